/*
 * Keeps stickers in a list and draws them in list order, so later stickers sit on top. bounds
 * places and sizes each sticker for both drawing and hit-testing, so the area that is hit is the
 * area that is drawn, and dragged carries the sticker chosen on ACTION_DOWN through the rest of
 * the gesture.
 */
package com.cpm.scanner.utils.yapiskanlar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.utils.sticker.DrawableImage;

/**
 * The stickers on the page: each is drawn at its point, at most half the view's size, and a
 * finger on a sticker drags it; touches elsewhere go to the views below.
 */
public class YapiskanView extends View {
    /** The position that centres a sticker. */
    public static final int CENTER = 1;

    public interface Listener {
    }

    private final List<DrawableImage> stickers = new ArrayList<>();
    private DrawableImage dragged;

    public YapiskanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Appends, so the new sticker is drawn on top and becomes the one setStickerAlpha changes.
     */
    public void addSticker(DrawableImage sticker, int position) {
        stickers.add(sticker);
        invalidate();
    }

    /** The opacity, 0 to 255, of the sticker added last. */
    public void setStickerAlpha(int alpha) {
        if (!stickers.isEmpty()) {
            stickers.get(stickers.size() - 1).drawable.setAlpha(alpha);
            invalidate();
        }
    }

    private Rect bounds(DrawableImage sticker) {
        // A NaN x marks a sticker not yet placed: it is centred in the view once, and that point
        // is kept afterwards.
        if (Float.isNaN(sticker.x)) {
            sticker.x = getWidth() / 2f;
            sticker.y = getHeight() / 2f;
        }
        // The floor of 1 covers drawables whose intrinsic size is -1 or 0, which would break the
        // division below.
        int width = Math.max(1, sticker.drawable.getIntrinsicWidth());
        int height = Math.max(1, sticker.drawable.getIntrinsicHeight());
        // Shrinks to fit half the view but never enlarges: in a 1000x800 view a 600x300 drawable
        // gets min(1, 500/600, 400/300) = 0.833, so 500x250, with halves of 250 and 125.
        float scale = Math.min(1f, Math.min(getWidth() / 2f / width, getHeight() / 2f / height));
        int halfWidth = Math.round(width * scale / 2);
        int halfHeight = Math.round(height * scale / 2);
        return new Rect(Math.round(sticker.x) - halfWidth, Math.round(sticker.y) - halfHeight,
                Math.round(sticker.x) + halfWidth, Math.round(sticker.y) + halfHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (DrawableImage sticker : stickers) {
            sticker.drawable.setBounds(bounds(sticker));
            sticker.drawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dragged = null;
            for (DrawableImage sticker : stickers) {
                // There is no break, so the last match wins, which is the topmost sticker.
                if (bounds(sticker).contains((int) event.getX(), (int) event.getY())) {
                    dragged = sticker;
                }
            }
        } else if (dragged != null) {
            // Puts the sticker's centre under the finger, so it jumps rather than keeping the
            // offset of the press.
            dragged.x = event.getX();
            dragged.y = event.getY();
            invalidate();
        }
        // Returning false on ACTION_DOWN gives up the gesture, so later events go to the views
        // beneath; true keeps MOVE and UP coming here.
        return dragged != null;
    }
}
