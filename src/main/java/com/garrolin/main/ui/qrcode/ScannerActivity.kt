/*
 * Runs a QR scan screen that hands decoded text back to its caller, read either from the live
 * camera preview or from one image picked from the gallery. initView wires the buttons, arms a
 * single decode on the BarcodeView and sizes the framing square. The camera callback and
 * onActivityResult both end in finishWithResult, which re-arms scanning on empty text and
 * otherwise returns RESULT_OK with the text under "KEY_DATA". isLightOn is the torch state read
 * and flipped by toggleFlash, and onResume/onPause start and stop the camera preview.
 */
package com.garrolin.main.ui.qrcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.util.AppContext
import app.util.ToastUtil
import app.res.ids.DrawableIds
import app.res.ids.LayoutIds
import app.res.ids.StringResources
import app.res.ids.ViewIds

import com.garrolin.base_common.base.BaseSwipeBackActivity
import com.garrolin.main.widget.MyViewFinderView
import com.garrolin.main.widget.QrImageDecoder
import com.gyf.immersionbar.ImmersionBar
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.Size
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.yanzhenjie.permission.AndPermission

class ScannerActivity : BaseSwipeBackActivity() {

    /**
     * Mirrors the torch state; starts false to match the setTorch(false) call in initView.
     */
    private var isLightOn: Boolean = false

    /** Every view this screen reads is in its layout. */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    override fun getLayoutId(): Int {
        return LayoutIds.main_fragment_scan_code
    }

    override fun initData() {

    }

    override fun initView() {
        // Status bar uses light icons, and content is laid out to fit beside the system bars.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.fitsSystemWindows(true)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()

        // set the OnClickListener
        findViewById<ImageView>(ViewIds.ivBack).setOnClickListener { finish() }
        findViewById<ImageView>(ViewIds.ivFlash).setOnClickListener { toggleFlash() }
        findViewById<TextView>(ViewIds.tvAlbum).setOnClickListener { requestStoragePermission() }

        // init the torch state
        findViewById<BarcodeView>(ViewIds.barCode).setTorch(false)
        // decodeSingle reports only the first result, so finishWithResult must re-arm it when it
        // rejects a scan.
        findViewById<BarcodeView>(ViewIds.barCode).decodeSingle { finishWithResult(it.text) }

        // size the framing rect to 3/5 of the screen width

        val width = (AppContext.getScreenWidth(this) * 3 / 5)

        // Square framing rect: on a 1080px-wide screen, width is 1080 * 3 / 5 = 648, so the frame
        // is 648x648.
        findViewById<BarcodeView>(ViewIds.barCode).setFramingRectSize(Size(width, width))

        findViewById<MyViewFinderView>(ViewIds.finder).setLaserColor(Color.GREEN)
        findViewById<MyViewFinderView>(ViewIds.finder).setFramingBorderColor(Color.GREEN)
        // The finder overlay takes its frame bounds from this preview, so the preview's framing
        // size must be set first.
        findViewById<MyViewFinderView>(ViewIds.finder).setCameraPreview(findViewById<BarcodeView>(ViewIds.barCode))


        // set the scanning text location based on the scanner height
        val layoutParams: ConstraintLayout.LayoutParams = findViewById<View>(ViewIds.tvScanText).layoutParams as ConstraintLayout.LayoutParams
        // Half the frame height plus 15dp; with width 648 this is 324px plus 15dp.
        layoutParams.topMargin = width / 2 + AppContext.dp2px(15F)
        findViewById<View>(ViewIds.tvScanText).layoutParams = layoutParams


    }

    private fun requestStoragePermission() {
        // The gallery launch is the callback of the storage permission request. Its request code
        // PictureConfig.CHOOSE_REQUEST must match onActivityResult.
        val request = AndPermission.with(this@ScannerActivity).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Opens the gallery only after the permission is granted; nothing runs on denial.
        request.onGranted {
            PictureSelector.create(this@ScannerActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
        // Nothing is requested until start is called.
        request.start()
    }

    /**
     * Keeps the icon and the torch in step with isLightOn on each tap.
     */
    private fun toggleFlash() {
        isLightOn = !isLightOn
        if (isLightOn) {
            findViewById<ImageView>(ViewIds.ivFlash).setImageResource(DrawableIds.icon_appbar_flashlight_on)
            findViewById<BarcodeView>(ViewIds.barCode).setTorch(true)
        } else {
            findViewById<ImageView>(ViewIds.ivFlash).setImageResource(DrawableIds.icon_appbar_flashlight_off)
            findViewById<BarcodeView>(ViewIds.barCode).setTorch(false)
        }
    }


    /**
     * Single exit for both scan sources: empty or null text shows a retry toast and keeps
     * scanning, and any other text closes the screen with the result.
     */
    private fun finishWithResult(result: String?) {
        if (result.isNullOrEmpty()) {
            ToastUtil.show(getString(StringResources.common_error_retry))
            findViewById<BarcodeView>(ViewIds.barCode).decodeSingle { finishWithResult(it.text) }
        } else {
            val intent = Intent()
            // Callers read the scanned text under this key.
            intent.putExtra("KEY_DATA", result)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Both CHOOSE_REQUEST, the gallery request above, and REQUEST_CAMERA are handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // images returned by the picture selector
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            // maxSelectNum(1) in the gallery request means one entry is expected here.
            for (media: LocalMedia in PictureSelector.obtainMultipleResult(data)) {
                // On Android Q and later the file path comes from androidQToPath instead of path.
                val path =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) media.androidQToPath else media.path

                // A null result means no code was found in the image, so the user gets a retry
                // toast and the screen stays open.
                val result = QrImageDecoder.decodeFile(path)
                if (result != null) {
                    finishWithResult(result.text)
                } else {
                    ToastUtil.show(getString(StringResources.common_error_retry))
                }
            }
        }
        // Called for every request code, so requests other than the image ones still reach the
        // base class.
        super.onActivityResult(requestCode, resultCode, data)

    }


    override fun onDestroy() {
        // Turns the torch off before teardown, whatever isLightOn holds.
        findViewById<BarcodeView>(ViewIds.barCode).setTorch(false)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera while the screen is not in the foreground; onResume restarts it.
        findViewById<BarcodeView>(ViewIds.barCode).pause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<BarcodeView>(ViewIds.barCode).resume()
    }

    /**
     * Static entry points that reach this activity's private members from outside the class.
     */
    companion object ScannerLauncher {
        /**
         * Start the screen for a result to receive the "KEY_DATA" text.
         */
        fun createIntent(): Intent {
            return Intent(AppContext.context, ScannerActivity::class.java)
        }

        @JvmStatic
        fun deliverResult(activity: ScannerActivity, text: String?) = activity.finishWithResult(text)

        @JvmStatic
        fun triggerToggleFlash(activity: ScannerActivity) = activity.toggleFlash()

        @JvmStatic
        fun triggerPermissionRequest(activity: ScannerActivity) = activity.requestStoragePermission()
    }


}
