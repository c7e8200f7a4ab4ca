// Stand-in for the ImagePicker library's picker screen (com.nguyenhoanglam.imagepicker, an AAR no
// registry here serves): lists the images of the device's pictures folder under the config's folder
// title, and returns the one picked, in the extra "ImagePickerImages" (see images).
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nguyenhoanglam.imagepicker.model.Config;
import com.nguyenhoanglam.imagepicker.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;


/**
 * Lists the image files that lie directly in the public Pictures folder, matched only by file
 * extension, and a tap on one finishes with that single image. The config's maxSize and
 * multiple-mode settings are never read here, unlike the library, which honours them.
 */
public class ImagePickerActivity extends Activity {
    public static final String EXTRA_IMAGES = "ImagePickerImages";

    /** The images a picker's result holds. */
    @SuppressWarnings("unchecked")
    public static ArrayList<Image> images(Intent result) {
        return (ArrayList<Image>) result.getSerializableExtra(EXTRA_IMAGES);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Config config = (Config) getIntent().getSerializableExtra("ImagePickerConfig");
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setBackgroundColor(Color.parseColor(config.backgroundColor));
        TextView title = new TextView(this);
        title.setText(config.folderTitle);
        title.setTextSize(20);
        title.setPadding(24, 24, 24, 24);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(Color.parseColor(config.toolbarColor));
        screen.addView(title);
        LinearLayout list = new LinearLayout(this);
        list.setId(android.R.id.list);
        list.setOrientation(LinearLayout.VERTICAL);
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.getName().toLowerCase().matches(".+\\.(jpe?g|png|webp)")) {
                    ImageView row = new ImageView(this);
                    row.setAdjustViewBounds(true);
                    row.setPadding(8, 8, 8, 8);
                    row.setContentDescription(file.getName());
                    Glide.with(this).load(file.getPath()).into(row);
                    row.setOnClickListener(v -> pick(file));
                    list.addView(row, new LinearLayout.LayoutParams(-1, 360));
                }
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        screen.addView(scroll);
        setContentView(screen);
    }

    private void pick(File file) {
        ArrayList<Image> picked = new ArrayList<>();
        picked.add(new Image(file.getName(), file.getPath()));
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_IMAGES, picked));
        finish();
    }
}
