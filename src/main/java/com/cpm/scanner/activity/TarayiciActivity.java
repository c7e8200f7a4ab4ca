/*
 * Runs the camera scan and routes its pictures through cropping, filters and saving. The crop
 * panel comes from ScanScreenActivity, and its Done button always runs sideDone, which gathers ID
 * card sides in the static cardSides until both lead to KimlikKartOnizleActivity. A photo is
 * cropped with UCrop once the broadcast arrives, and an OK result opens FilterActivity. Book pages
 * are written and saved by BookPagesTask. The startActivity override carries groupName to every
 * screen opened from here.
 */
package com.cpm.scanner.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.cpm.scanner.databinding.ActivityTarayiciBinding;
import com.docscan.app.data.db.DatabaseHelper;
import com.documentscanner.scanpdf.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.listeners.BlackWhiteRunnable;
import app.listeners.BrowserMagicColorRunnable;
import app.listeners.CancelAndFinishListener;
import app.listeners.CloseDatabaseTask;
import app.listeners.DismissSelectionListener;
import app.listeners.DoubleModeClickListener;
import app.listeners.GrayscaleRunnable;
import app.listeners.NotGrantedToastListener;
import app.listeners.PermissionRequestClick;
import app.listeners.ResetSideListener;
import app.listeners.SingleModeClickListener;
import app.listeners.TarayiciCancelClickListener;
import app.listeners.TarayiciImageUpdater;
import app.listeners.TarayiciOutOfMemoryTask;
import app.listeners.TarayiciPictureCallback;
import app.listeners.TarayiciRefreshListener;
import app.utils.AppSettings;
import common.DialogUtils;

/**
 * The scanner: the camera takes a document page, an ID card (one side or both), a book spread or
 * a photo, and hands it on to be cropped, filtered and saved. Started with the extra "groupName",
 * the scan's pages go into that group; without it they become a new document.
 */
public class TarayiciActivity extends ScanScreenActivity {
    /**
     * Passed to PermissionDialog as the request code. onRequestPermissionsResult does not compare
     * it, so any answer whose first result is a grant starts the camera.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;

    public static int[] flashModes;
    /** The card's sides: the front, then the back. */
    public static List<Bitmap> cardSides = new ArrayList<>();
    public static List<Bitmap> bookPages = new ArrayList<>();
    /** The image files of the book's pages. */
    public static List<String> processedPages = new ArrayList<>();

    public ActivityTarayiciBinding binding;
    public DatabaseHelper dbHelper;
    public Bitmap previewBitmap;
    public boolean frontSideTaken;
    public Uri capturedImage;
    public Uri outputUri;

