/*
 * Builds and shows a bottom sheet of actions for one document group in the DocumentAdapter list.
 * The group's name and date head the sheet. Each row gets its own listener from app.settings,
 * built from the fragment and the dialog plus the group name, or the item itself for moving.
 * Export and move rows are hidden when the group's thumbnail is an empty string, while rename and
 * delete always stay visible.
 */
package app.scanner.editor.toolbar;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.scanner.editor.model.DocumentItem;
import app.settings.CreatePdfClickListener;
import app.settings.DeleteDialogClick;
import app.settings.EmailDialogClick;
import app.settings.GroupNameDialogClick;
import app.settings.MoveFolderClickListener;
import app.settings.SaveClickListener;
import app.settings.ScanActivity2;
import app.settings.ShareClickListener;

import com.documentscanner.scanpdf.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class GroupItemMenuClickListener implements View.OnClickListener {
    public final DocumentAdapter adapter;
    public final int position;

    public GroupItemMenuClickListener(DocumentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ScanActivity2 fragment = adapter.fragment;
        // Item, name and date are read at tap time from the adapter's current list, so the bound
        // position must still index that list.
        DocumentItem item = adapter.documents.get(position);
        String name = adapter.documents.get(position).name;
        String date = adapter.documents.get(position).date;
        // The sheet uses the fragment's context; requireContext throws if the fragment is no
        // longer attached.
        BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireContext());
        View sheetView = View.inflate(fragment.requireContext(), R.layout.group_bottomsheet_dialog, null);
        TextView title = sheetView.findViewById(R.id.tv_dialog_title);
        title.setText(name);
        ((TextView) sheetView.findViewById(R.id.tv_dialog_date)).setText(date);
        RelativeLayout saveAsPdf = sheetView.findViewById(R.id.rl_save_as_pdf);
        RelativeLayout share = sheetView.findViewById(R.id.rl_share);
        RelativeLayout saveToGallery = sheetView.findViewById(R.id.rl_save_to_gallery);
        RelativeLayout sendToMail = sheetView.findViewById(R.id.rl_send_to_mail);
        RelativeLayout moveFolder = sheetView.findViewById(R.id.rl_move_folder);
        // An empty thumbnail hides the export and move actions
        String thumbnail = item.thumbnail;
        // A null thumbnail keeps every row visible; only an empty, non-null string hides them.
        if (thumbnail != null && thumbnail.isEmpty()) {
            saveAsPdf.setVisibility(View.GONE);
            share.setVisibility(View.GONE);
            saveToGallery.setVisibility(View.GONE);
            sendToMail.setVisibility(View.GONE);
            moveFolder.setVisibility(View.GONE);
        }
        // Listeners are attached even to hidden rows; a GONE view cannot receive taps.
        moveFolder.setOnClickListener(new MoveFolderClickListener(fragment, item, dialog));
        // Only the save-as-PDF listener also receives the title TextView.
        saveAsPdf.setOnClickListener(new SaveClickListener(fragment, name, title, dialog));
        share.setOnClickListener(new ShareClickListener(fragment, name, dialog));
        sheetView.findViewById(R.id.rl_rename).setOnClickListener(new GroupNameDialogClick(fragment, name, dialog));
        saveToGallery.setOnClickListener(new CreatePdfClickListener(fragment, name, dialog));
        sendToMail.setOnClickListener(new EmailDialogClick(fragment, name, dialog));
        sheetView.findViewById(R.id.rl_delete).setOnClickListener(new DeleteDialogClick(fragment, name, dialog));
        dialog.setContentView(sheetView);
        dialog.show();
    }
}
