package unnamed

import android.content.Context
import android.content.Intent
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.util.Log
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ScreenRecorder {
    private var mediaProjection: MediaProjection? = null
    private var mediaRecorder: MediaRecorder? = null
    private var projectionManager: MediaProjectionManager? = null
    private var isRecording = false

    var resultData: Intent? = null
    var resultCode: Int = 0

    var recordingName: String = ""
        private set
    var recordingPath: String = ""
        private set

    private fun createOutputFile(context: Context): File {
        val timeStamp = SimpleDateFormat(StringCipher.encrypt(""), Locale.getDefault()).format(Date())
        recordingName = timeStamp
        val fileName = StringCipher.encrypt("") + timeStamp + StringCipher.encrypt("")
        val dir = File(context.filesDir, StringCipher.encrypt(""))
        if (!dir.exists()) {
            dir.mkdir()
        }
        return File(dir, fileName)
    }

    fun startRecording(context: Context) {
        try {
            projectionManager = context.getSystemService(StringCipher.encrypt("")) as MediaProjectionManager

            mediaProjection = projectionManager?.getMediaProjection(resultCode, resultData!!)

            mediaRecorder = MediaRecorder()
                .apply {
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setVideoSource(MediaRecorder.VideoSource.SURFACE)
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                    setVideoSize(1280, 720)
                    setVideoFrameRate(30)
                    setVideoEncodingBitRate(1024 * 500)
                    val file = createOutputFile(context)
                    recordingPath = file.absolutePath
                    setOutputFile(file.absolutePath)
                    prepare()
                }

            mediaRecorder?.start()
            mediaProjection?.createVirtualDisplay(
                StringCipher.encrypt(""),
                1280,
                720,
                context.getResources().displayMetrics.densityDpi,
                0,
                mediaRecorder?.surface,
                null,
                null
            )

            isRecording = true
        } catch (e: IOException) {
            Log.e(StringCipher.encrypt(""), StringCipher.encrypt("") + e.message)
        }
    }

    fun stopRecording() {
        isRecording = false
        mediaRecorder?.stop()
        mediaRecorder?.reset()
        mediaProjection?.stop()
    }
}
