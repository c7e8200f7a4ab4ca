/*
 * Looks up, once, the page editor layout's views listed here and keeps each in a final public
 * field, so screens reach a view through a field instead of repeated findViewById calls. inflate
 * builds the view tree and passes its root to the private constructor, which resolves every field
 * against that one tree. Nothing changes after construction, and the class holds no state beyond
 * these references.
 */
package com.cpm.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cpm.scanner.utils.StampCreationView;
import com.cpm.scanner.utils.yapiskanlar.YapiskanView;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.documentscanner.scanpdf.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.BrushDrawingView;

/**
 * The views of activity_belge_duzenle.xml, the page editor.
 */
public final class ActivityBelgeDuzenleBinding {
    /**
     * The top of the inflated tree: every other field is found beneath it, and this is the view to
     * attach to a window or a parent.
     */
    public final View root;
    public final TextView mainHeader;
    /**
     * Typed only as View, so callers get View methods such as visibility and click listeners, and
     * any widget the layout puts under this id passes the lookup.
     */
    public final View mainActions;
    public final View save;
    public final TextView panelHeader;
    public final View panelActions;
    public final View panelDone;
    public final View panelClose;
    public final PhotoEditorView photoEditorView;
    /**
     * Found by its own id anywhere under root, not taken from photoEditorView, so it is whichever
     * view in the layout carries drawingView.
     */
    public final BrushDrawingView drawingView;
    public final ImageView overlayImage;
    /**
     * The sticker layer claims a touch only when the press lands on a sticker, so other presses go
     * on to the views beneath it.
     */
    public final YapiskanView stickerView;
    public final LinearLayout slidePanel;
    public final LinearLayout llFilterLevel;
    public final RecyclerView filterList;
    public final LinearLayout llRotation;
    public final RecyclerView rotation_rv;
    public final LinearLayout drawingToolbar;
    public final ImageView highlightIcon;
    public final TextView highlightText;
    public final ImageView eraseIcon;
    public final TextView eraseText;
    public final TextView drawText;
    public final View highlightPanel;
    public final View brushColorButton;
    /**
     * One of three ColorSeekBar fields, with textColorBar and stampColorBar; each is a separate
     * instance found by its own id.
     */
    public final ColorSeekBar penColorBar;
    public final View erasePanel;
    public final LinearLayout llSignatureOption;
    public final RecyclerView mrv_signature;
    public final LinearLayout llSavedSignatureOption;
    public final RecyclerView mrv_signature_list_save;
    public final View pictureLayout;
    public final RecyclerView imageRecycler;
    public final View emptyImagesLayout;
    public final View fl_color_picker;
    public final EditText edit_text;
    public final ColorSeekBar textColorBar;
    public final RecyclerView fontStyleList;
    public final RecyclerView fontAssetList;
    public final View addText;
    public final View textDone;
    public final View frgmt_stamp_create_layout;
    /**
     * Types come from the code, not the names: stamp_linear_layout and linear_saved_stamp are
     * ImageViews and linear_create_stamp is a TextView, so the layout must hold those widgets
     * under these ids.
     */
    public final ImageView stamp_linear_layout;
    public final TextView linear_create_stamp;
    public final ImageView linear_saved_stamp;
    public final TextView stamp_sava;
    /**
     * A StampCreationView, which extends EditText; its resetStamp clears the text to start a new
     * stamp.
     */
    public final StampCreationView mStampCreationFragment;
    public final View tintTarget;
    public final ColorSeekBar stampColorBar;
    public final View frgmnt_stamp_save_layout;
    public final View stampApply;
    public final View stampCancel;
    public final View frgmt_stamp_select_layout;
    public final View toolsLayout;
    public final View value_seek_layout;
    public final SeekBar opacitySeekBar;
    public final View edit_image_list_fl;
    public final RecyclerView toolsList;

