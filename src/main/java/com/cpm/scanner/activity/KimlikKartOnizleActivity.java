/*
 * Composes the ID card page from the two sides the scanner left in TarayiciActivity.cardSides,
 * front at index 0 and back at index 1. Both sides are shown at once, and the colour picker lets
 * the user change the background. Save draws the sides onto one bitmap, which
 * ScanScreenActivity.savePage writes and records. Pressing back asks, in a dialog, whether to
 * discard the card before leaving.
 */
package com.cpm.scanner.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.cpm.scanner.databinding.ActivityKimlikKartOnizleBinding;
import com.documentscanner.scanpdf.R;

import app.listeners.KimlikColorPickListener;
import app.listeners.KimlikKartDialogClickListener;
import app.listeners.KimlikKartDialogDismissListener;
import app.listeners.KimlikKartFinishListener;
import app.listeners.NoOpIntListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import common.DialogUtils;

/**
 * The ID-card page: both sides of the card on a background colour the user picks, saved as one page.
 */
public class KimlikKartOnizleActivity extends Activity {
    public ActivityKimlikKartOnizleBinding binding;
    /**
     * Read only when Save builds the page, so the colour in effect at that tap is the one drawn.
     */
    public int backgroundColor = Color.WHITE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKimlikKartOnizleBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Both sides must be present: with fewer than two entries get(1) throws, and the screen
        // does not open.
        binding.frontImage.setImageBitmap(TarayiciActivity.cardSides.get(0));
        binding.backImage.setImageBitmap(TarayiciActivity.cardSides.get(1));
        binding.btnColor.setOnClickListener(v -> ColorPickerDialogBuilder.with(this)
                .initialColor(backgroundColor)
                .setOnColorSelectedListener(NoOpIntListener.INSTANCE)
                .setPositiveButton(getString(android.R.string.ok), new KimlikColorPickListener(this))
                .setNegativeButton(getString(android.R.string.cancel), KimlikKartDialogClickListener.INSTANCE)
                .build().show());
        // The page is composed at tap time; savePage writes it as an image, records it and
        // finishes this screen.
        binding.btnSave.setOnClickListener(v -> ScanScreenActivity.savePage(this, cardPage()));
    }

    /** The front above the back, on the background colour. */
    private Bitmap cardPage() {
        Bitmap front = TarayiciActivity.cardSides.get(0), back = TarayiciActivity.cardSides.get(1);
        int margin = 32;
        // With margin 32, a 1000x600 front and a 900x620 back give width 1000+64 = 1064 and height
        // 600+620+96 = 1316. That leaves one margin above, one between and one below the sides.
        int width = Math.max(front.getWidth(), back.getWidth()) + 2 * margin;
        Bitmap page = Bitmap.createBitmap(width, front.getHeight() + back.getHeight() + 3 * margin, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(backgroundColor);
        canvas.drawBitmap(front, (width - front.getWidth()) / 2f, margin, null);
        // Each side is centred across the width. The back goes at x (1064-900)/2 = 82 and y
        // 32+600+32 = 664, so it ends 32 pixels above the bottom.
        canvas.drawBitmap(back, (width - back.getWidth()) / 2f, 2 * margin + front.getHeight(), null);
        return page;
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        DialogUtils.createDialogWindow(dialog, Window.FEATURE_NO_TITLE, R.layout.discard_card_dialog,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.btnDiscard).setOnClickListener(new KimlikKartFinishListener(this, dialog));
        dialog.findViewById(R.id.btnKeep).setOnClickListener(new KimlikKartDialogDismissListener(dialog));
        dialog.show();
    }
}
