/*
 * Drives a settings screen whose cards open other screens, share or rate the app, and start a
 * premium subscription purchase. Screens are launched through a shared name in
 * AppSettings.pendingActivity: click and permission handlers set it, and the receiver registered
 * in onStart and unregistered in onStop starts the named activity and then clears it. onCreateView
 * must run first, since it fills binding and preferences; onViewCreated then assigns billingClient
 * before checkPremiumStatus uses it. Purchase updates reach purchaseListener, which stores the
 * "purchasedPremium" flag and hides cvPremium; checkPremiumStatus reads that same flag on the next
 * view creation.
 */
package app.settings

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import b.x.AppHelpers
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.cpm.scanner.activity.BelgeKirpmaActivity
import com.cpm.scanner.activity.GizlilikActivity
import com.cpm.scanner.activity.KarekodOkuyucuActivity
import com.cpm.scanner.activity.KarekodOlusturActivity
import com.cpm.scanner.activity.TarayiciActivity
import com.cpm.scanner.databinding.SettingsLayoutBinding
import app.utils.AppSettings
import com.documentscanner.scanpdf.R
import com.google.android.material.card.MaterialCardView
import com.nguyenhoanglam.imagepicker.model.Config
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.ui.camera.CameraActivity
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity

/**
 * Not all state here is tied to the view: binding is set in onCreateView and cleared in
 * onDestroyView, while billingClient, skuDetails, isPremium and preferences stay for the life of
 * the fragment instance once assigned.
 */
class SettingsFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every handler that dereferences it
     * with !! relies on running inside that window.
     */
    var binding: SettingsLayoutBinding? = null
    /**
     * Opened as the private "myPrefs" file in onCreateView; checkPremiumStatus and
     * purchaseListener dereference it with !!, so neither may run before that.
     */
    var preferences: SharedPreferences? = null
    @JvmField
    var preferencesEditor: SharedPreferences.Editor? = null
    /**
     * Set only by the SkuHolder callback when its result's a is 0 and the list is non-null;
     * reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var skuDetails: List<SkuDetails>
    /**
     * Assigned in onViewCreated; checkPremiumStatus and the premium card handler use it, so they
     * depend on that assignment having happened first.
     */
    lateinit var billingClient: c.a.a.a.c_2

    /**
     * Starts false and is overwritten by checkPremiumStatus from the stored flag; the callback
     * passed to billingClient.d may later set it to true.
     */
    @JvmField
    var isPremium: Boolean? = false

    /**
     * Bekleyen etkinliği başlatan yayın alıcısı
     */
    var mNotificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Dispatches on AppSettings.pendingActivity and never looks at the received intent's
        // action, so a broadcast on any registered filter runs the same check. A name with no
        // branch, or the empty string, does nothing. Each branch clears the name after starting
        // its activity, so a later broadcast does not open the same screen again.
        override fun onReceive(context: Context, intent: Intent) {
            if (AppSettings.pendingActivity == "BelgeKirpmaActivity") {
                val mainGalleryIntent = Intent(requireActivity(), BelgeKirpmaActivity::class.java)
                startActivity(mainGalleryIntent)
                AppSettings.pendingActivity = ""
            } else if (AppSettings.pendingActivity == "KarekodOlusturActivity") {
                val settingsIntent = Intent(requireActivity(), KarekodOlusturActivity::class.java)
                startActivity(settingsIntent)
                AppSettings.pendingActivity = ""
            } else if (AppSettings.pendingActivity == "MainGalleryActivity") {
                // The picker configuration is filled in two passes. The values assigned in the
                // later block win because they are set last: colors, folder title, maxSize 1, no
                // camera tile, and the number indicator and done button shown.
                val config = Config()
                val cfg = requireActivity()

                config.toolbarColor = "#212121"
                config.statusBarColor = "#000000"
                config.toolbarTextColor = "#FFFFFF"
                config.toolbarIconColor = "#FFFFFF"
                config.progressBarColor = "#4CAF50"
                config.backgroundColor = "#424242"
                config.indicatorColor = "#1976D2"
                config.isCameraOnly = false
                config.isMultipleMode = true
                config.isFolderMode = true
                config.isShowNumberIndicator = false
                config.isShowCamera = true
                config.maxSize = Int.MAX_VALUE
                config.doneTitle = cfg.resources.getString(R.string.imagepicker_action_done)
                config.folderTitle = cfg.resources.getString(R.string.imagepicker_title_folder)
                config.imageTitle = cfg.resources.getString(R.string.imagepicker_title_image)
                config.directoryName = Config.DEFAULT_DIRECTORY_NAME
                val packageManager = cfg.packageManager
                var appInfo: ApplicationInfo? = null
                // getApplicationInfo throws NameNotFoundException for an unknown package. That
                // exception is swallowed, which leaves appInfo null so the fallback name applies.
                try {
                    appInfo = packageManager.getApplicationInfo(cfg.applicationContext.packageName ?: "", 0)
                } catch (e: PackageManager.NameNotFoundException) {
                }

                // Uygulama adı, bulunamazsa "Camera"
                config.applicationName =
                    (if (appInfo != null) packageManager.getApplicationLabel(appInfo) else "Camera") as String
                config.isAlwaysShowDoneButton = false
                config.selectedImages = ArrayList<Image>()
                config.statusBarColor = "#0F7DFD"
                config.toolbarColor = "#0F7DFD"
                config.backgroundColor = "#EFF2F7"
                config.isFolderMode = true
                config.folderTitle = getString(R.string.gallery)
                config.isMultipleMode = true
                config.isShowNumberIndicator = true
                config.isAlwaysShowDoneButton = true
                config.maxSize = 1
                config.isShowCamera = false
                config.limitMessage = getString(R.string.warning_select_gallery)
                config.requestCode = 100

                // isCameraOnly is false here, so ImagePickerActivity is chosen. The camera arm
                // would also suppress the launch animation.
                val intent: Intent = if (!config.isCameraOnly) {
                    val ii = Intent(cfg, ImagePickerActivity::class.java)
                    ii.putExtra("ImagePickerConfig", config)
                    ii
                } else {
                    val ii = Intent(cfg, CameraActivity::class.java)
                    ii.putExtra("ImagePickerConfig", config)
                    ii.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    ii
                }
                // Always equals config.requestCode. With 100 assigned above, both arms give 100.
                val requestCode = if (config.requestCode != 100) config.requestCode else 100
                if (config.isCameraOnly) cfg.overridePendingTransition(0, 0)

                // Started from the activity rather than the fragment, so the result with code 100
                // is delivered to the activity's onActivityResult and not to this fragment's.
                cfg.startActivityForResult(intent, requestCode)

                AppSettings.pendingActivity = ""
            } else if (AppSettings.pendingActivity == "TarayiciActivity") {
                val settingsIntent = Intent(requireActivity(), TarayiciActivity::class.java)
                startActivity(settingsIntent)
                AppSettings.pendingActivity = ""
            } else if (AppSettings.pendingActivity == "KarekodOkuyucuActivity") {
                val intent =
                    Intent(requireActivity(), KarekodOkuyucuActivity::class.java)
                startActivity(intent)
                AppSettings.pendingActivity = ""
            } else if (AppSettings.pendingActivity == "GizlilikActivity") {
                val intent = Intent(requireActivity(), GizlilikActivity::class.java)
                startActivity(intent)
                AppSettings.pendingActivity = ""
            }
        }
    }

    /**
     * Acts only when the result's a is 0 and the list is present, and then only on entries in the
     * PURCHASED state. Example: a PENDING entry plus an unacknowledged PURCHASED entry give one
     * acknowledgePurchase call and set purchased, so the flag is stored and cvPremium is hidden.
     * An a of 1 shows "Canceled"; any other value, or an a of 0 with a null list, shows the
     * generic message.
     */
    val purchaseListener: c.a.a.a.k =
        c.a.a.a.k { billingResult, purchases ->
            if (billingResult.a == 0 && purchases != null) {
                var purchased = false
                for (purchase in purchases) {
                    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                        continue
                    }
                    purchased = true
                    // Acknowledgement is sent once for each unacknowledged purchase, passing its
                    // purchase token. Purchases that are already acknowledged still count toward
                    // purchased.
                    if (!purchase.isAcknowledged) {
                        val acknowledgePurchaseParams: AcknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken).build()
                        billingClient.acknowledgePurchase(
                            acknowledgePurchaseParams,
                            acknowledgeListener
                        )
                    }
                }
                // binding!! requires the view to still exist. After onDestroyView it is null and
                // this branch throws.
                if (purchased) {
                    preferencesEditor = preferences!!.edit()
                    preferencesEditor!!.putBoolean("purchasedPremium", true)
                    preferencesEditor!!.apply()
                    binding!!.cvPremium.visibility = View.GONE
                }
            } else if (billingResult.a == 1) {
                Toast.makeText(
                    requireActivity(),
                    "Canceled",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    requireActivity(),
                    "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    /**
     * Receives the acknowledgement result and does nothing with it.
     */
    @JvmField
    val acknowledgeListener: c.a.a.a.b_2 =
        c.a.a.a.b_2 { }

    /**
     * Binds the twelve views by hand. Each lookup first records its id in missingId and breaks out
     * of the one-pass do-while at the first null, so the exception afterwards names exactly the
     * view that was not found. For example, a layout lacking ivRateUs stops at that lookup with
     * missingId set to R.id.ivRateUs.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_settings, container, false)
        // Bulunamayan görünümün kimliği hata mesajına yazılır
        var missingId = R.id.cvPolicy
        bind@ do {
            val cvPolicy = v.findViewById<MaterialCardView>(R.id.cvPolicy) ?: break@bind
            missingId = R.id.cvPremium
            val cvPremium = v.findViewById<MaterialCardView>(R.id.cvPremium) ?: break@bind
            missingId = R.id.cvQrCodeGenerate
            val cvQrCodeGenerate = v.findViewById<MaterialCardView>(R.id.cvQrCodeGenerate) ?: break@bind
            missingId = R.id.cvQrCodeScanner
            val cvQrCodeScanner = v.findViewById<MaterialCardView>(R.id.cvQrCodeScanner) ?: break@bind
            missingId = R.id.cvRateUs
            val cvRateUs = v.findViewById<MaterialCardView>(R.id.cvRateUs) ?: break@bind
            missingId = R.id.cvShareApp
            val cvShareApp = v.findViewById<MaterialCardView>(R.id.cvShareApp) ?: break@bind
            missingId = R.id.ivPolicy
            val ivPolicy = v.findViewById<ImageView>(R.id.ivPolicy) ?: break@bind
            missingId = R.id.ivPremium
            val ivPremium = v.findViewById<ImageView>(R.id.ivPremium) ?: break@bind
            missingId = R.id.ivQrCodeGenerate
            val ivQrCodeGenerate = v.findViewById<ImageView>(R.id.ivQrCodeGenerate) ?: break@bind
            missingId = R.id.ivQrCodeScanner
            val ivQrCodeScanner = v.findViewById<ImageView>(R.id.ivQrCodeScanner) ?: break@bind
            missingId = R.id.ivRateUs
            val ivRateUs = v.findViewById<ImageView>(R.id.ivRateUs) ?: break@bind
            missingId = R.id.ivShareApp
            val ivShareApp = v.findViewById<ImageView>(R.id.ivShareApp) ?: break@bind
            // The root is cast to LinearLayout, so a layout with another root type fails here with
            // ClassCastException rather than with the missing-view message.
            binding = SettingsLayoutBinding(
                v as LinearLayout,
                cvPolicy,
                cvPremium,
                cvQrCodeGenerate,
                cvQrCodeScanner,
                cvRateUs,
                cvShareApp,
                ivPolicy,
                ivPremium,
                ivQrCodeGenerate,
                ivQrCodeScanner,
                ivRateUs,
                ivShareApp
            )
            // Preferences are opened only after every view was found, so a failed bind leaves them
            // null.
            preferences =
                requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

            // Returning from inside the loop skips the throw below. Reaching the throw means a
            // break happened.
            return binding!!.root
        } while (false)
        val resourceName = v.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Undoes the registrations from onStart. unregisterReceiver throws IllegalArgumentException
     * when the receiver is not registered; that exception is caught and printed, so stopping does
     * not fail on it.
     */
    override fun onStop() {
        super.onStop()
        if (mNotificationReceiver != null) {
            try {
                requireActivity().unregisterReceiver(mNotificationReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Once binding is cleared, purchase callbacks that use binding!! throw if they arrive after
     * this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // Her etkinlik eylemi için yayın alıcısını kaydediyoruz
    override fun onStart() {
        // Registers one filter per action, each made of the package name followed by a screen
        // suffix, such as <package>.TarayiciActivity. Registration here and removal in onStop pair
        // up, so broadcasts are handled only while the fragment is started. A broadcast on the
        // GrupActivity action runs the same pendingActivity check, since onReceive ignores the
        // action.
        super.onStart()
        requireActivity().registerReceiver(
            mNotificationReceiver, IntentFilter(
                requireActivity().packageName + ".GizlilikActivity"
            )
        )
        requireActivity().registerReceiver(
            mNotificationReceiver, IntentFilter(
                requireActivity().packageName + ".KarekodOlusturActivity"
            )
        )
        requireActivity().registerReceiver(
            mNotificationReceiver, IntentFilter(
                requireActivity().packageName + ".KarekodOkuyucuActivity"
            )
        )
        requireActivity().registerReceiver(
            mNotificationReceiver, IntentFilter(
                requireActivity().packageName + ".MainGalleryActivity"
            )
        )
        requireActivity().registerReceiver(
            mNotificationReceiver, IntentFilter(
                requireActivity().packageName + ".TarayiciActivity"
            )
        )
        requireActivity().registerReceiver(
            mNotificationReceiver, IntentFilter(
                requireActivity().packageName + ".GrupActivity"
            )
        )
        requireActivity().registerReceiver(
            mNotificationReceiver, IntentFilter(
                requireActivity().packageName + ".BelgeKirpmaActivity"
            )
        )
    }

    // Faturalandırmayı başlatıp kartlara tıklama işleyicileri ekliyoruz
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val listener = purchaseListener
        if (listener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        // billingClient must be assigned here before checkPremiumStatus further down. The listener
        // passed in is purchaseListener, so purchase updates land there.
        billingClient = c.a.a.a.d_2(null, true, context, listener)
        // The SkuHolder passed to f fills skuDetails from its a callback when the result's a is 0.
        billingClient.f(SkuHolder())
        val b = binding!!
        // On Android 10 (Q) and later no permission is checked and the scanner opens directly.
        // Below that version, all three storage and camera permissions must be granted. Otherwise
        // they are requested with code DEFAULT_FLAGS + 3, which is 3, and
        // onRequestPermissionsResult continues from there.
        b.cvQrCodeScanner.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val intent =
                    Intent(requireActivity(), KarekodOkuyucuActivity::class.java)
                startActivity(intent)
                AppSettings.pendingActivity = ""
            } else {
                if (requireActivity().checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || requireActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || requireActivity().checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        ),
                        DEFAULT_FLAGS + 3
                    )
                } else {
                    val intent =
                        Intent(requireActivity(), KarekodOkuyucuActivity::class.java)
                    startActivity(intent)
                    AppSettings.pendingActivity = ""
                }
            }
        }
        // Uses the same permission gate as the scanner card but with request code 4. When the gate
        // passes, the screen is opened by setting pendingActivity and calling
        // AppHelpers.openPendingActivity rather than by starting it directly.
        b.cvQrCodeGenerate.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppSettings.pendingActivity = "KarekodOlusturActivity"
                AppHelpers.openPendingActivity(requireActivity())
            } else {
                if (requireActivity().checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || requireActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || requireActivity().checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        ),
                        DEFAULT_FLAGS + 4
                    )
                } else {
                    AppSettings.pendingActivity = "KarekodOlusturActivity"
                    AppHelpers.openPendingActivity(requireActivity())
                }
            }
        }
        // Clears pendingActivity after starting the screen, so a later broadcast does not open a
        // stale one.
        b.cvPolicy.setOnClickListener {
            val intent = Intent(requireActivity(), GizlilikActivity::class.java)
            startActivity(intent)
            AppSettings.pendingActivity = ""
        }
        // startActivity throws ActivityNotFoundException if no app handles ACTION_SEND with
        // text/plain.
        b.cvShareApp.setOnClickListener {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/")
            shareIntent.type = "text/plain"
            startActivity(shareIntent)
        }
        // Tries the market scheme first. If no app handles it, the ActivityNotFoundException
        // handler opens the web store page for the same package id instead.
        b.cvRateUs.setOnClickListener {
            val uri =
                Uri.parse("market://details?id=${requireActivity().packageName}")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + requireActivity().packageName)
                    )
                )
            }
        }
        // Hides the card when checkPremiumStatus returns true. Otherwise the card stays visible
        // until purchaseListener hides it.
        val isPremiumPurchased = checkPremiumStatus()
        if (isPremiumPurchased) {
            b.cvPremium.visibility = View.GONE
        }
        // Passes a fresh "subs"/"docs_premium" parameter object to billingClient.e on each click
        // rather than reading skuDetails. It launches the billing flow with the first returned
        // entry, so the list must hold at least one entry. A result whose a is not 0 does nothing.
        b.cvPremium.setOnClickListener {
            val skuDetailsParams = c.a.a.a.l()
            skuDetailsParams.a = "subs"
            skuDetailsParams.b = ArrayList(listOf("docs_premium"))
            billingClient.e(skuDetailsParams) { result, skuDetails ->
                if (result.a == 0) {
                    skuDetails?.let {
                        val skuDetailsParams = BillingFlowParams.newBuilder()
                            .setSkuDetails((it.get(0))).build()
                        billingClient.launchBillingFlow(
                            requireActivity(),
                            skuDetailsParams
                        )
                    }
                }
            }
        }
    }

    /**
     * Codes 1 and 2 set groupMode to "Group" and open MainGalleryActivity or TarayiciActivity;
     * codes 3 and 4 open KarekodOkuyucuActivity or KarekodOlusturActivity. Each branch rechecks
     * all three permissions and asks again with the same code if any is still missing. Partial
     * grants therefore come back through this method until everything is granted or the early
     * return stops it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // After a refusal for good (no rationale left to show), nothing is asked again.
        if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }
            && permissions.none { it != null && shouldShowRequestPermissionRationale(it) }
        ) return
        if (requestCode == 1) {
            if (requireActivity().checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || requireActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || requireActivity().checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    requestCode
                )
            } else {
                // groupMode and pendingActivity are set before openPendingActivity is called, the
                // same order every pending launch in this file keeps.
                AppSettings.groupMode = "Group"
                AppSettings.pendingActivity = "MainGalleryActivity"
                AppHelpers.openPendingActivity(requireActivity())
            }
        } else if (requestCode == 2) {
            if (requireActivity().checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || requireActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || requireActivity().checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    requestCode
                )
            } else {
                AppSettings.groupMode = "Group"
                AppSettings.pendingActivity = "TarayiciActivity"
                AppHelpers.openPendingActivity(requireActivity())
            }
        } else if (requestCode == DEFAULT_FLAGS + 3) {
            if (requireActivity().checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || requireActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || requireActivity().checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    requestCode
                )
            } else {
                AppSettings.pendingActivity = "KarekodOkuyucuActivity"
                AppHelpers.openPendingActivity(requireActivity())
            }
        } else if (requestCode == DEFAULT_FLAGS + 4) {
            if (requireActivity().checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || requireActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || requireActivity().checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    requestCode
                )
            } else {
                AppSettings.pendingActivity = "KarekodOlusturActivity"
                AppHelpers.openPendingActivity(requireActivity())
            }
        }
    }

    /**
     * Reads "purchasedPremium" from preferences. Only when it is false does it call
     * billingClient.d with "subs" and a callback. The callback looks at the first entry alone and
     * marks premium when its originalJson contains "docs_premium", storing the flag so the next
     * call returns true without that call. The value returned is isPremium as it stands when d
     * returns. Both preferences and billingClient must already be set.
     */
    fun checkPremiumStatus(): Boolean {
        isPremium = preferences!!.getBoolean("purchasedPremium", false)
        if (isPremium == false) {
            billingClient.d("subs") { billingResult, list ->
                if ((billingResult.a == 0) && (list != null) && (list.isNotEmpty())) {
                    // Kullanıcı daha önce "docs_premium" satın almışsa:
                    if (list[0].originalJson.contains("docs_premium")) {
                        isPremium = true
                        preferencesEditor = preferences!!.edit()
                        preferencesEditor!!.putBoolean("purchasedPremium", true)
                        preferencesEditor!!.apply()
                    }
                }
            }
        }
        // The !! holds because getBoolean above always assigns a non-null Boolean.
        return isPremium!!
    }

    /** The billing client's listener: once connected, it lists the premium product in skuDetails. */
    inner class SkuHolder : c.a.a.a.e_2 {
        /**
         * Refers to the enclosing fragment. The callbacks below reach billingClient and skuDetails
         * through the inner-class link.
         */
        @JvmField
        val owner = this@SettingsFragment

        /**
         * Left with an empty body, so a call to b has no effect here.
         */
        override fun b() {}
        /**
         * Builds the "subs"/"docs_premium" parameters only when its result's a is 0. The nested
         * callback keeps the list under the same condition, so a failure at either step leaves
         * skuDetails unassigned.
         */
        override fun a(billingResult: c.a.a.a.g_2) {
            if (billingResult.a == 0) {
                val skuList: MutableList<String> = ArrayList()
                skuList.add("docs_premium")
                val params = c.a.a.a.l()
                params.a = "subs"
                params.b = ArrayList(skuList)
                billingClient.e(params) { billingResult, skuDetailsList ->
                    if ((billingResult.a == 0) && skuDetailsList != null) {
                        skuDetails = skuDetailsList
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Base for the permission request codes. 0 + 3 and 0 + 4 give 3 and 4, which stay distinct
         * from the codes 1 and 2 handled alongside them.
         */
        const val DEFAULT_FLAGS = 0
    }
}
