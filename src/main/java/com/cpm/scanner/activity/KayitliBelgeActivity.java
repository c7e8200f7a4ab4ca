/*
 * Shows one page, taken from the imagePath extra, in a pager with a single item. The group name is
 * used as the title, and the rename and PDF buttons are hidden. The delete button opens a dialog
 * that wires tv_delete to SaveDocumentClickListener and iv_close to a dismiss listener.
 */
package com.cpm.scanner.activity;

import android.os.Bundle;
import android.view.View;

import com.cpm.scanner.databinding.ActivityKayitliBelgeBinding;
import com.docscan.app.data.db.DatabaseHelper;
import com.documentscanner.scanpdf.R;

import java.util.ArrayList;
import java.util.Collections;

import app.listeners.DismissDialogListener;
import app.listeners.SaveDocumentClickListener;
import app.scanner.editor.model.DocumentItem;
import app.scanner.editor.toolbar.PreviewPagerAdapter;

/**
 * A saved document at its shown page, which the editor hands on: deleting takes the document in a
 * group, else the page.
 */
public class KayitliBelgeActivity extends BaseActivity {
    public static int selectedIndex;

    public DatabaseHelper dbHelper;
    public String groupName;
    public String currentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupName = getIntent().getStringExtra("groupName");
        currentName = getIntent().getStringExtra("imageName");
        dbHelper = new DatabaseHelper(this);
        ActivityKayitliBelgeBinding binding = ActivityKayitliBelgeBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Only imagePath is filled in on this page item; the other DocumentItem fields keep their
        // defaults.
        DocumentItem page = new DocumentItem();
        page.imagePath = getIntent().getStringExtra("imagePath");
        // The page is copied into an ArrayList because Collections.singletonList returns a
        // fixed-size list.
        binding.viewPager.setAdapter(new PreviewPagerAdapter(this, new ArrayList<>(Collections.singletonList(page))));
        // pageCounter holds the group name here, not a page count.
        binding.pageCounter.setText(groupName);
        binding.renameButton.setVisibility(View.GONE);
        binding.pdfButton.setVisibility(View.GONE);
        // The ids and the listener factories are given in the same order: delete first, then
        // close.
        opensDialog(binding.deleteButton, R.layout.delete_document_dialog, new int[]{R.id.tv_delete, R.id.iv_close},
                d -> new SaveDocumentClickListener(this, d), DismissDialogListener::new);
    }
}
