package com.cpm.scanner.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.cpm.scanner.databinding.ActivityBelgeDuzenleBinding;
import com.cpm.scanner.utils.yapiskanlar.YapiskanView;
import com.documentscanner.scanpdf.R;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.listeners.BrushColorListener;
import app.listeners.ColorPickListener;
import app.listeners.DismissAndFinishListener;
import app.listeners.DismissClickListener;
import app.listeners.DocumentListListener;
import app.listeners.EmptyBillingListener;
import app.listeners.EmptyDialogClickListener;
import app.listeners.FocusEditTextClickListener;
import app.listeners.HideSearchClick;
import app.listeners.NoOpColorListener;
import app.listeners.PenColorListener;
import app.listeners.PurchaseHistoryListener;
import app.listeners.PurchaseUpdateListener;
import app.listeners.TextColorListener;
import app.settings.ScanActivity2;
import app.scanner.editor.toolbar.EffectThumbnailAdapter;
import app.scanner.editor.toolbar.FilterAdapter;
import app.scanner.editor.toolbar.FontAssetAdapter;
import app.scanner.editor.toolbar.FontStyleAdapter;
import app.scanner.editor.toolbar.OverlayAdapter;
import app.scanner.editor.toolbar.SignatureAdapter;
import app.scanner.editor.toolbar.SignatureSaveAdapter;
import app.scanner.editor.toolbar.ToolsAdapter;
import app.utils.AppSettings;
import app.utils.Effects;
import app.utils.sticker.DrawableImage;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import common.DialogUtils;

import ja.burhanrashid52.photoeditor.PhotoEditor;

/**
 * The page editor: opened with the extras "imagePath" (the page's image), "groupName" and
 * "imageName"; its tools change the page, and Save writes it back over the page's image.
 */
public class BelgeDuzenleActivity extends FragmentActivity implements ToolsAdapter.ToolListener {
    public static BelgeDuzenleActivity instance;

    public ActivityBelgeDuzenleBinding binding;
    public PhotoEditor photoEditor;
    public int brushColor = Color.YELLOW;
    public int penColor;
    public int tintColor = Color.GRAY;
    public final Effects effects = new Effects();
    public final List<String> croppingOptions = Arrays.asList(Effects.NAMES);
    public EffectThumbnailAdapter rv_Adaptar;
    public SignatureAdapter mAdapter_signature;
    public SignatureSaveAdapter mAdapter_Signaturelist_saved;
    public int selectedFontRes;
    public Typeface typeface;
    public String stickerText = "";
    private DrawableImage textSticker;
    public ArrayList<String> imagePaths = new ArrayList<>();
    public RecyclerView.Adapter imageAdapter;

    public c.a.a.a.c_2 billingClient;
    public c.a.a.a.b_2 acknowledgeListener = EmptyBillingListener.INSTANCE;
    public List<SkuDetails> listIfAvailable;
    public SharedPreferences.Editor prefsEditor;
    public Boolean isPremium = false;

    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        binding = ActivityBelgeDuzenleBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        imagePath = getIntent().getStringExtra("imagePath");
        binding.mainHeader.setText(getIntent().getStringExtra("imageName"));
        AppSettings.previewBitmap = BitmapFactory.decodeFile(imagePath);
        AppSettings.selectedEffect = 0;
        binding.photoEditorView.getSource().setImageBitmap(AppSettings.previewBitmap);
        photoEditor = new PhotoEditor(binding.photoEditorView);

        isPremium = getSharedPreferences("myPrefs", MODE_PRIVATE).getBoolean("purchasedPremium", false);
        billingClient = new c.a.a.a.d_2(null, true, this, new PurchaseUpdateListener(this));
        billingClient.f(new ItemsLoader(this));

        list(binding.toolsList, new ToolsAdapter(this, getResources()));
        list(binding.filterList, new FilterAdapter(this));
        list(binding.fontStyleList, new FontStyleAdapter(this, Arrays.asList(R.font.serif_italic, R.font.mono_bold_oblique)));
        list(binding.fontAssetList, new FontAssetAdapter(this, Arrays.asList("roboto_mono_medium.ttf", "mono_oblique.ttf")));
        list(binding.imageRecycler, imageAdapter = new OverlayAdapter(this));
        loadPictures();

