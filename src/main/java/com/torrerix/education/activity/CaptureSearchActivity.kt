/*
 * Runs a back-camera preview with still capture and hands the chosen picture, either photographed
 * or picked from the gallery, to SearchClipActivity together with the question data from the
 * intent. onViewInflate reads that extra, requests the camera provider and wires the buttons, and
 * the camera is bound once the provider future completes on the main thread. Both paths end in
 * openClipPage: a gallery result directly, a photo through the URI LiveData the view model
 * publishes after takePhoto. Capture and gallery actions each go through a cancelable permission
 * request first.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.fileSelection.SelectPicture
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationFragmentCaptureSearchBinding
import com.torrerix.education.viewmodel.SearchViewModel
import com.google.common.util.concurrent.ListenableFuture
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.PermissionHelper
import unnamed.StringCipher
import unnamed.UriResult

class CaptureSearchActivity: BaseActivity<EducationFragmentCaptureSearchBinding>() {

    private var questionsData: SearchQuestionsViewData? = null
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private var imageCapture: ImageCapture? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private val logTag = CaptureSearchActivity::class.java.simpleName

    private val viewModel by lazy {
        ViewModelProvider(this)[SearchViewModel::class.java]
    }

    private var isNavigating: Boolean = false

    override fun inflateBinding(): EducationFragmentCaptureSearchBinding {
        return EducationFragmentCaptureSearchBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {

        questionsData = intent.getSerializableExtra(StringCipher.decode(""))
                as SearchQuestionsViewData

        cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        initCamera()
        initView()
    }

    private fun initCamera() {
        // The listener runs on the main executor, so it may touch views, and get() returns without
        // blocking because the future has already completed.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            val preview: Preview = Preview.Builder()
                .build()
            preview.setSurfaceProvider(binding.camera.surfaceProvider)

            imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Clearing earlier use cases before binding avoids conflicts, and binding to this
                // activity lets the camera start and stop with its lifecycle.
                cameraProvider?.unbindAll()
                cameraProvider?.bindToLifecycle(
                    this,
                    cameraSelector, preview,
                    imageCapture)
            } catch (exc: Exception) {
                // A binding failure is only logged, so the screen stays open without a working
                // camera.
                Log.e(logTag, StringCipher.decode(""), exc)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    @SensorsDataInstrumented
    private fun onBackClick(v: View) {
        finish()
    }

    @SensorsDataInstrumented
    private fun onAlbumClick(v: View) {
        pickPicture()
    }

    /**
     * registerForActivityResult has to run before the activity is started, which is why the
     * launcher is created as a property initializer.
     */
    private val pickPictureLauncher = registerForActivityResult(SelectPicture()) {
        onPictureResult(it)
    }

    private fun onPictureResult(uri: UriResult) {
        // A cancelled or failed pick, or one without a URI, is ignored.
        if (uri.isSuccess && uri.uri != null) {
            openClipPage(uri.uri!!)
        }
    }

    private fun pickPicture() {
        PermissionHelper.requestPermissionCancelable(
            this,
            StringCipher.decode(""),
            StringCipher.decode("")
        ) {
            pickPictureLauncher.launch(null)
        }
    }

    @SensorsDataInstrumented
    private fun onCaptureClick(v: View) {
        // Taps are dropped while isNavigating is set.
        if (isNavigating) return

        PermissionHelper.requestPermissionCancelable(
            this,
            StringCipher.decode(""),
            StringCipher.decode("")
        ) {
            // If the camera has not been bound yet, imageCapture is still null and the tap does
            // nothing.
            imageCapture?.apply {
                viewModel.takePhoto(this@CaptureSearchActivity, this)
            }
        }
    }

    private fun initView() {
        val mBinding = binding

        mBinding.close.setOnClickListener {
            onBackClick(it)
        }

        mBinding.search.setOnClickListener {
            onCaptureClick(it)
        }

        mBinding.photoGraph.setOnClickListener {
            onAlbumClick(it)
        }

        // The observer is tied to this activity's lifecycle, and a null URI is skipped in
        // onUriObserved.
        viewModel.getPhotoUri().observe(this) {
            onUriObserved(it)
        }
    }

    private fun onUriObserved(uri: Uri?) {
        uri?.let(::openClipPage)
    }

    private fun openClipPage(uri: Uri) {
        // Without question data no navigation happens.
        if (questionsData != null) {
            val intent = Intent(this, SearchClipActivity::class.java)
            intent.putExtra(
                StringCipher.decode(""),
                uri.toString())
            intent.putExtra(
                StringCipher.decode(""),
                questionsData)
            startActivity(intent)
            isNavigating = false
        }
    }
}
