/*
 * Fragment behind the documents list. On view creation it opens the "myPrefs" preferences and a
 * DatabaseHelper, connects the list to a DocumentAdapter, and wires the search, sort, new-folder,
 * scan and import controls; it then starts a billing client and a review request. Each onResume
 * registers a receiver for the package's ".GrupActivity" action and reloads the documents in the
 * order given by "sortBy", and onPause unregisters the receiver. The inner task classes run on the
 * calling thread and act on a group's pages, which pages() reads from the database, either saving
 * them as images or writing or sharing a PDF.
 */
package app.settings;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.SkuDetails;
import com.cpm.scanner.activity.BaseActivity;
import com.cpm.scanner.activity.GrupActivity;
import com.cpm.scanner.databinding.FragmentDocumentsBinding;
import com.docscan.app.data.db.DatabaseHelper;
import com.documentscanner.scanpdf.R;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.scanner.editor.model.DocumentItem;
import app.scanner.editor.toolbar.DocumentAdapter;
import app.utils.AppSettings;
import common.DialogUtils;

/**
 * The documents screen: the documents and folders of alldocs, searched by name and sorted by the
 * "sortBy" preference, with the actions on each document.
 */
public class ScanActivity2 extends Fragment {
    /** The "sortBy" values in the order the sort dialog lists them, and the order each one gives. */
    private static final List<String> SORT_NAMES = Arrays.asList(
            "Ascending date", AppSettings.DESCENDING_DATE, "Ascending name", AppSettings.DESCENDING_NAME);
    /**
     * This array is indexed in step with SORT_NAMES: "Ascending name" is index 2 and gives "name
     * COLLATE NOCASE", so names sort without regard to case. The stored sortBy must be one of
     * SORT_NAMES, because indexOf returns -1 otherwise and reading index -1 throws.
     */
    private static final String[] SORT_ORDERS = {
            "id", "id DESC", "name COLLATE NOCASE", "name COLLATE NOCASE DESC"};

    /**
     * This static field is overwritten on each onCreateView with the hosting activity and keeps
     * that reference after the view is destroyed.
     */
    public static Activity mainActivity;

    public FragmentDocumentsBinding binding;
    public DatabaseHelper databaseHelper;
    public DocumentAdapter documentAdapter;
    /**
     * Holds the last query result in sort order; the adapter holds its own copy of it.
     */
    public ArrayList<DocumentItem> documentList = new ArrayList<>();
    public ArrayList<DocumentItem> folderList = new ArrayList<>();
    public String selectedFolder = "";
    /**
     * openGroupReceiver reads this as the group to open; it is null until something assigns it.
     */
    public String selectedGroup;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public SharedPreferences.Editor premiumPrefsEditor;
    public boolean isPremium;
    public c.a.a.a.c_2 billingClient;
    public c.a.a.a.b_2 acknowledgeListener = EmptyAcknowledgeListener.INSTANCE;
    public List<SkuDetails> productList = new ArrayList<>();
    public ReviewInfo reviewInfo;

