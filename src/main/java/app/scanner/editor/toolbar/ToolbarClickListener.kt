/*
 * Handles a tap on one toolbar tool by reading that tool's action from the adapter's list at the
 * stored position and running it against the hosting editing activity. COLOREFFECT, COLORFILTER,
 * HIGHLIGHT, OVERLAY and ADJUST each choose a LinearLayout panel, some after wiring a horizontal
 * RecyclerView, and then share one tail that slides the panel up. PICTURE builds an image-picker
 * Config and starts a picker activity for a result. WATERMARK, TEXT and SIGNATURE act only when
 * isPro() is true, and otherwise offer a billing flow. Every other action returns without doing
 * anything.
 */
package app.scanner.editor.toolbar

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.DialogUtils
import app.scanner.editor.model.ToolAction
import com.android.billingclient.api.BillingFlowParams
import com.cpm.scanner.activity.BelgeDuzenleActivity
import com.documentscanner.scanpdf.R
import com.nguyenhoanglam.imagepicker.model.Config
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.ui.camera.CameraActivity
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity

/**
 * One instance is bound to one tool item. The position is captured when the listener is built, so
 * it must still index the same entry of adapter.tools when the tap happens; otherwise a different
 * tool runs, or the lookup throws IndexOutOfBoundsException.
 */
