/*
 * Decodes the image file named by the intent's data and shows it with cropping turned off. It then
 * binds the panel with no crop or out-of-memory actions, only three filter tasks and a save of
 * filteredBitmap.
 */
package com.cpm.scanner.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.cpm.scanner.databinding.CropPanelBinding;

import app.listeners.BwFilterTask;
import app.listeners.FilterGrayscaleTask;
import app.listeners.MagicColorTask;

/**
 * Applies the filters to the cropped photo of the intent's data, then saves it.
 */
public class FilterActivity extends ScanScreenActivity {
    public CropPanelBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CropPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Both fields start as the same decoded bitmap, so saving with no filter applied stores
        // the photo as it was decoded.
        originalBitmap = filteredBitmap = BitmapFactory.decodeFile(getIntent().getData().getPath());
        binding.previewImage.setImageBitmap(originalBitmap);
        // Cropping is turned off because this screen only filters.
        setCropping(binding, false);
        bindPanel(binding, null, null, new FilterGrayscaleTask(this), new BwFilterTask(this), new MagicColorTask(this),
                v -> savePage(this, filteredBitmap));
    }
}
