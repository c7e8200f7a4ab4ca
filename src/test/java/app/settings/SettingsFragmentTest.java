/*
 * Robolectric tests for the settings tab of MainActivity and for the documents tab's scan and
 * import buttons. Each test starts from the settings tab with its SettingsFragment found in
 * settings_container; next() runs the main looper and returns the class of the next started
 * activity, consuming it. Cards are checked by the activity or intent they start, and the privacy
 * page is built on its own to check its text and back button. Scan and import are driven through
 * the permission request the activity makes, with the result supplied by hand, and import is
 * carried through the image picker to the crop screen.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cpm.scanner.activity.BelgeKirpmaActivity;
import com.cpm.scanner.activity.GizlilikActivity;
import com.cpm.scanner.activity.KarekodOkuyucuActivity;
import com.cpm.scanner.activity.KarekodOlusturActivity;
import com.cpm.scanner.activity.MainActivity;
import com.cpm.scanner.activity.TarayiciActivity;
import com.documentscanner.scanpdf.R;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.utils.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private MainActivity activity;
    private SettingsFragment settings;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Switching to settings shows settings_container and hides the documents container, as the
        // first test asserts.
        activity.findViewById(R.id.tab_settings).performClick();
        settings = (SettingsFragment) activity.getFragmentManager().findFragmentById(R.id.settings_container);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String next() {
        idle();
        // Fails with a null pointer if nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachCardOpensWhatItShould() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.settings_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.container).getVisibility());
        settings.getBinding().cvQrCodeScanner.performClick();
        assertEquals(KarekodOkuyucuActivity.class.getName(), next());
        settings.getBinding().cvQrCodeGenerate.performClick();
        assertEquals(KarekodOlusturActivity.class.getName(), next());
        settings.getBinding().cvPolicy.performClick();
        assertEquals(GizlilikActivity.class.getName(), next());
        // Started intents are only recorded, so the privacy page is built separately to check its
        // contents.
        Activity page = Robolectric.buildActivity(GizlilikActivity.class).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        // Finds views whose text contains the privacy string; exactly one must show it.
        page.getWindow().getDecorView().findViewsWithText(shown, page.getString(R.string.privacy_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());

        settings.getBinding().cvShareApp.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/", share.getStringExtra(Intent.EXTRA_TEXT));

        settings.getBinding().cvRateUs.performClick();
        // The first try is the store app's scheme with this app's package name.
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()),
                shadowOf(activity).getNextStartedActivity().getData());
        // without a store app, the store's web page
        Application app = RuntimeEnvironment.getApplication();
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // Only the web intent is given a resolving activity; with checkActivities(true), starting
        // an intent that resolves to nothing throws, so the store intent fails and the card must
        // fall back to the web page.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(app).checkActivities(true);
        settings.getBinding().cvRateUs.performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void premiumStaysUnpaidWhenThePurchaseIsCanceled() {
        // With no purchase completed, the card reports "Canceled", stays visible, and neither the
        // field nor the stored flag turns on.
        settings.getBinding().cvPremium.performClick();
        assertEquals("Canceled", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, settings.getBinding().cvPremium.getVisibility());
        assertFalse(settings.isPremium);
        assertFalse(activity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("purchasedPremium", false));
    }

    @Test
    public void aNameSetBeforeVOpensItsScreen() {
        // pendingActivity holds a simple class name; opening it must start that screen and reset
        // the shared static to "" so it is not opened again.
        AppSettings.pendingActivity = "KarekodOkuyucuActivity";
        b.x.AppHelpers.openPendingActivity(activity);
        assertEquals(KarekodOkuyucuActivity.class.getName(), next());
        assertEquals("", AppSettings.pendingActivity);
    }

    /** Taps the documents list's button and answers its permission request as the system does. */
    private void tapWithPermissions(int button, int requestCode) {
        // Granting the permissions up front matters, since the activity reads the granted state as
        // well as the result passed back below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        activity.findViewById(R.id.tab_documents).performClick();
        idle();
        activity.findViewById(button).performClick();
        // The request code tells which button asked: 1 for import, 2 for scan.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(requestCode, request.requestCode);
        // 0 is PERMISSION_GRANTED for each of the three requested permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0, 0});
    }

    @Test
    public void scanButtonReachesTheCamera() {
        // a refusal for good is not asked again
        activity.findViewById(R.id.tab_documents).performClick();
        idle();
        activity.findViewById(R.id.tv_scan).performClick();
        // requestPermissions is recorded as a started activity, so it is drained here to keep the
        // later null check about the scan screen.
        shadowOf(activity).getNextStartedActivity(); // the system's request
        // -1 is PERMISSION_DENIED for all three permissions.
        activity.onRequestPermissionsResult(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions, new int[]{-1, -1, -1});
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        tapWithPermissions(R.id.tv_scan, 2);
        assertEquals(TarayiciActivity.class.getName(), next());
        // Scanning from this button also sets the shared groupMode to "Group".
        assertEquals("Group", AppSettings.groupMode);
    }

    @Test
    public void galleryImportEndsAsAPageInTheCropScreen() throws Exception {
        // A 30 by 50 JPEG is placed in public Pictures so the picker has exactly one image to
        // list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "receipt.jpg"))) {
            Bitmap.createBitmap(30, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        tapWithPermissions(R.id.tv_import, 1);
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is started for result with code 100; it is built from that intent, its first
        // image is tapped, and its result intent is delivered back as RESULT_OK.
        assertEquals(100, picker.requestCode);
        Activity pickerScreen = Robolectric.buildActivity(ImagePickerActivity.class, picker.intent).setup().get();
        ((ViewGroup) pickerScreen.findViewById(android.R.id.list)).getChildAt(0).performClick();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(pickerScreen).getResultIntent());

        assertEquals(BelgeKirpmaActivity.class.getName(), next());
        // The crop screen receives the image at its full 30 by 50 size, so it was decoded without
        // scaling.
        assertEquals(30, AppSettings.documentBitmap.getWidth());
        assertEquals(50, AppSettings.documentBitmap.getHeight());
    }
}