    /** Runs the photo crop step that TarayiciPictureCallback asks for. */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only while a crop is pending, and clears the flag first so a second broadcast
            // cannot start a second crop.
            if (AppSettings.pendingActivity.equals("UcropActivity")) {
                AppSettings.pendingActivity = "";
                UCrop.of(capturedImage, outputUri).start(TarayiciActivity.this);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTarayiciBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        dbHelper = new DatabaseHelper(this);
        // The list is static and outlives earlier scans, so each new scanner starts with no card
        // sides.
        cardSides.clear();
        // Paired with unregisterReceiver in onDestroy; the action is the package name plus
        // ".UcropActivity".
        registerReceiver(receiver, new IntentFilter(getPackageName() + ".UcropActivity"));
        binding.cameraView.addCameraKitListener(new TarayiciPictureCallback(this));
        binding.btnCapture.setOnClickListener(v -> binding.cameraView.captureImage());
        // Restores the last chosen type by tag; when no radio button carries that tag, none is
        // checked.
        RadioButton type = binding.typeGroup.findViewWithTag(AppSettings.documentType);
        if (type != null) {
            type.setChecked(true);
        }
        // Set after the restore above, so checking the saved type does not fire this listener and
        // open the card dialog.
        binding.typeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The button's tag is the type string itself, such as "ID Card", which this listener
            // compares against.
            AppSettings.documentType = (String) group.findViewById(checkedId).getTag();
            binding.doublePageView.setVisibility(View.GONE);
            if (AppSettings.documentType.equals("ID Card")) {
                chooseCardSides();
            }
        });
        // The binding is passed as the crop panel. A finished crop posts TarayiciRefreshListener,
        // and an OutOfMemoryError posts a TarayiciOutOfMemoryTask built with that error. The three
        // filters run in the background, and Done runs sideDone.
        bindPanel(binding, new TarayiciRefreshListener(this), e -> new TarayiciOutOfMemoryTask(this, e),
                new GrayscaleRunnable(this), new BlackWhiteRunnable(this), new BrowserMagicColorRunnable(this),
                v -> sideDone());
    }

    private void chooseCardSides() {
        Dialog dialog = new Dialog(this);
        DialogUtils.createDialogWindow(dialog, Window.FEATURE_NO_TITLE, R.layout.card_sides_dialog,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.btnSingle).setOnClickListener(new SingleModeClickListener(this, dialog));
        dialog.findViewById(R.id.btnDouble).setOnClickListener(new DoubleModeClickListener(this, dialog));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new DismissSelectionListener(dialog));
        dialog.show();
    }

    /** A card side is cropped: the back is taken next, or both go to the ID-card page. */
    private void sideDone() {
        // Needs at least one side already in the list; the last side is replaced by its filtered
        // version. After the front (size 1), index 0 is replaced and the back is captured next.
        // After the back (size 2), index 1 is replaced and the card page opens.
        cardSides.set(cardSides.size() - 1, filteredBitmap);
        if (cardSides.size() < 2) {
            binding.cropContainer.setVisibility(View.GONE);
            binding.cameraContainer.setVisibility(View.VISIBLE);
            startCapture();
        } else {
            startActivity(new Intent(this, KimlikKartOnizleActivity.class));
            finish();
        }
    }

    public void startCapture() {
        setCropping(binding, true);
        binding.captureOverlay.setVisibility(View.VISIBLE);
    }

    public void onImageLoaded() {
        showCropped(binding);
    }

    public File createImageFile() throws IOException {
        // createTempFile adds a random part to the name, such as crop_123.jpg, so each call gets a
        // new file in the app's pictures folder.
        return File.createTempFile("crop_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    /** The screens this one opens save the scan where it was started for. */
    @Override
    public void startActivity(Intent intent) {
        // Only filled in when absent. If this screen had no groupName, a null value is put, which
        // savePages reads as a new document.
        if (!intent.hasExtra("groupName")) {
            intent.putExtra("groupName", getIntent().getStringExtra("groupName"));
        }
        super.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is taken as UCrop's; any other result goes back to capturing.
        if (resultCode == RESULT_OK) {
            // UCrop.getOutput reads the cropped image's URI from the result and gives it to
            // FilterActivity as its data; this screen then closes.
            startActivity(new Intent(this, FilterActivity.class).setData(UCrop.getOutput(data)));
            finish();
        } else {
            startCapture();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera runs only with the permission; the "dialog" tag keeps repeated resumes from
        // adding a second permission dialog.
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            binding.cameraView.start();
        } else if (getFragmentManager().findFragmentByTag("dialog") == null) {
            getFragmentManager().beginTransaction().add(PermissionDialog.newInstance(R.string.camera_permission_confirmation,
                    new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION,
                    R.string.camera_permission_not_granted), "dialog").commit();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked; an empty result, as when the request is interrupted,
        // leaves the camera stopped.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.cameraView.start();
        }
    }

    @Override
    protected void onPause() {
        // Stopped before super.onPause, mirroring the start in onResume, so the camera runs only
        // while the screen is resumed.
        binding.cameraView.stop();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back opens a three-way choice instead of leaving. The Retake listener also gets the
        // pictures folder's path, where createImageFile puts its files.
        new AlertDialog.Builder(this).setMessage(R.string.leave_scanner)
                .setPositiveButton(R.string.leave, new CancelAndFinishListener(this))
                .setNeutralButton(R.string.retake, new ResetSideListener(this,
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath()))
                .setNegativeButton(R.string.stay, TarayiciCancelClickListener.INSTANCE)
                .show();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        // run() is called directly, so the database work happens here on the main thread before
        // super.onDestroy.
        new CloseDatabaseTask(this).run();
        super.onDestroy();
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        // Scales to exactly width by height with filtering. The aspect ratio is not kept, so
        // scaling 4000x3000 to 1000x1000 shrinks the width by 4 and the height by 3.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The turn, in degrees, that the JPEG file's EXIF orientation asks for. */
    public static int getRotation(String path) {
        try {
            // A missing tag reads as ORIENTATION_NORMAL; mirrored and transposed values also fall
            // to the default and give 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** Writes the book's two pages as image files, shows the spread, then saves the pages. */
    public class BookPagesTask extends AsyncTask<Bitmap, Void, Boolean> {

        public BookPagesTask(Object unused) {
        }

        @Override
        protected void onPreExecute() {
            showProgress();
        }

        @Override
        protected Boolean doInBackground(Bitmap... spread) {
            try {
                // A failure part way leaves the paths already written in processedPages and
                // returns false.
                for (Bitmap page : bookPages) {
                    processedPages.add(b.x.AppHelpers.saveJpeg(TarayiciActivity.this, page).getPath());
                }
            } catch (IOException e) {
                Log.w("TarayiciActivity", "Cannot write the book's pages", e);
                return false;
            }
            // spread[0], the bitmap passed to execute, becomes the preview, which
            // TarayiciImageUpdater is posted to show on the main thread.
            previewBitmap = spread[0];
            runOnUiThread(new TarayiciImageUpdater(TarayiciActivity.this));
            return true;
        }

        @Override
        protected void onPostExecute(Boolean written) {
            if (written) {
                // savePages records processedPages and finishes this screen. On failure only the
                // progress dialog is closed, and the error is left in the log.
                savePages(TarayiciActivity.this, dbHelper, processedPages);
            } else {
                hideProgress();
            }
        }
    }

    /** Asks for a permission, telling why; a refusal is told in a toast. */
    public static class PermissionDialog extends Fragment {

        public static PermissionDialog newInstance(int message, String[] permissions, int requestCode,
                                                   int notGrantedMessage) {
            PermissionDialog dialog = new PermissionDialog();
            Bundle args = new Bundle();
            args.putInt("message", message);
            args.putStringArray("permissions", permissions);
            args.putInt("request_code", requestCode);
            args.putInt("not_granted_message", notGrantedMessage);
            dialog.setArguments(args);
            return dialog;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle args = getArguments();
            // The dialog is built in onCreate, so each new instance shows one; the OK and Cancel
            // listeners both get this fragment and its arguments.
            new AlertDialog.Builder(getActivity()).setMessage(args.getInt("message"))
                    .setPositiveButton(android.R.string.ok, new PermissionRequestClick(this, args))
                    .setNegativeButton(android.R.string.cancel, new NotGrantedToastListener(this, args))
                    .show();
        }
    }
}