        binding.brushColorButton.setOnClickListener(v -> ColorPickerDialogBuilder.with(this)
                .initialColor(brushColor)
                .setOnColorSelectedListener(NoOpColorListener.instance)
                .setPositiveButton(getString(R.string.done), new BrushColorListener(this))
                .setNegativeButton(getString(R.string.cancel), EmptyDialogClickListener.INSTANCE)
                .build().show());
        binding.penColorBar.setOnColorChangeListener(new PenColorListener(this));
        binding.textColorBar.setOnColorChangeListener(new TextColorListener(this));
        binding.stampColorBar.setOnColorChangeListener(new ColorPickListener(this));
        binding.opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                binding.stickerView.setStickerAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        binding.addText.setOnClickListener(v -> {
            stickerText = binding.edit_text.getText().toString();
            textSticker = null;
            updateTextSticker(stickerText, this, binding.stickerView);
        });
        binding.stampApply.setOnClickListener(v -> {
            String stamp = binding.mStampCreationFragment.getText().toString();
            if (!stamp.isEmpty()) {
                placeSticker(textBitmap(stamp, Color.argb(128, Color.red(tintColor), Color.green(tintColor),
                        Color.blue(tintColor)), Typeface.DEFAULT_BOLD));
            }
        });
        for (View close : new View[]{binding.panelClose, binding.panelDone, binding.textDone, binding.stampCancel}) {
            close.setOnClickListener(v -> closePanels());
        }
        binding.save.setOnClickListener(v -> savePage());
    }

    private void list(RecyclerView view, RecyclerView.Adapter adapter) {
        view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        view.setAdapter(adapter);
    }

    /** Premium users may use every tool. */
    public boolean isPro() {
        return isPremium;
    }

    /** Connects billing: lists the premium product and looks for an earlier purchase of it. */
    public static class ItemsLoader implements c.a.a.a.e_2 {
        public final BelgeDuzenleActivity activity;

        public ItemsLoader(BelgeDuzenleActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a(c.a.a.a.g_2 billingResult) {
            if (billingResult.a == 0) {
                ScanActivity2.BillingStateListener.queryPremium(activity.billingClient, new DocumentListListener(this),
                        new PurchaseHistoryListener(activity));
            }
        }

        @Override
        public void b() {
        }
    }

    /**
     * Slides the view up into sight. A panel of the slide panel takes its place alone, with the
     * panel's bar at the top; any other view closes the slide panel.
     */
    public void slideUpAnimation(View view) {
        boolean panel = view.getParent() == binding.slidePanel;
        for (int i = 0; i < binding.slidePanel.getChildCount(); i++) {
            binding.slidePanel.getChildAt(i).setVisibility(View.GONE);
        }
        binding.slidePanel.setVisibility(panel ? View.VISIBLE : View.GONE);
        int bar = panel ? View.VISIBLE : View.GONE;
        binding.panelHeader.setVisibility(bar);
        binding.panelActions.setVisibility(bar);
        binding.panelClose.setVisibility(bar);
        binding.mainHeader.setVisibility(panel ? View.GONE : View.VISIBLE);
        binding.mainActions.setVisibility(panel ? View.GONE : View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        TranslateAnimation slide = new TranslateAnimation(0, 0, view.getHeight(), 0);
        slide.setDuration(300);
        view.startAnimation(slide);
    }

    public void slideDownAnimation(View view) {
        TranslateAnimation slide = new TranslateAnimation(0, 0, 0, view.getHeight());
        slide.setDuration(300);
        view.startAnimation(slide);
        view.setVisibility(View.GONE);
    }

    /** Closes the open tool and brings back the tool list. */
    private void closePanels() {
        photoEditor.setBrushDrawingMode(false);
        for (View panel : new View[]{binding.fl_color_picker, binding.frgmt_stamp_create_layout,
                binding.frgmnt_stamp_save_layout, binding.frgmt_stamp_select_layout}) {
            panel.setVisibility(View.GONE);
        }
        binding.edit_image_list_fl.setVisibility(View.VISIBLE);
        binding.value_seek_layout.setVisibility(View.VISIBLE);
        slideUpAnimation(binding.toolsLayout);
    }

    public void applyTint(int color, Context context, View target) {
        target.setBackgroundColor(color);
    }

    public void showSoftKeyboard(EditText editText) {
        editText.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
    }

    /** The text drawn on a transparent bitmap just large enough for it. */
    private Bitmap textBitmap(String text, int color, Typeface font) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTypeface(font);
        paint.setTextSize(64);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        Bitmap bitmap = Bitmap.createBitmap(bounds.width() + 16, bounds.height() + 16, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 8 - bounds.left, 8 - bounds.top, paint);
        return bitmap;
    }

    /** Draws the text sticker again with this text, in the text field's colour and the chosen font. */
    public void updateTextSticker(String text, Context context, YapiskanView stickerView) {
        if (text == null || text.isEmpty()) {
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(getResources(), textBitmap(text,
                binding.edit_text.getCurrentTextColor(), typeface != null ? typeface : binding.edit_text.getTypeface()));
        if (textSticker == null) {
            textSticker = new DrawableImage(drawable);
            stickerView.addSticker(textSticker, YapiskanView.CENTER);
        } else {
            textSticker.drawable = drawable;
            stickerView.invalidate();
        }
    }

    /** Lays the bitmap on the middle of the page and closes the tool. */
    public void placeSticker(Bitmap bitmap) {
        binding.stickerView.addSticker(new DrawableImage(new BitmapDrawable(getResources(), bitmap)), YapiskanView.CENTER);
        closePanels();
    }

    public File signatureFolder() {
        return getExternalFilesDir("signatures");
    }

    /** The signature dialog: a typed name goes on the page and is kept. */
    public void showEdittextDialog(String text, Boolean editMode) {
        Dialog dialog = new Dialog(this, R.style.ThemeWithRoundShape);
        DialogUtils.createDialogWindow(dialog, Window.FEATURE_NO_TITLE, R.layout.signature_dialog, -1, -2);
        EditText signText = dialog.findViewById(R.id.signText);
        signText.setText(text);
        dialog.findViewById(R.id.signTitle).setOnClickListener(new FocusEditTextClickListener(signText));
        dialog.findViewById(R.id.signCancel).setOnClickListener(new HideSearchClick(this,
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE), signText, dialog));
        dialog.findViewById(R.id.signDone).setOnClickListener(v -> {
            Bitmap signature = textBitmap(signText.getText().toString(), Color.BLACK, Typeface.SERIF);
            try (FileOutputStream out = new FileOutputStream(new File(signatureFolder(),
                    System.currentTimeMillis() + ".png"))) {
                signature.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
            placeSticker(signature);
            dialog.dismiss();
        });
        dialog.show();
    }

    private File pictureFolder() {
        return getExternalFilesDir("pictures");
    }

    /** The pictures added from the gallery, in the order they came. */
    private void loadPictures() {
        imagePaths.clear();
        File[] files = pictureFolder().listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                imagePaths.add(file.getPath());
            }
        }
        imageAdapter.notifyDataSetChanged();
        binding.imageRecycler.setVisibility(imagePaths.isEmpty() ? View.GONE : View.VISIBLE);
        binding.emptyImagesLayout.setVisibility(imagePaths.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The picture picked in the gallery (request 100) joins the pictures to lay on the page. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            File picked = new File(ImagePickerActivity.images(data).get(0).path);
            try {
                Files.copy(picked.toPath(), new File(pictureFolder(), System.currentTimeMillis() + "_"
                        + picked.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            }
            loadPictures();
            slideUpAnimation(binding.pictureLayout);
        }
    }

    /** Draws the page with all that was laid on it, at the image's size, over the page's image file. */
    private void savePage() {
        ViewGroup page = binding.photoEditorView;
        Bitmap image = ((BitmapDrawable) binding.photoEditorView.getSource().getDrawable()).getBitmap();
        Bitmap edited = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(edited);
        canvas.scale(edited.getWidth() / (float) page.getWidth(), edited.getHeight() / (float) page.getHeight());
        page.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(imagePath)) {
            edited.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this, R.style.ThemeWithRoundShape);
        DialogUtils.createDialogWindow(dialog, Window.FEATURE_NO_TITLE, R.layout.leave_editor_dialog, -1, -2);
        dialog.findViewById(R.id.leave).setOnClickListener(new DismissAndFinishListener(this, dialog));
        dialog.findViewById(R.id.stay).setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }
}