    /** Opens the document that b.x.AppHelpers.openPendingActivity names, once the documents list asked for it. */
    private final BroadcastReceiver openGroupReceiver = new BroadcastReceiver() {
        // Runs for the broadcast registered in onResume. The intent's contents are ignored, and
        // only selectedGroup decides which document opens.
        @Override
        public void onReceive(Context context, Intent intent) {
            startActivity(new Intent(context, GrupActivity.class).putExtra("groupName", selectedGroup));
            AppSettings.pendingActivity = "";
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainActivity = requireActivity();
        binding = new FragmentDocumentsBinding(inflater.inflate(R.layout.fragment_documents, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The preferences and the database are set up here, and onViewCreated comes before
        // onResume, so both exist when the refresh in onResume reads sortBy and queries the
        // database.
        preferences = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        databaseHelper = new DatabaseHelper(requireContext());
        // The adapter starts with an empty list; the first rows arrive from the refresh in
        // onResume.
        documentAdapter = new DocumentAdapter(this, new ArrayList<>());
        binding.documentsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.documentsList.setAdapter(documentAdapter);
        binding.searchField.addTextChangedListener(new SearchTextWatcher(this));
        binding.clearButton.setOnClickListener(v -> binding.searchField.setText(""));
        // The checked item is the index of the current sortBy in SORT_NAMES, so the stored choice
        // shows as selected, and SortOptionListener receives the index the user picks.
        binding.sortButton.setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                .setTitle("Sort by")
                .setSingleChoiceItems(SORT_NAMES.toArray(new String[0]), SORT_NAMES.indexOf(sortBy()),
                        new SortOptionListener(this))
                .show());
        // With an empty parent name there are no pages to move, so the dialog only creates a
        // folder.
        binding.newFolderButton.setOnClickListener(v -> moveDocumentsToFolder(""));
        binding.scanButton.setOnClickListener(v -> askPermissions(2));
        binding.importButton.setOnClickListener(v -> askPermissions(1));

        billingClient = new c.a.a.a.d_2(null, true, requireContext(), new PurchasesUpdateListener(this));
        billingClient.f(new BillingStateListener(this));
        ReviewManager reviewManager = new ReviewManager(requireContext());
        reviewManager.requestReviewFlow().addOnCompleteListener(new TaskCompleteListener(this, reviewManager));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens on every resume and removal on every pause, so the receiver is
        // active only while this screen is resumed. The action is the package name followed by
        // ".GrupActivity".
        requireActivity().registerReceiver(openGroupReceiver,
                new IntentFilter(requireActivity().getPackageName() + ".GrupActivity"));
        // Reloading on every resume means that coming back to this screen shows the database's
        // current rows.
        new RefreshDocumentsTask().execute();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This must pair with the registration in onResume, because unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        requireActivity().unregisterReceiver(openGroupReceiver);
    }

    /**
     * Asks for storage and camera; MainActivity hands the answer to the settings tab, which opens
     * the scanner (request 2) or the gallery import (request 1).
     */
    private void askPermissions(int requestCode) {
        // The request is made on the activity rather than the fragment, so the answer arrives in
        // the activity's permission callback, carrying the same request code.
        requireActivity().requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, requestCode);
    }

    private String sortBy() {
        // When nothing is stored the default is DESCENDING_DATE, which maps to "id DESC", so the
        // highest id comes first.
        return preferences.getString("sortBy", AppSettings.DESCENDING_DATE);
    }

    /** Asks for a password twice, then saves ("save") or shares ("share") the document as a PDF with it. */
    public void performDocumentAction(String group, String action, String fileName) {
        Dialog dialog = new Dialog(requireContext(), R.style.ThemeWithRoundShape);
        DialogUtils.setupWindow(0, DialogUtils.createDialogWindow(dialog, 1, R.layout.pdf_sifre_ayarla, -1, -2),
                dialog, false, false);
        EditText password = dialog.findViewById(R.id.et_enter_pswrd);
        ImageView passwordShow = dialog.findViewById(R.id.iv_enter_pswrd_show);
        ImageView passwordHide = dialog.findViewById(R.id.iv_enter_pswrd_hide);
        EditText confirm = dialog.findViewById(R.id.et_confirm_pswrd);
        ImageView confirmShow = dialog.findViewById(R.id.iv_confirm_pswrd_show);
        ImageView confirmHide = dialog.findViewById(R.id.iv_confirm_pswrd_hide);
        passwordShow.setOnClickListener(new ShowPasswordListener(passwordShow, passwordHide, password));
        passwordHide.setOnClickListener(new HidePasswordListener(passwordShow, passwordHide, password));
        confirmShow.setOnClickListener(new HidePasswordClick(confirmShow, confirmHide, confirm, confirm));
        confirmHide.setOnClickListener(new ShowPasswordClick(confirmShow, confirmHide, confirm, confirm));
        // Done hands PasswordClickListener everything the next step uses: both password fields,
        // the action, the group, the dialog and the file name.
        dialog.findViewById(R.id.tv_done).setOnClickListener(
                new PasswordClickListener(this, password, confirm, action, group, dialog, fileName));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DismissButtonClick(dialog));
        dialog.show();
    }

    /** Asks for a folder name and creates the folder; the pages of parentName, if any, move into it. */
    public void moveDocumentsToFolder(String parentName) {
        Dialog dialog = new Dialog(requireContext(), R.style.ThemeWithRoundShape);
        DialogUtils.setupWindow(0, DialogUtils.createDialogWindow(dialog, 1, R.layout.create_folder_dialog, -1, -2),
                dialog, false, false);
        EditText name = dialog.findViewById(R.id.et_folder_name);
        // Nothing is created until Done is tapped; CreateFolderClick gets the name field,
        // parentName and the dialog.
        dialog.findViewById(R.id.tv_done).setOnClickListener(new CreateFolderClick(this, name, parentName, dialog));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
    }

