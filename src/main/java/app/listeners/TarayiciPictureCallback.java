/*
 * Handles each captured camera photo according to the static AppSettings document type and card
 * mode. Every branch writes the raw JPEG bytes to a new ".jpg" file in the app's external Pictures
 * directory, decodes them, halves the bitmap's size and rotates it by the angle
 * TarayiciActivity.getRotation gives for that file. Documents and single-mode ID cards go to
 * BelgeKirpmaActivity; double-mode ID cards are cropped in place one side at a time; books are
 * split into two halves for BookPagesTask; photos are saved and handed to the pending
 * "UcropActivity". A failed write is logged and the capture is dropped.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.cpm.scanner.activity.BelgeKirpmaActivity;
import com.cpm.scanner.activity.TarayiciActivity;
import com.wonderkiln.camerakit.CameraKitEventListenerAdapter;
import com.wonderkiln.camerakit.CameraKitImage;

import app.utils.AppSettings;
import common.DialogUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class TarayiciPictureCallback extends CameraKitEventListenerAdapter {
  /**
   * The scanner activity whose binding, flags and static lists each branch updates.
   */
  public final TarayiciActivity activity;

  public TarayiciPictureCallback(TarayiciActivity activity) {
    this.activity = activity;
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onImage(CameraKitImage cameraKitImage) {
    IOException e;
    // The same JPEG bytes feed both the file write and the decode in every branch.
    byte[] data = cameraKitImage.getJpeg();
    StringBuilder sb;
    File file;
    // The outer else handles "Document" and single-mode "ID Card"; every other type is matched
    // inside this block.
    if (!AppSettings.documentType.equals("Document") && (!AppSettings.documentType.equals("ID Card") || !AppSettings.cardMode.equals("Single"))) {
      if (AppSettings.documentType.equals("ID Card") && AppSettings.cardMode.equals("Double")) {
        // While frontSideTaken is false the shot is the front side; afterwards the else branch
        // takes the back side.
        if (!activity.frontSideTaken) {
          File file2 = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
          // The file is written before decoding because getRotation works from its path; a failed
          // write skips the rest.
          file = new File(file2, DialogUtils.buildWithSuffix(new StringBuilder(), ".jpg"));
          try {
            Files.write(file.toPath(), data);
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(data, 0, data.length);
            // Halving both sides, e.g. 4000x3000 to 2000x1500, leaves a quarter of the pixels
            // before rotation.
            Bitmap resizeBitmap = TarayiciActivity.resizeBitmap(decodeByteArray, decodeByteArray.getWidth() / 2, decodeByteArray.getHeight() / 2);
            int rotationDegrees = TarayiciActivity.getRotation(file.getPath());
            Matrix matrix = new Matrix();
            matrix.postRotate((float) rotationDegrees);
            // With the rotation matrix and filtering on, the copy comes out upright; at 90 or 270
            // degrees its width and height swap.
            AppSettings.cardBitmap = Bitmap.createBitmap(resizeBitmap, 0, 0, resizeBitmap.getWidth(), resizeBitmap.getHeight(), matrix, true);
            // Inserting at index 0 keeps the front side ahead of anything already in cardSides.
            TarayiciActivity.cardSides.add(0, AppSettings.cardBitmap);
            Log.e("TarayiciActivity", "onPictureTaken: " + TarayiciActivity.cardSides.size());
            // The camera and its overlay are hidden and the crop view shown, so this side is
            // cropped before the next capture.
            activity.binding.cameraContainer.setVisibility(View.GONE);
            activity.binding.captureOverlay.setVisibility(View.GONE);
            activity.binding.cropContainer.setVisibility(View.VISIBLE);
            // The flag is set after the crop view is shown, so the next capture takes the
            // back-side path.
            activity.frontSideTaken = true;
            // The label now prompts for the back side of the card.
            activity.binding.sideLabel.setText("Back Side");
            activity.binding.cropImageView.setImageToCrop(AppSettings.cardBitmap);
          } catch (IOException e2) {
            e = e2;
            sb = new StringBuilder();
            sb.append("Cannot write to ");
            sb.append(file);
            Log.w("TarayiciActivity", sb.toString(), e);
          }
        } else {
          // The back side takes the same save, decode, halve and rotate steps; frontSideTaken
          // stays true, so later captures come here too.
          File file3 = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
          file = new File(file3, DialogUtils.buildWithSuffix(new StringBuilder(), ".jpg"));
          try {
            Files.write(file.toPath(), data);
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            Bitmap resizeBitmap2 = TarayiciActivity.resizeBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            int rotation = TarayiciActivity.getRotation(file.getPath());
            Matrix matrix2 = new Matrix();
            matrix2.postRotate((float) rotation);
            AppSettings.cardBitmap = Bitmap.createBitmap(resizeBitmap2, 0, 0, resizeBitmap2.getWidth(), resizeBitmap2.getHeight(), matrix2, true);
            // add(1, ...) needs cardSides to hold at least one element, which the front-side path
            // supplies; on an empty list it throws IndexOutOfBoundsException.
            TarayiciActivity.cardSides.add(1, AppSettings.cardBitmap);
            Log.e("TarayiciActivity", "onPictureTaken: " + TarayiciActivity.cardSides.size());
            activity.binding.cameraContainer.setVisibility(View.GONE);
            activity.binding.captureOverlay.setVisibility(View.GONE);
            activity.binding.cropContainer.setVisibility(View.VISIBLE);
            // The back side is cropped in the same view the front side used.
            activity.binding.cropImageView.setImageToCrop(AppSettings.cardBitmap);
          } catch (IOException e3) {
            e = e3;
            sb = new StringBuilder();
            sb.append("Cannot write to ");
            sb.append(file);
            Log.w("TarayiciActivity", sb.toString(), e);
          }
        }
      } else if (AppSettings.documentType.equals("Book")) {
        // A book capture is one photo of a spread that is cut into two pages below.
        File picturesDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        file = new File(picturesDir, DialogUtils.buildWithSuffix(new StringBuilder(), ".jpg"));
        try {
          Files.write(file.toPath(), data);
          Bitmap bitmap2 = BitmapFactory.decodeByteArray(data, 0, data.length);
          Bitmap resizeBitmap3 = TarayiciActivity.resizeBitmap(bitmap2, bitmap2.getWidth() / 2, bitmap2.getHeight() / 2);
          int rotation2 = TarayiciActivity.getRotation(file.getPath());
          Matrix matrix3 = new Matrix();
          matrix3.postRotate((float) rotation2);
          AppSettings.bookBitmap = Bitmap.createBitmap(resizeBitmap3, 0, 0, resizeBitmap3.getWidth(), resizeBitmap3.getHeight(), matrix3, true);
          // Both lists are cleared so each book capture starts from just the two new halves.
          TarayiciActivity.bookPages.clear();
          TarayiciActivity.processedPages.clear();
          // split the photographed spread into its upper and lower halves
          TarayiciActivity.bookPages.add(Bitmap.createBitmap(AppSettings.bookBitmap, 0, 0, AppSettings.bookBitmap.getWidth(), AppSettings.bookBitmap.getHeight() / 2));
          // The second half starts at height / 2 and is height / 2 tall; for a height of 1501 the
          // halves cover rows 0 to 749 and 750 to 1499, leaving row 1500 in neither.
          TarayiciActivity.bookPages.add(Bitmap.createBitmap(AppSettings.bookBitmap, 0, AppSettings.bookBitmap.getHeight() / 2, AppSettings.bookBitmap.getWidth(), AppSettings.bookBitmap.getHeight() / 2));
          // The whole rotated spread is the task's input, while the two halves wait in bookPages.
          activity.new BookPagesTask(null).execute(new Bitmap[]{AppSettings.bookBitmap});
        } catch (IOException e5) {
          e = e5;
          sb = new StringBuilder();
          sb.append("Cannot write to ");
          sb.append(file);
          Log.w("TarayiciActivity", sb.toString(), e);
        }
      } else if (!AppSettings.documentType.equals("Photo")) {
      } else {
        // Only "Photo" reaches here; any other unmatched type reaches the empty branch above and
        // its picture is not saved.
        File file4 = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        file = new File(file4, DialogUtils.buildWithSuffix(new StringBuilder(), ".jpg"));
        try {
          Files.write(file.toPath(), data);
          Bitmap decodeByteArray2 = BitmapFactory.decodeByteArray(data, 0, data.length);
          Bitmap resizeBitmap4 = TarayiciActivity.resizeBitmap(decodeByteArray2, decodeByteArray2.getWidth() / 2, decodeByteArray2.getHeight() / 2);
          int rotationDegrees2 = TarayiciActivity.getRotation(file.getPath());
          Matrix matrix4 = new Matrix();
          matrix4.postRotate((float) rotationDegrees2);
          // The rotated bitmap goes through AppHelpers.saveJpeg with the application context, and
          // its return value is kept as capturedImage.
          activity.capturedImage = b.x.AppHelpers.saveJpeg(activity.getApplicationContext(), Bitmap.createBitmap(resizeBitmap4, 0, 0, resizeBitmap4.getWidth(), resizeBitmap4.getHeight(), matrix4, true));
          // outputUri points at a new file from createImageFile, apart from the raw capture file
          // written above.
          activity.outputUri = Uri.fromFile(activity.createImageFile());
          activity.binding.captureOverlay.setVisibility(View.GONE);
          // pendingActivity has to be set before openPendingActivity, which is given only the
          // activity.
          AppSettings.pendingActivity = "UcropActivity";
          b.x.AppHelpers.openPendingActivity(activity);
        } catch (IOException e6) {
          e = e6;
          sb = new StringBuilder();
          sb.append("Cannot write to ");
          sb.append(file);
          Log.w("TarayiciActivity", sb.toString(), e);
        }
      }
    } else {
      // The "Document" and single-mode "ID Card" path, which sends the image on to cropping.
      File picturesDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
      file = new File(picturesDir, DialogUtils.buildWithSuffix(new StringBuilder(), ".jpg"));
      try {
        Files.write(file.toPath(), data);
        Bitmap bitmap3 = BitmapFactory.decodeByteArray(data, 0, data.length);
        Bitmap resizeBitmap5 = TarayiciActivity.resizeBitmap(bitmap3, bitmap3.getWidth() / 2, bitmap3.getHeight() / 2);
        int rotation3 = TarayiciActivity.getRotation(file.getPath());
        Matrix matrix5 = new Matrix();
        matrix5.postRotate((float) rotation3);
        // The rotated image is kept in the static AppSettings.documentBitmap; the Intent below
        // carries no extras.
        AppSettings.documentBitmap = Bitmap.createBitmap(resizeBitmap5, 0, 0, resizeBitmap5.getWidth(), resizeBitmap5.getHeight(), matrix5, true);
        activity.binding.captureOverlay.setVisibility(View.GONE);
        activity.startActivity(new Intent(activity, BelgeKirpmaActivity.class));
        // Finishing removes the scanner from the back stack, so going back from
        // BelgeKirpmaActivity does not return to the camera.
        activity.finish();
      } catch (IOException e7) {
        // A failed write is logged with the file name, and nothing from this capture reaches the
        // UI.
        e = e7;
        sb = new StringBuilder();
        sb.append("Cannot write to ");
        sb.append(file);
        Log.w("TarayiciActivity", sb.toString(), e);
      }
    }
  }
}
