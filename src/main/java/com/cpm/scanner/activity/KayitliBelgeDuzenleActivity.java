/*
 * Finds the document's id by matching its name in getAllDocs, loads its pages from getGroupDocs
 * into a pager, and follows the shown page through SavedEditPageListener. The rename, PDF and
 * delete buttons each open a dialog built by opensDialog. Done opens KayitliBelgeActivity with the
 * group name, currentImageName and AppSettings.selectedImagePath, then closes this screen.
 */
package com.cpm.scanner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cpm.scanner.databinding.ActivityKayitliBelgeBinding;
import com.docscan.app.data.db.DatabaseHelper;
import com.documentscanner.scanpdf.R;

import java.util.ArrayList;

import app.listeners.DismissDialogClickListener;
import app.listeners.DismissEditDialogListener;
import app.listeners.DocumentDialogDismissListener;
import app.listeners.DocumentSaveDialogListener;
import app.listeners.PasswordDialogClick;
import app.listeners.RenameEditDocumentListener;
import app.listeners.SavedEditPageListener;
import app.scanner.editor.model.DocumentItem;
import app.scanner.editor.toolbar.PreviewPagerAdapter;
import app.utils.AppSettings;

/**
 * The saved-document editor: a document's pages in a pager, with the actions on the shown page and
 * on the document. fromActivity says which screen opened it ("TarayiciActivity" for a fresh scan).
 */
public class KayitliBelgeDuzenleActivity extends BaseActivity {
    /**
     * Set in onCreate, so it points at the most recently created editor.
     */
    public static KayitliBelgeDuzenleActivity instance;

    public ActivityKayitliBelgeBinding binding;
    public DatabaseHelper dbHelper;
    public String fromActivity;
    public String groupName;
    /** The document's id in alldocs. */
    public int documentId;
    public ArrayList<DocumentItem> pageList;
    public PreviewPagerAdapter pageAdapter;
    public int currentPosition;
    /** The shown page's name; AppSettings.selectedImagePath is its image. */
    public String currentImageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        fromActivity = getIntent().getStringExtra("fromActivity");
        groupName = getIntent().getStringExtra("groupName");
        binding = ActivityKayitliBelgeBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        dbHelper = new DatabaseHelper(this);
        // The loop never breaks, so if two documents share a name the last match wins; with no
        // match, documentId stays at its default of 0.
        for (DocumentItem document : dbHelper.getAllDocs("id")) {
            if (document.name.equals(groupName)) {
                documentId = document.id;
            }
        }
        // The same list object backs the adapter, so changes to pageList show in the pager once
        // the adapter is notified.
        pageList = dbHelper.getGroupDocs(groupName);
        pageAdapter = new PreviewPagerAdapter(this, pageList);
        binding.viewPager.setAdapter(pageAdapter);
        SavedEditPageListener pageListener = new SavedEditPageListener(this);
        binding.viewPager.addOnPageChangeListener(pageListener);
        // ViewPager does not call onPageSelected for the page shown when it is first set up, so
        // the call is made here by hand for page 0. Whatever the listener records for the shown
        // page is therefore set before the first swipe.
        pageListener.onPageSelected(0);
        opensDialog(binding.renameButton, R.layout.grup_ad_guncelle, new int[]{R.id.tv_done, R.id.tv_cancel},
                d -> new RenameEditDocumentListener(this, nameField(d, groupName), groupName, d), DismissEditDialogListener::new);
        // Three ids pair with three factories: plain PDF, PDF with a password, then close.
        // AppSettings.selectedImagePath is read when the first factory runs, not when onCreate
        // runs.
        opensDialog(binding.pdfButton, R.layout.pdf_kaydet_dialog, new int[]{R.id.rl_save_pdf, R.id.rl_save_pdf_pswrd, R.id.iv_close},
                d -> plainPdf(d, AppSettings.selectedImagePath), d -> new PasswordDialogClick(this, d), DismissDialogClickListener::new);
        opensDialog(binding.deleteButton, R.layout.delete_document_dialog, new int[]{R.id.tv_delete, R.id.iv_close},
                d -> new DocumentSaveDialogListener(this, d), DocumentDialogDismissListener::new);
        // The layout is shared with KayitliBelgeActivity, which leaves this button as inflated;
        // only this screen makes it visible.
        binding.doneButton.setVisibility(View.VISIBLE);
        binding.doneButton.setOnClickListener(v -> {
            // These extra keys are the ones KayitliBelgeActivity reads in its onCreate.
            startActivity(new Intent(this, KayitliBelgeActivity.class).putExtra("groupName", groupName)
                    .putExtra("imageName", currentImageName).putExtra("imagePath", AppSettings.selectedImagePath));
            // Finishing means that going back from the opened viewer does not return to this
            // editor.
            finish();
        });
    }
}
