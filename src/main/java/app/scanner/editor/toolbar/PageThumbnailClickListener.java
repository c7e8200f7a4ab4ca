/*
 * Sets or clears the editor's overlay image when a SignatureAdapter item is tapped. Any position
 * other than 0 loads the bitmap named by that item's first value and makes the overlay visible.
 */
package app.scanner.editor.toolbar;

import android.view.View;

import com.cpm.scanner.activity.BelgeDuzenleActivity;

public final class PageThumbnailClickListener implements View.OnClickListener {
    public final SignatureAdapter owner;
    public final int position;

    public PageThumbnailClickListener(SignatureAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BelgeDuzenleActivity activity = (BelgeDuzenleActivity) owner.activity;
        // Read on every tap, so position 0 also needs an item in the list.
        String name = owner.items.get(position).first;
        // Position 0 removes the overlay
        if (position == 0) {
            activity.binding.overlayImage.setVisibility(View.GONE);
        } else {
            activity.binding.overlayImage.setVisibility(View.VISIBLE);
            // The item's first value and the application context go to
            // b.x.AppHelpers.loadAssetBitmap, and the returned bitmap is shown.
            activity.binding.overlayImage.setImageBitmap(b.x.AppHelpers.loadAssetBitmap(activity.getApplicationContext(), name));
        }
    }
}