class ToolbarClickListener(
    val adapter: ToolsAdapter,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val action = adapter.tools[position].action
        // The cast requires the adapter's listener to be a BelgeDuzenleActivity, and any other
        // listener throws ClassCastException. Inside the block, this is that activity, so binding,
        // photoEditor, billingClient and the adapter fields all belong to it.
        with(adapter.listener as BelgeDuzenleActivity) {
            // panel that slides up for the chosen tool
            val panel: LinearLayout = when (action) {
                ToolAction.COLOREFFECT -> {
                    val rvRotation: RecyclerView = binding.rotation_rv
                    // The layout settings are applied again on every tap, and each tap installs a
                    // new horizontal LinearLayoutManager that replaces the previous one.
                    rvRotation.apply {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(
                            this@with, LinearLayoutManager.HORIZONTAL, false
                        )
                    }
                    // A fresh EffectThumbnailAdapter is built from the activity's croppingOptions
                    // on each tap and stored in rv_Adaptar, replacing any adapter kept from an
                    // earlier tap.
                    rv_Adaptar = EffectThumbnailAdapter(this, croppingOptions)
                    rvRotation.adapter = rv_Adaptar
                    rv_Adaptar.notifyDataSetChanged()
                    binding.llRotation
                }
                // COLORFILTER needs no setup, so only its panel is handed to the shared tail.
                ToolAction.COLORFILTER -> binding.llFilterLevel
                ToolAction.HIGHLIGHT -> {
                    // Brush drawing is turned on before the panel appears. The color is applied
                    // only when brushDrawingView is not null, because the safe call skips it
                    // otherwise.
                    photoEditor.setBrushDrawingMode(true)
                    photoEditor.brushDrawingView?.setBrushColor(brushColor)
                    // The highlight sub-panel opens in place of the erase one. The icons and label
                    // colors mark highlight as selected: its text turns black, while the erase and
                    // draw texts turn white.
                    binding.highlightPanel.visibility = View.VISIBLE
                    binding.erasePanel.visibility = View.GONE
                    binding.highlightIcon.setImageResource(R.drawable.bic_highlight_selection)
                    binding.eraseIcon.setImageResource(R.drawable.bic_erase)
                    DialogUtils.applyColor(this@with, R.color.black, binding.highlightText)
                    DialogUtils.applyColor(this@with, R.color.white, binding.eraseText)
                    DialogUtils.applyColor(this@with, R.color.white, binding.drawText)
                    binding.drawingToolbar
                }
                ToolAction.PICTURE -> {
                    // The Config is filled in two passes, and only the values left after the
                    // second pass reach the picker.
                    val pickerConfig = Config()
                    // toolbar, status bar, toolbar text, toolbar icon, progress bar, background and indicator colors
                    pickerConfig.toolbarColor = "#212121"
                    pickerConfig.statusBarColor = "#000000"
                    pickerConfig.toolbarTextColor = "#FFFFFF"
                    pickerConfig.toolbarIconColor = "#FFFFFF"
                    pickerConfig.progressBarColor = "#4CAF50"
                    pickerConfig.backgroundColor = "#424242"
                    pickerConfig.indicatorColor = "#1976D2"

                    // camera only: opens the camera screen instead of the picker
                    pickerConfig.isCameraOnly = false
                    pickerConfig.isMultipleMode = true
                    pickerConfig.isFolderMode = true
                    pickerConfig.isShowNumberIndicator = false
                    pickerConfig.isShowCamera = true
                    // maximum number of images
                    pickerConfig.maxSize = Integer.MAX_VALUE
                    pickerConfig.doneTitle = resources.getString(R.string.imagepicker_action_done)
                    pickerConfig.folderTitle = resources.getString(R.string.imagepicker_title_folder)
                    pickerConfig.imageTitle = resources.getString(R.string.imagepicker_title_image)
                    pickerConfig.directoryName = Config.DEFAULT_DIRECTORY_NAME

                    val pm = packageManager
                    var appInfo: ApplicationInfo? = null
                    // A NameNotFoundException for the app's own package is caught and ignored,
                    // which leaves appInfo null.
                    try {
                        appInfo = pm.getApplicationInfo(
                            applicationContext.packageName ?: "", 0
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                    }
                    // application label, or "Camera" when it can't be read
                    pickerConfig.applicationName =
                        (if (appInfo != null) pm.getApplicationLabel(appInfo) else "Camera") as String
                    pickerConfig.isAlwaysShowDoneButton = false
                    // An empty list means the picker opens with nothing preselected.
                    pickerConfig.selectedImages = ArrayList<Image>()

                    // From here on, values set earlier are overwritten. The final settings are
                    // these, e.g. maxSize ends as 1, so only one image can be picked.
                    pickerConfig.statusBarColor = "#0F7DFD"
                    pickerConfig.toolbarColor = "#0F7DFD"
                    pickerConfig.backgroundColor = "#EFF2F7"
                    pickerConfig.isFolderMode = true
                    // Folder mode stays on, but the folder title changes from the picker's own
                    // string to R.string.gallery.
                    pickerConfig.folderTitle = getString(R.string.gallery)
                    pickerConfig.isMultipleMode = true
                    pickerConfig.isShowNumberIndicator = true
                    pickerConfig.isAlwaysShowDoneButton = true
                    pickerConfig.maxSize = 1
                    // The camera tile is removed from the picker, even though the first pass had
                    // enabled it.
                    pickerConfig.isShowCamera = false
                    pickerConfig.limitMessage = getString(R.string.warning_select_gallery)
                    // request code
                    pickerConfig.requestCode = 100

                    // Both branches pass the same config under the key "ImagePickerConfig". Only
                    // the camera branch also adds FLAG_ACTIVITY_NO_ANIMATION.
                    val intent: Intent
                    // isCameraOnly was set to false above, so this path always opens ImagePickerActivity.
                    if (!pickerConfig.isCameraOnly) {
                        intent = Intent(this@with, ImagePickerActivity::class.java)
                        intent.putExtra("ImagePickerConfig", pickerConfig)
                    } else {
                        intent = Intent(this@with, CameraActivity::class.java)
                        intent.putExtra("ImagePickerConfig", pickerConfig)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    }
                    // requestCode was just set to 100, so the request code is 100 either way.
                    val values = if (pickerConfig.requestCode != 100) pickerConfig.requestCode else 100
                    // With isCameraOnly false, overridePendingTransition is skipped.
                    if (pickerConfig.isCameraOnly) {
                        overridePendingTransition(0, 0)
                    }
                    // The picker's result comes back to the activity with request code 100. The
                    // return that follows skips the shared panel tail, so the image list and seek
                    // bar stay visible.
                    startActivityForResult(intent, values)
                    return
                }
                ToolAction.WATERMARK -> {
                    // For pro users, the stamp-creation and stamp-save layouts become visible and
                    // the stamp-select layout is removed. The selection icon and the black label
                    // mark "create" as the active choice.
                    if (isPro()) {
                        binding.stamp_linear_layout.setImageResource(R.drawable.ic_create_sig_selection)
                        binding.linear_saved_stamp.setImageResource(R.drawable.ic_saved_sig)
                        DialogUtils.applyColor(this@with, R.color.black,
                            binding.linear_create_stamp)
                        DialogUtils.applyColor(this@with, R.color.light_bg_color, binding.stamp_sava)
                        binding.edit_image_list_fl.visibility = View.INVISIBLE
                        binding.value_seek_layout.visibility = View.INVISIBLE
                        binding.frgmt_stamp_create_layout.visibility = View.VISIBLE
                        binding.frgmnt_stamp_save_layout.visibility = View.VISIBLE
                        binding.frgmt_stamp_select_layout.visibility = View.GONE
                        // resetStamp is called on the stamp creation fragment only after its
                        // layouts have been made visible.
                        binding.mStampCreationFragment.resetStamp()
                        return
                    }
                    // Non-pro path: when listIfAvailable is null or empty, nothing happens.
                    // Otherwise a billing flow starts for element 0 only, whatever the list's
                    // size. For example, with two SKU entries, only the first is offered.
                    listIfAvailable?.takeIf { it.size > 0 }?.apply {
                        val billingFlowParams =
                            BillingFlowParams.newBuilder().setSkuDetails(this[0]).build()
                        billingClient.launchBillingFlow(this@with, billingFlowParams)
                    }
                    return
                }
                ToolAction.TEXT -> {
                    // Same pro gate as WATERMARK. The text field is cleared before the keyboard opens.
                    if (isPro()) {
                        // Unlike WATERMARK, this branch shows the color picker frame and opens the
                        // soft keyboard on the text field.
                        binding.edit_text.setText("")
                        showSoftKeyboard(binding.edit_text)
                        binding.edit_image_list_fl.visibility = View.INVISIBLE
                        binding.value_seek_layout.visibility = View.INVISIBLE
                        binding.fl_color_picker.visibility = View.VISIBLE
                        return
                    }
                    // Same non-pro billing path as WATERMARK: only the first SKU entry is offered,
                    // and nothing happens when the list is null or empty.
                    listIfAvailable?.takeIf { it.size > 0 }?.apply {
                        val billingFlowParams =
                            BillingFlowParams.newBuilder().setSkuDetails(this[0]).build()
                        billingClient.launchBillingFlow(this@with, billingFlowParams)
                    }
                    return
                }
                ToolAction.SIGNATURE -> {
                    if (isPro()) {
                        // Pro users go straight to showEdittextDialog with an empty string and
                        // false. No panel or visibility change is made here.
                        showEdittextDialog("", false)
                        return
                    }
                    // Same non-pro billing path as WATERMARK and TEXT.
                    listIfAvailable?.takeIf { it.size > 0 }?.apply {
                        val billingFlowParams =
                            BillingFlowParams.newBuilder().setSkuDetails(this[0]).build()
                        billingClient.launchBillingFlow(this@with, billingFlowParams)
                    }
                    return
                }
                ToolAction.OVERLAY -> {
                    val mRvSignature: RecyclerView = binding.mrv_signature
                    // Same wiring as COLOREFFECT: a new horizontal layout manager is installed on
                    // every tap.
                    mRvSignature.apply {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(
                            this@with, LinearLayoutManager.HORIZONTAL, false
                        )
                    }
                    // A new SignatureAdapter replaces mAdapter_signature on each tap before it is
                    // attached.
                    mAdapter_signature = SignatureAdapter(this)
                    mRvSignature.adapter = mAdapter_signature
                    mAdapter_signature.notifyDataSetChanged()
                    binding.llSignatureOption
                }
                ToolAction.ADJUST -> {
                    val mrvSignaturesSave: RecyclerView = binding.mrv_signature_list_save
                    // This follows the same pattern, but for the saved-signature list and the
                    // mrv_signature_list_save RecyclerView.
                    mrvSignaturesSave.apply {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(
                            this@with,
                            LinearLayoutManager.HORIZONTAL, false
                        )
                    }
                    // A new SignatureSaveAdapter replaces mAdapter_Signaturelist_saved each time
                    // ADJUST is tapped.
                    mAdapter_Signaturelist_saved = SignatureSaveAdapter(this)
                    mrvSignaturesSave.adapter = mAdapter_Signaturelist_saved
                    mAdapter_Signaturelist_saved.notifyDataSetChanged()
                    binding.llSavedSignatureOption
                }
                else -> return
            }
            // Reached only for COLOREFFECT, COLORFILTER, HIGHLIGHT, OVERLAY and ADJUST. Each of them hides
            // the image list and the value seek bar while its panel is up.
            slideUpAnimation(panel)
            // These visibility changes run after slideUpAnimation has started on the chosen panel.
            binding.edit_image_list_fl.visibility = View.INVISIBLE
            binding.value_seek_layout.visibility = View.INVISIBLE
        }
    }
}
