package com.cpm.scanner.activity;

import android.content.Intent;
import android.os.Bundle;

import com.cpm.scanner.databinding.ActivityKayitliBelgeBinding;
import com.docscan.app.data.db.DatabaseHelper;
import com.documentscanner.scanpdf.R;

import java.util.ArrayList;

import app.listeners.DeletePreviewPageListener;
import app.listeners.PasswordSetupDialogListener;
import app.listeners.PreviewCancelListener;
import app.listeners.PreviewDismissListener;
import app.listeners.RenamePreviewDocumentListener;
import app.listeners.SetupPreviewRunnable;
import app.scanner.editor.model.DocumentItem;
import app.scanner.editor.model.ToolAction;
import app.scanner.editor.toolbar.PreviewPagerAdapter;
import app.scanner.editor.toolbar.ThumbnailAdapter;
import app.utils.AppSettings;

/**
 * A document's pages in a pager, opened at a page by the group screen, with the tools the app has
 * for the shown page and the actions on it and on the document.
 */
public class KayitliBelgeOnizleActivity extends BaseActivity implements ThumbnailAdapter.Listener {
    public static KayitliBelgeOnizleActivity instance;
    public static ArrayList<DocumentItem> pageList = new ArrayList<>();
    private static final int EDIT_PAGE = 1;

    public ActivityKayitliBelgeBinding binding;
    public DatabaseHelper dbHelper;
    public String groupName;
    /** The shown page's name; AppSettings.currentFilePath is its image. */
    public String currentName;
    public int currentPosition;
    public PreviewPagerAdapter pagerAdapter;
    public ThumbnailAdapter thumbnailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        groupName = getIntent().getStringExtra("groupName");
        currentPosition = getIntent().getIntExtra("position", 0);
        binding = ActivityKayitliBelgeBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        dbHelper = new DatabaseHelper(this);
        opensDialog(binding.renameButton, R.layout.grup_ad_guncelle, new int[]{R.id.tv_done, R.id.tv_cancel},
                d -> new RenamePreviewDocumentListener(this, nameField(d, groupName), groupName, d), PreviewCancelListener::new);
        opensDialog(binding.pdfButton, R.layout.pdf_kaydet_dialog, new int[]{R.id.rl_save_pdf, R.id.rl_save_pdf_pswrd, R.id.iv_close},
                d -> plainPdf(d, AppSettings.currentFilePath), d -> new PasswordSetupDialogListener(this, d), PreviewCancelListener::new);
        opensDialog(binding.deleteButton, R.layout.delete_document_dialog, new int[]{R.id.tv_delete, R.id.iv_close},
                d -> new DeletePreviewPageListener(this, d), PreviewDismissListener::new);
        new LoadPagesTask().execute();
    }

    /** Opens the tool for the shown page. */
    @Override
    public void onItemSelected(ToolAction action) {
        if (action == ToolAction.EDIT) {
            startActivityForResult(new Intent(this, BelgeDuzenleActivity.class).putExtra("imagePath", AppSettings.currentFilePath).putExtra("groupName", groupName).putExtra("imageName", currentName), EDIT_PAGE);
        } else if (action == ToolAction.NOTE) {
            startActivity(new Intent(this, MulahazaActivity.class).putExtra("tableName", groupName).putExtra("imageName", currentName));
        } else {
            startActivity(new Intent(this, OcrTextActivity.class).putExtra("imagePath", AppSettings.currentFilePath));
        }
    }

    /** A saved edit changed the shown page's image: the pager shows the pages again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EDIT_PAGE && resultCode == RESULT_OK) {
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.setCurrentItem(currentPosition);
        }
    }

    /** Reads the document's pages, takes the chosen one as the shown page and sets the pager up at it. */
    public class LoadPagesTask {
        public final KayitliBelgeOnizleActivity activity = KayitliBelgeOnizleActivity.this;

        public void execute(String... unused) {
            pageList = dbHelper.getGroupDocs(groupName);
            currentName = pageList.get(currentPosition).name;
            AppSettings.currentFilePath = pageList.get(currentPosition).imagePath;
            runOnUiThread(new SetupPreviewRunnable(this));
        }
    }
}
