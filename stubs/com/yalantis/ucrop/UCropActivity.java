// Stand-in for uCrop's UCropActivity (a photo-cropping library no registry here serves): shows
// the photo in a crop view; Done writes the chosen part as a JPEG to the destination.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * Shows the source in a four-corner SmartCropper view above an OK button; OK writes the
 * straightened part as a JPEG of quality 95 to the output path. A failed write returns
 * RESULT_CANCELED, where uCrop returns RESULT_ERROR with the exception.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CropImageView cropView = new CropImageView(this, null);
        cropView.setImageToCrop(BitmapFactory.decodeFile(getIntent().getData().getPath()));
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(done);
        setContentView(content);
        done.setOnClickListener(v -> {
            Uri output = UCrop.getOutput(getIntent());
            try (FileOutputStream out = new FileOutputStream(output.getPath())) {
                cropView.crop().compress(Bitmap.CompressFormat.JPEG, 95, out);
                setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
            finish();
        });
    }
}
