/*
 * Holds the state for a question-search screen: a captured photo's file URI, the answer text, a
 * loading flag and question data, each kept in MutableLiveData and handed out as read-only
 * LiveData through getters. A text or photo search builds a URL from PageRouter.getEnvironment(),
 * sends one JSON parameter through GameNetApi.get, and the callback either passes a non-null
 * answer to setResult or clears the answer on the main thread. takePhoto saves a CameraX capture
 * into a new file and publishes that file's URI once saving succeeds. Several StateFlows are
 * exposed read-only through getters.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.component.data.ScanResponse
import com.torrerix.component.data.SearchResultData
import com.torrerix.component.data.TakePictureData
import com.torrerix.education.data.SearchQuestionsViewData
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.GameNetApi
import unnamed.PageRouter
import unnamed.StringCipher

class SearchViewModel : ViewModel() {
    private val logTag = StringCipher.decrypt("")
    /**
     * Written only from onImageSaved, which runs on the main executor, so assigning value directly
     * is allowed there.
     */
    private val photoUri = MutableLiveData<Uri?>()

    private val answerText = MutableLiveData<String?>()

    private val loading = MutableLiveData<Boolean>()

    private val questions = MutableLiveData<SearchQuestionsViewData?>()
    /**
     * File.createTempFile puts random characters between prefix and suffix, so two captures with
     * the same timestamp still get distinct files; if getExternalFilesDir returns null,
     * createTempFile falls back to the system temp directory.
     */
    private fun createImageFile(context: Context): File {
        val timeStamp = SimpleDateFormat(StringCipher.decrypt(""), Locale.getDefault()).format(Date())
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            StringCipher.decrypt("") + timeStamp + "_",
            StringCipher.decrypt(""),
            storageDir
        )
    }


    fun getAnswerText(): LiveData<String?> {
        return answerText
    }


    /**
     * The callback's thread is not fixed here, so every LiveData write from it goes through the
     * main dispatcher, either directly or via setResult.
     */
    fun searchByText(searchContent: String) {
        val baseUrl = PageRouter.getEnvironment()
        val searchUrl = baseUrl + StringCipher.decrypt("")
        val params = JSONObject()
        params.put(StringCipher.decrypt(""), searchContent)
        GameNetApi.get(
            searchUrl, params, SearchResultData::class.java
        ) { response ->
            val answer = response?.data?.answer
            if (answer != null) {
                setResult(answer)
            } else {
                // A missing answer clears the text and turns loading off; assigning LiveData.value
                // off the main thread would throw.
                viewModelScope.launch(Dispatchers.Main) {
                    answerText.value = ""
                    loading.value = false
                }
            }
        }
    }

    /**
     * The custom getter reads _takePictureFlow only when accessed, so declaring it above its
     * backing field does not see an uninitialized value.
     */
    val takePictureFlow get() = _takePictureFlow.asStateFlow()
    private val _takePictureFlow = MutableStateFlow<TakePictureData?>(null)

    fun getPhotoUri(): LiveData<Uri?> {
        return photoUri
    }

    /**
     * Assigns value directly, so callers must be on the main thread.
     */
    fun hideLoading() {
        loading.value = false
    }

    /**
     * Null or empty answers change nothing: setResult("") leaves both the previous text and the
     * loading flag as they were.
     */
    fun setResult(answer: String?) {
        viewModelScope.launch(Dispatchers.Main) { // 在主线程更新结果
            if (null != answer && answer.isNotEmpty()) {
                loading.value = true
                answerText.value = answer
            }
        }
    }

    fun getQuestions(): LiveData<SearchQuestionsViewData?> {
        return questions
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    val scanResponseFlow get() = _scanResponseFlow.asStateFlow()
    private val _scanResponseFlow = MutableStateFlow<ScanResponse?>(null)

    /**
     * Direct assignment, so this must run on the main thread.
     */
    fun setQuestions(json: SearchQuestionsViewData?) {
        questions.value = json
    }

    /**
     * Errors thrown while creating the file or starting the capture are logged and shown as a
     * short toast; failures reported later through onError are only logged.
     */
    fun takePhoto(context: Context, imageCapture: ImageCapture) {
        try {
            val photoFile = createImageFile(context)
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
            imageCapture.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(context),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exc: ImageCaptureException) {
                        Log.e(logTag, StringCipher.decrypt("") + exc.message, exc)
                    }

                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        // photoFile is the same file passed in outputOptions, so the URI points at
                        // the saved image.
                        val savedUri = Uri.fromFile(photoFile)
                        photoUri.value = savedUri
                    }
                }
            )
        } catch (e: Exception) {
            Log.e(logTag, StringCipher.decrypt(""), e)
            Toast.makeText(context, StringCipher.decrypt(""), Toast.LENGTH_SHORT).show()
        }
    }

    val bitmapFlow get() = _bitmapFlow.asStateFlow()
    private val _bitmapFlow = MutableStateFlow<Bitmap?>(null)

    /**
     * Unlike searchByText, a null answer here clears only the text and leaves the loading flag
     * unchanged.
     */
    fun searchByPhoto(base64Url: String) {
        val baseUrl = PageRouter.getEnvironment()
        val searchUrl = baseUrl + StringCipher.decrypt("")
        val params = JSONObject()
        params.put(StringCipher.decrypt(""), StringCipher.decrypt("") + base64Url)

        GameNetApi.get(
            searchUrl, params, SearchResultData::class.java
        ) { response ->
            val answer = response?.data?.answer
            if (answer != null) {
                setResult(answer)
            } else {
                viewModelScope.launch(Dispatchers.Main) {
                    answerText.value = ""
                }
            }
        }
    }

    /**
     * Starts at 0; the getter exposes a read-only view of the same flow.
     */
    val counterFlow get() = _counterFlow.asStateFlow()
    private val _counterFlow = MutableStateFlow(0)

}