    private List<String> pages(String group) {
        // Reads the group's rows from the database and turns them into image paths. Every task
        // below gets its pages this way, so each sees the database as it is when execute runs.
        return BaseActivity.imagePaths(databaseHelper.getGroupDocs(group));
    }

    /** Lists the documents again, in the order of the "sortBy" preference. */
    public class RefreshDocumentsTask {
        public void execute() {
            // For example, with sortBy "Ascending name", indexOf gives 2 and the query is ordered
            // by "name COLLATE NOCASE".
            documentList = databaseHelper.getAllDocs(SORT_ORDERS[SORT_NAMES.indexOf(sortBy())]);
            // The adapter gets a separate copy, so later changes to documentList do not reach the
            // rows until the adapter is given a list again.
            documentAdapter.documents = new ArrayList<>(documentList);
            // This rebinds every visible row at once, without per-item change animations.
            documentAdapter.notifyDataSetChanged();
        }
    }

    /** Saves the document's pages to the device's pictures. */
    public class CreatePdfTask {
        private final String group;

        /**
         * The second argument is ignored.
         */
        public CreatePdfTask(String group, Object unused) {
            this.group = group;
        }

        public void execute() {
            List<String> pages = pages(group);
            // One try surrounds the whole loop, so the first IOException stops the loop and the
            // remaining pages are not attempted.
            try {
                for (int i = 0; i < pages.size(); i++) {
                    // Names use the group and a one-based index: the pages of group Trip become
                    // Trip_1.jpg, Trip_2.jpg and so on.
                    BaseActivity.saveToGallery(requireContext(), group + "_" + (i + 1) + ".jpg", pages.get(i));
                }
                // When the group has no pages the loop does nothing, and this success toast still
                // shows.
                BaseActivity.toast(requireContext(), "Saved to gallery");
            } catch (IOException e) {
                BaseActivity.toast(requireContext(), "Could not save the images");
            }
        }
    }

    /** Writes the document as a PDF (with the password, if any) and shares it, by e-mail when target is "gmail". */
    public class ExportPdfTask {
        private final String group;
        private final String password;
        private final String email;
        private final String target;

        /**
         * The type and the last argument are not stored.
         */
        public ExportPdfTask(String group, String type, String password, String email, String target, Object unused) {
            this.group = group;
            this.password = password;
            this.email = email;
            this.target = target;
        }

        public void execute() {
            // Only the "gmail" target passes the e-mail address; any other target passes null in
            // its place. The target must not be null, because equals is called on it.
            BaseActivity.sharePdf(requireActivity(), pages(group), group, password, target.equals("gmail") ? email : null);
        }
    }

    /** Writes the document as fileName.pdf, with the password if any. */
    public class SavePdfTask {
        private final String group;
        private final String password;
        private final String fileName;

        /**
         * The type and the last argument are not stored.
         */
        public SavePdfTask(String group, String type, String password, String fileName, Object unused) {
            this.group = group;
            this.password = password;
            this.fileName = fileName;
        }

        public void execute() {
            // This uses requireContext, so it throws if the fragment is no longer attached when
            // execute runs.
            BaseActivity.savePdf(requireContext(), pages(group), fileName, password);
        }
    }

    /** Once billing is connected, lists the premium product and looks for an earlier purchase of it. */
    public static class BillingStateListener implements c.a.a.a.e_2 {
        /**
         * The fragment whose billingClient is queried and which is handed to
         * PurchaseHistoryListener.
         */
        public final ScanActivity2 this$0;

        public BillingStateListener(ScanActivity2 owner) {
            this$0 = owner;
        }

        @Override
        public void a(c.a.a.a.g_2 billingResult) {
            if (billingResult.a == 0) {
                queryPremium(this$0.billingClient, new PurchaseListListener(this), new PurchaseHistoryListener(this$0));
            }
        }

        /** Lists the premium product, and looks for an earlier purchase of it. */
        public static void queryPremium(c.a.a.a.c_2 client, c.a.a.a.m products, c.a.a.a.j_2 history) {
            c.a.a.a.l params = new c.a.a.a.l();
            params.a = "subs";
            // This is a one-element list, so the only product id asked for is "docs_premium", of
            // the "subs" type that the history call below also uses.
            params.b = Collections.singletonList("docs_premium");
            client.e(params, products);
            client.d("subs", history);
        }

        @Override
        public void b() {
        }
    }
}
