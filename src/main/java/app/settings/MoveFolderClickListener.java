/*
 * Opens a move-to-folder dialog: it reads every row of the alldocs table, keeps the rows whose
 * thumbnail column is empty as folders, and adds one radio button per folder name. A choice flows
 * back through FolderCheckListener into the activity's selectedFolder, which is reset to an empty
 * string first. The move button, the close icon and the new-folder row each get their own listener
 * built with the same dialog, and the bottom sheet that launched this is dismissed once the new
 * dialog is shown.
 */
package app.settings;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.documentscanner.scanpdf.R;

import java.util.ArrayList;

import com.docscan.app.data.db.DatabaseHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.scanner.editor.model.DocumentItem;

public final class MoveFolderClickListener implements View.OnClickListener {
    public final ScanActivity2 activity;
    public final DocumentItem folder;
    public final BottomSheetDialog progressDialog;

    public MoveFolderClickListener(
            ScanActivity2 scanActivity, DocumentItem folderItem, BottomSheetDialog dialog
    ) {
        this.activity = scanActivity;
        this.folder = folderItem;
        this.progressDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ScanActivity2 activity = this.activity;
        DocumentItem folder = this.folder;
        BottomSheetDialog dialog = this.progressDialog;

        // With the previous choice cleared, selectedFolder stays empty until a radio button is
        // checked.
        activity.selectedFolder = "";
        Dialog moveFolderDialog = new Dialog(activity.requireContext());
        // The title feature has to be requested before setContentView, or Android throws.
        moveFolderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = moveFolderDialog.getWindow();

        // A transparent window background leaves only the layout's own drawing visible; the window
        // is then sized to full width and content height.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        moveFolderDialog.setContentView(R.layout.klasor_tasi_dialog);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Neither outside touches nor the back key close the dialog, so it closes only through its
        // own controls.
        moveFolderDialog.setCanceledOnTouchOutside(false);
        moveFolderDialog.setCancelable(false);
        DatabaseHelper databaseHelper = new DatabaseHelper(activity.requireContext());
        // The old list is cleared and then replaced by guestList below, so folders from an earlier
        // opening are not carried over.
        activity.folderList.clear();
        ArrayList<DocumentItem> guestList = new ArrayList<>();

        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        String guest = "SELECT  * FROM alldocs";
        Cursor cursor = db.rawQuery(guest, null);
        // When the table is empty, moveToFirst is false, no radio buttons are added and the dialog
        // shows only its fixed controls.
        if (cursor.moveToFirst()) {
            do {
                DocumentItem document = new DocumentItem();
                // the id column is only validated, its value is not kept
                Integer.parseInt(cursor.getString(0));
                document.name = cursor.getString(1);
                document.date = cursor.getString(2);
                document.tag = cursor.getString(3);
                document.thumbnail = cursor.getString(4);

                // Rows with a non-empty thumbnail are left out; only the empty ones count as
                // folders.
                if (document.thumbnail.isEmpty()) {
                    guestList.add(document);
                }

            } while (cursor.moveToNext());
        }
        cursor.close();

        activity.folderList = guestList;
        RadioGroup radioGroup = moveFolderDialog.findViewById(R.id.radio_group);
        LinearLayout linearLayout = moveFolderDialog.findViewById(R.id.ll_new_folder_add);

        // The font is loaded from assets once and shared by every radio button.
        Typeface fontMedium = Typeface.createFromAsset(activity.requireActivity()
                .getAssets(), "roboto_mono_medium.ttf");
        // Add radio buttons
        for (int i1 = 0; i1 < activity.folderList.size(); i1++) {
            RadioButton radioButton = new RadioButton(activity.requireContext());
            radioButton.setText(activity.folderList.get(i1).name);
            radioButton.setTypeface(fontMedium);
            radioButton.setTextSize(15);
            radioButton.setTextColor(ContextCompat.getColor(ScanActivity2.mainActivity, R.color.black));
            radioGroup.addView(radioButton);
        }

        // Set up radio group listener
        radioGroup.setOnCheckedChangeListener(new FolderCheckListener(activity));

        // Set up move and cancel button listeners
        moveFolderDialog.findViewById(R.id.tv_move).setOnClickListener(
                new MoveFolderClick(activity, databaseHelper, folder, moveFolderDialog));
        moveFolderDialog.findViewById(R.id.iv_close).setOnClickListener(
                new DismissDialogClick(moveFolderDialog));
        // The new-folder row gets MoveFolderItemClickListener, which moves documents to this
        // folder item's own name with its spaces removed.
        linearLayout.setOnClickListener(
                new MoveFolderItemClickListener(activity, folder, moveFolderDialog));

        // Show the dialog
        moveFolderDialog.show();

        // Dismissed last, after the move dialog is already showing.
        dialog.dismiss();
    }
}