    /**
     * Each lookup searches the whole tree under root. An id missing from the layout leaves its
     * field null with no error until the field is used, while a view whose class does not fit the
     * field's type throws ClassCastException here, at construction. The lookups are independent,
     * so their order does not matter.
     */
    private ActivityBelgeDuzenleBinding(View root) {
        this.root = root;
        mainHeader = root.findViewById(R.id.mainHeader);
        mainActions = root.findViewById(R.id.mainActions);
        save = root.findViewById(R.id.save);
        panelHeader = root.findViewById(R.id.panelHeader);
        panelActions = root.findViewById(R.id.panelActions);
        panelDone = root.findViewById(R.id.panelDone);
        panelClose = root.findViewById(R.id.panelClose);
        photoEditorView = root.findViewById(R.id.photoEditorView);
        drawingView = root.findViewById(R.id.drawingView);
        overlayImage = root.findViewById(R.id.overlayImage);
        stickerView = root.findViewById(R.id.stickerView);
        slidePanel = root.findViewById(R.id.slidePanel);
        llFilterLevel = root.findViewById(R.id.llFilterLevel);
        filterList = root.findViewById(R.id.filterList);
        llRotation = root.findViewById(R.id.llRotation);
        rotation_rv = root.findViewById(R.id.rotation_rv);
        drawingToolbar = root.findViewById(R.id.drawingToolbar);
        highlightIcon = root.findViewById(R.id.highlightIcon);
        highlightText = root.findViewById(R.id.highlightText);
        eraseIcon = root.findViewById(R.id.eraseIcon);
        eraseText = root.findViewById(R.id.eraseText);
        drawText = root.findViewById(R.id.drawText);
        highlightPanel = root.findViewById(R.id.highlightPanel);
        brushColorButton = root.findViewById(R.id.brushColorButton);
        penColorBar = root.findViewById(R.id.penColorBar);
        erasePanel = root.findViewById(R.id.erasePanel);
        llSignatureOption = root.findViewById(R.id.llSignatureOption);
        mrv_signature = root.findViewById(R.id.mrv_signature);
        llSavedSignatureOption = root.findViewById(R.id.llSavedSignatureOption);
        mrv_signature_list_save = root.findViewById(R.id.mrv_signature_list_save);
        pictureLayout = root.findViewById(R.id.pictureLayout);
        imageRecycler = root.findViewById(R.id.imageRecycler);
        emptyImagesLayout = root.findViewById(R.id.emptyImagesLayout);
        fl_color_picker = root.findViewById(R.id.fl_color_picker);
        edit_text = root.findViewById(R.id.edit_text);
        textColorBar = root.findViewById(R.id.textColorBar);
        fontStyleList = root.findViewById(R.id.fontStyleList);
        fontAssetList = root.findViewById(R.id.fontAssetList);
        addText = root.findViewById(R.id.addText);
        textDone = root.findViewById(R.id.textDone);
        frgmt_stamp_create_layout = root.findViewById(R.id.frgmt_stamp_create_layout);
        stamp_linear_layout = root.findViewById(R.id.stamp_linear_layout);
        linear_create_stamp = root.findViewById(R.id.linear_create_stamp);
        linear_saved_stamp = root.findViewById(R.id.linear_saved_stamp);
        stamp_sava = root.findViewById(R.id.stamp_sava);
        mStampCreationFragment = root.findViewById(R.id.mStampCreationFragment);
        tintTarget = root.findViewById(R.id.tintTarget);
        stampColorBar = root.findViewById(R.id.stampColorBar);
        frgmnt_stamp_save_layout = root.findViewById(R.id.frgmnt_stamp_save_layout);
        stampApply = root.findViewById(R.id.stampApply);
        stampCancel = root.findViewById(R.id.stampCancel);
        frgmt_stamp_select_layout = root.findViewById(R.id.frgmt_stamp_select_layout);
        toolsLayout = root.findViewById(R.id.toolsLayout);
        value_seek_layout = root.findViewById(R.id.value_seek_layout);
        opacitySeekBar = root.findViewById(R.id.opacitySeekBar);
        edit_image_list_fl = root.findViewById(R.id.edit_image_list_fl);
        toolsList = root.findViewById(R.id.toolsList);
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and its own layout_ attributes get
     * no layout params; the caller must add root to a window or a parent before anything shows.
     */
    public static ActivityBelgeDuzenleBinding inflate(LayoutInflater inflater) {
        return new ActivityBelgeDuzenleBinding(inflater.inflate(R.layout.activity_belge_duzenle, null));
    }
}
