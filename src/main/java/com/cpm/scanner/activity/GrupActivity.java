package com.cpm.scanner.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cpm.scanner.databinding.ActivityGrupBinding;
import com.docscan.app.data.db.DatabaseHelper;
import com.documentscanner.scanpdf.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.listeners.DismissDialogClick;
import app.listeners.DismissGroupDialogListener;
import app.listeners.EmailSendListener;
import app.listeners.ExportPdfClickListener;
import app.listeners.GroupHidePasswordListener;
import app.listeners.GroupNoDocumentToastTask;
import app.listeners.GrupCancelClickListener;
import app.listeners.GrupCloseClickListener;
import app.listeners.GrupDismissClickListener;
import app.listeners.GrupDismissListener;
import app.listeners.GrupShareClickListener;
import app.listeners.PdfPasswordShareListener;
import app.listeners.RenameGroupDocumentListener;
import app.listeners.RevealGrupPasswordClick;
import app.listeners.ShareClickListener;
import app.listeners.ShowPasswordClickListener;
import app.scanner.editor.model.DocumentItem;
import app.scanner.editor.toolbar.GroupPagesAdapter;
import app.utils.AppSettings;

/**
 * A document's pages, with a tile to add a scan, and the actions on the document and on each page;
 * the documents list opens it with the document's name.
 */
public class GrupActivity extends BaseActivity {
    public static GrupActivity instance;
    public static String groupName;
    /** The document's pages, then an empty entry that the list shows as the add-scan tile. */
    public static ArrayList<DocumentItem> items = new ArrayList<>();

    public ActivityGrupBinding binding;
    public DatabaseHelper database;
    public GroupPagesAdapter adapter;
    public ArrayList<Bitmap> selectedBitmaps = new ArrayList<>();
    public String selectedPath;
    public int selectedPosition;

