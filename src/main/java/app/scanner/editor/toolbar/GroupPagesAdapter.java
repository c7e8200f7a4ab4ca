/*
 * Shows the pages of a group in a RecyclerView, with a tile for adding another scan. Binding loads
 * each page image with Glide, labels it by its one-based position and shows a note icon when the
 * page has a real note. Tapping the image goes to onDocClick, the more button goes to
 * showInfoDialog, and the add tile goes to onScanClick. onDocClick and showInfoDialog decode the
 * page from the static GrupActivity.items, not from this adapter's pages list, so the two lists
 * must keep the same order. Each path writes shared AppSettings fields, and navigation ends in
 * b.x.AppHelpers.openPendingActivity.
 */
package app.scanner.editor.toolbar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DeleteDocumentClickListener;
import app.listeners.GroupSingleSelectListener;
import app.listeners.SaveOptionsClick;
import app.listeners.SaveToGalleryListener;
import app.listeners.ShareGmailClickListener;
import app.scanner.editor.model.DocumentItem;
import app.utils.AppSettings;

import com.bumptech.glide.Glide;
import com.cpm.scanner.activity.GrupActivity;
import com.documentscanner.scanpdf.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class GroupPagesAdapter extends RecyclerView.Adapter {
    public final ArrayList<DocumentItem> pages;
    /**
     * Must be a GrupActivity whenever showInfoDialog or onDocClick runs, since both methods cast
     * it.
     */
    public Activity activity;

    public GroupPagesAdapter(Activity activity, ArrayList<DocumentItem> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves both pages and the add tile; onBindViewHolder toggles which half is
        // visible.
        return new PageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.group_doc_item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PageViewHolder pageViewHolder = (PageViewHolder) holder;


        // The last item is the tile for adding a new scan
        if(position<pages.size()-1){
            pageViewHolder.newScanLayout.setVisibility(View.GONE);
            pageViewHolder.docLayout.setVisibility(View.VISIBLE);
            Glide.with(activity).load(pages.get(position).imagePath).into(pageViewHolder.pageImage);
            // Example: with 4 entries, positions 0 to 2 bind as pages labelled Page 1 to Page 3,
            // and position 3 becomes the add tile.
            pageViewHolder.nameText.setText("Page " + (position+1));

            // Listeners are created on each bind, so they capture the position the holder
            // currently shows.
            pageViewHolder.pageImage.setOnClickListener(new GroupPreviewClickListener(this, position));
            pageViewHolder.moreButton.setOnClickListener(new GroupDialogClickListener(this, position, pageViewHolder));

            // The placeholder text and a null note count as no note.
            if(pages.get(position).note==null || pages.get(position).note.equals("Insert text here...")){
                pageViewHolder.noteIcon.setVisibility(View.GONE);
            }else{
                pageViewHolder.noteIcon.setVisibility(View.VISIBLE);
            }
        }else{
            pageViewHolder.newScanLayout.setVisibility(View.VISIBLE);
            pageViewHolder.docLayout.setVisibility(View.GONE);
        }

        // Set on every holder, but newScanLayout is visible only on the last position.
        pageViewHolder.newScanLayout.setOnClickListener(new ScanAddClickListener(this));
    }

    /**
     * Sets previewType to "GroupItem" and pendingActivity to "TarayiciActivity2", then hands the
     * activity to openPendingActivity.
     */
    void onScanClick() {
        AppSettings.previewType = "GroupItem";
        AppSettings.pendingActivity = "TarayiciActivity2";
        b.x.AppHelpers.openPendingActivity(activity);
    }

    @Override
    public int getItemCount() {
        // Equals pages.size(); the add tile takes the last entry and adds no extra row.
        return pages.size();
    }


    /**
     * Holds both halves of a row: docLayout with the thumbnail, name, note icon and more button,
     * and newScanLayout for the add tile.
     */
    public static class PageViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameText;
        public final ImageView pageImage;
        public final ImageView noteIcon, moreButton;
        public final RelativeLayout newScanLayout;
        public final RelativeLayout docLayout;

        public PageViewHolder(@NonNull View itemView) {
            super(itemView);
            pageImage = itemView.findViewById(R.id.iv_doc);
            nameText = itemView.findViewById(R.id.tv_doc_name);
            noteIcon = itemView.findViewById(R.id.iv_note);
            moreButton = itemView.findViewById(R.id.iv_doc_item_more);

            newScanLayout = itemView.findViewById(R.id.newScanLayout);
            docLayout = itemView.findViewById(R.id.docLayout);
        }
    }

    @SuppressLint("ResourceAsColor")
    void showInfoDialog(int position, PageViewHolder holder) {
        int index = position;
        GrupActivity grupActivity = (GrupActivity) activity;

        String nam = (holder.nameText.getText().toString());

        // On an IOException the error is only printed and selectedBitmaps keeps its earlier
        // contents; selectedPath below is still updated. decodeStream returns null for data it
        // cannot decode, and that null is then stored.
        try (FileInputStream in = new FileInputStream(GrupActivity.items.get(index).imagePath)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // ARGB_8888 keeps full colour and alpha at four bytes per pixel.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bm = BitmapFactory.decodeStream(in, null, options);
            grupActivity.selectedBitmaps.clear();
            grupActivity.selectedBitmaps.add(bm);
        } catch (IOException e) {
            e.printStackTrace();
        }
        grupActivity.selectedPath = GrupActivity.items.get(index).imagePath;


        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(grupActivity);
        @SuppressLint("InflateParams")
        View sheetView = View.inflate(grupActivity.getApplicationContext(), R.layout.belge_grup_bottom_dialog, null);

        TextView tvHeader = sheetView.findViewById(R.id.tv_dialog_title);
        LinearLayout dialog_main = sheetView.findViewById(R.id.dialog_main);
        LinearLayout ll_top = sheetView.findViewById(R.id.ll_top);
        ScrollView scrollview = sheetView.findViewById(R.id.scrLayout);
        TextView tv_save_pdf = sheetView.findViewById(R.id.txtSavePdf);
        TextView tv_share = sheetView.findViewById(R.id.txtShare);
        TextView tv_save_gallery = sheetView.findViewById(R.id.txtGallery);
        TextView tv_send_email = sheetView.findViewById(R.id.txtEmail);
        TextView tv_delete = sheetView.findViewById(R.id.txtDelete);
        ImageView imgShare = (ImageView) sheetView.findViewById(R.id.iv_share);
        ImageView imgdelet = (ImageView) sheetView.findViewById(R.id.iv_delete);

        // Background and text colours are applied in code from the activity's resources after
        // inflation.
        dialog_main.setBackgroundColor(activity.getResources().getColor(R.color.dialog_bg_color));
        scrollview.setBackgroundColor(activity.getResources().getColor(R.color.dialog_bg_color));
        ll_top.setBackgroundColor(activity.getResources().getColor(R.color.dialog_bg_color));

        tv_save_pdf.setTextColor(activity.getResources().getColor(R.color.txt_color));
        tv_share.setTextColor(activity.getResources().getColor(R.color.txt_color));
        tv_save_gallery.setTextColor(activity.getResources().getColor(R.color.txt_color));
        tv_send_email.setTextColor(activity.getResources().getColor(R.color.txt_color));
        tv_delete.setTextColor(activity.getResources().getColor(R.color.txt_color));
        tvHeader.setTextColor(activity.getResources().getColor(R.color.txt_color));

        // MULTIPLY with opaque black turns every visible pixel of the two icons black and keeps
        // their transparency.
        imgdelet.setColorFilter(ContextCompat.getColor(activity, R.color.black), PorterDuff.Mode.MULTIPLY);
        imgShare.setColorFilter(ContextCompat.getColor(activity, R.color.black), PorterDuff.Mode.MULTIPLY);

        // The header shows the static GrupActivity.groupName, while tv_page shows the holder's
        // label, such as "Page 2".
        tvHeader.setText(GrupActivity.groupName);
        TextView tv_pg = sheetView.findViewById(R.id.tv_page);
        tv_pg.setText(nam);

        // Only the save-to-gallery and delete listeners receive the page index; the rest receive
        // the activity and the dialog, plus the header for saving as PDF.
        sheetView.findViewById(R.id.rl_save_as_pdf).setOnClickListener(new SaveOptionsClick(grupActivity, tvHeader, mBottomSheetDialog));
        sheetView.findViewById(R.id.rl_share).setOnClickListener(new GroupSingleSelectListener(grupActivity, mBottomSheetDialog));
        sheetView.findViewById(R.id.rl_save_to_gallery).setOnClickListener(new SaveToGalleryListener(grupActivity, index, mBottomSheetDialog));
        sheetView.findViewById(R.id.rl_send_to_mail).setOnClickListener(new ShareGmailClickListener(grupActivity, mBottomSheetDialog));
        sheetView.findViewById(R.id.rl_delete).setOnClickListener(new DeleteDocumentClickListener(grupActivity, index, mBottomSheetDialog));
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();

    }

    /**
     * Opens the preview for a page. It decodes the file into AppSettings.previewBitmap, sets
     * previewType and grupActivity.selectedPosition, and sets pendingActivity to
     * "KayitliBelgeOnizleActivity" before calling openPendingActivity.
     */
    void onDocClick(int position) {
        GrupActivity grupActivity = (GrupActivity) activity;
        // If the file cannot be opened, only the error is printed; previewBitmap keeps its
        // previous value and navigation still proceeds.
        try (FileInputStream in = new FileInputStream(GrupActivity.items.get(position).imagePath)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bm = BitmapFactory.decodeStream(in, null, options);
            AppSettings.previewBitmap = bm;
        } catch (IOException e) {
            e.printStackTrace();
        }

        AppSettings.previewType = "GroupItem";
        grupActivity.selectedPosition = position;
        AppSettings.pendingActivity = "KayitliBelgeOnizleActivity";
        b.x.AppHelpers.openPendingActivity(grupActivity);

    }
}