    /** Opens the screen that b.x.AppHelpers.openPendingActivity names: the scanner for this document, or the preview of a page. */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent open = AppSettings.pendingActivity.equals("TarayiciActivity2")
                    ? new Intent(context, TarayiciActivity.class)
                    : new Intent(context, KayitliBelgeOnizleActivity.class).putExtra("position", selectedPosition);
            startActivity(open.putExtra("groupName", groupName));
            AppSettings.pendingActivity = "";
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        groupName = getIntent().getStringExtra("groupName");
        binding = ActivityGrupBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        database = new DatabaseHelper(this);
        adapter = new GroupPagesAdapter(this, items);
        binding.pagesList.setLayoutManager(new LinearLayoutManager(this));
        binding.pagesList.setAdapter(adapter);
        opensDialog(binding.renameButton, R.layout.grup_ad_guncelle, new int[]{R.id.tv_done, R.id.tv_cancel},
                d -> new RenameGroupDocumentListener(this, nameField(d, groupName), groupName, d), GrupDismissListener::new);
        binding.shareButton.setOnClickListener(v -> showShareDialog("Multiple"));
        opensDialog(binding.deleteButton, R.layout.delete_document_dialog, new int[]{R.id.tv_delete, R.id.iv_close},
                d -> new GrupCloseClickListener(this, d), GrupDismissClickListener::new);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(getPackageName() + ".TarayiciActivity2");
        filter.addAction(getPackageName() + ".KayitliBelgeOnizleActivity");
        registerReceiver(receiver, filter);
        binding.titleText.setText(groupName);
        new DocumentLoader().execute();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(receiver);
    }

    /** Offers the shown page ("Single") or all the pages as a PDF, as images or as a PDF with a password. */
    public void showShareDialog(String shareType) {
        Dialog dialog = dialog(R.layout.belge_grubu_paylas);
        dialog.findViewById(R.id.rl_share_pdf).setOnClickListener(new ExportPdfClickListener(this, shareType, dialog));
        dialog.findViewById(R.id.rl_share_img).setOnClickListener(new ShareClickListener(this, shareType, dialog));
        dialog.findViewById(R.id.rl_share_pdf_pswrd).setOnClickListener(new GrupShareClickListener(this, shareType, dialog));
        dialog.findViewById(R.id.iv_close).setOnClickListener(new GrupCancelClickListener(dialog));
        dialog.show();
    }

    /** Asks for a password twice, then shares ("share") or saves as fileName (any other action) the PDF with it. */
    public void performAction(String shareType, String action, String fileName) {
        Dialog dialog = dialog(R.layout.pdf_sifre_ayarla);
        EditText password = dialog.findViewById(R.id.et_enter_pswrd);
        ImageView passwordShow = dialog.findViewById(R.id.iv_enter_pswrd_show);
        ImageView passwordHide = dialog.findViewById(R.id.iv_enter_pswrd_hide);
        EditText confirm = dialog.findViewById(R.id.et_confirm_pswrd);
        ImageView confirmShow = dialog.findViewById(R.id.iv_confirm_pswrd_show);
        ImageView confirmHide = dialog.findViewById(R.id.iv_confirm_pswrd_hide);
        passwordShow.setOnClickListener(new RevealGrupPasswordClick(passwordShow, passwordHide, password, password));
        passwordHide.setOnClickListener(new ShowPasswordClickListener(passwordShow, passwordHide, password));
        confirmShow.setOnClickListener(new RevealGrupPasswordClick(confirmShow, confirmHide, confirm, confirm));
        confirmHide.setOnClickListener(new GroupHidePasswordListener(confirmShow, confirmHide, confirm, confirm));
        dialog.findViewById(R.id.tv_done).setOnClickListener(
                new PdfPasswordShareListener(this, password, confirm, action, shareType, dialog, fileName));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DismissDialogClick(dialog));
        dialog.show();
    }

    /** Asks for an e-mail address and sends the PDF there. */
    public void share(String shareType, String target) {
        Dialog dialog = dialog(R.layout.enter_email_dialog);
        EditText email = dialog.findViewById(R.id.et_emailId);
        dialog.findViewById(R.id.tv_done).setOnClickListener(new EmailSendListener(this, email, dialog, shareType, target));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DismissGroupDialogListener(dialog));
        dialog.show();
    }

    /** The shown page for "Single", else all the pages. */
    private List<String> pages(String shareType) {
        return shareType.equals("Single") ? Collections.singletonList(selectedPath)
                : imagePaths(database.getGroupDocs(groupName));
    }

    /** Writes the pages (see pages) as a PDF, with the password if any, and shares it; by e-mail when target is "gmail". */
    public class SharePdfTask {
        private final String password;
        private final String email;
        private final String shareType;
        private final String target;

        public SharePdfTask(String type, String password, String email, String shareType, String target, Object unused) {
            this.password = password;
            this.email = email;
            this.shareType = shareType;
            this.target = target;
        }

        public void execute(String... unused) {
            sharePdf(GrupActivity.this, pages(shareType), groupName, password, target.equals("gmail") ? email : null);
        }
    }

    /** Writes the shown page as fileName.pdf, with the password if any. */
    public class SavePdfTask {
        private final String password;
        private final String fileName;

        public SavePdfTask(String type, String password, String fileName, Object unused) {
            this.password = password;
            this.fileName = fileName;
        }

        public void execute(String... unused) {
            savePdf(GrupActivity.this, pages("Single"), fileName, password);
        }
    }

    /** Lists the document's pages again, then the add-scan tile; says so when there is no page. */
    public class DocumentLoader {
        public final GrupActivity activity = GrupActivity.this;

        public void execute(String... unused) {
            items.clear();
            items.addAll(database.getGroupDocs(groupName));
            if (items.isEmpty()) {
                runOnUiThread(new GroupNoDocumentToastTask(this));
            }
            items.add(new DocumentItem());
            adapter.notifyDataSetChanged();
        }
    }
}
