package com.torrerix.education.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.databinding.EducationDialogStepMusicPianoSaveBinding
import com.torrerix.education.databinding.EducationViewStepMusicPianoBinding
import com.torrerix.education.dialog.StepMusicPianoHistoryDialog
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.sin
import unnamed.StringCipher
import unnamed.TimeUtils4

/**
 * A one-octave piano: its keys sound their notes; while recording, the notes played are kept and, once
 * named, written as a sound file into the recordings the history dialog lists and plays.
 */
class StepMusicPianoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /** A kept recording: its name, when it was made, its length in seconds and its sound file. */
    data class Recording(
        val title: String = "",
        val date: Long = 0L,
        val seconds: Int = 0,
        val filePathText: String = ""
    ) {
        fun getTitleText() = title

        fun getDateText() = TimeUtils4.formatDateTime(date)

        fun getDurationText() = seconds.toString()
    }

    private val binding = EducationViewStepMusicPianoBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData: BaseJsonViewData
    private val played = mutableListOf<Pair<Long, Double>>()
    private var recordStart = -1L
    private var track: AudioTrack? = null

    override fun setDataJson(dataJson: String) {
        if (dataJson.isBlank()) return
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun render() {
        addView(binding.root)
        val keys = listOf(binding.white1, binding.white2, binding.white3, binding.white4, binding.white5, binding.white6, binding.white7,
            binding.black1, binding.black2, binding.black3, binding.black4, binding.black5)
        keys.forEachIndexed { index, key -> key.setOnClickListener { play(FREQUENCIES[index]) } }
        if (::viewData.isInitialized) binding.record.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.record.setOnClickListener { if (recordStart < 0) recordStart = System.currentTimeMillis() else askName() }
        binding.recordHistory.setOnClickListener { StepMusicPianoHistoryDialog(context).show() }
    }

    override fun onRelease() {
        track?.release()
    }

    private fun play(frequency: Double) {
        if (recordStart >= 0) played.add(System.currentTimeMillis() - recordStart to frequency)
        val samples = ShortArray(NOTE_SAMPLES).also { addNote(it, 0, frequency) }
        track?.release()
        track = AudioTrack.Builder()
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
            .setAudioFormat(AudioFormat.Builder().setSampleRate(SAMPLE_RATE).setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
            .setTransferMode(AudioTrack.MODE_STREAM)
            .setBufferSizeInBytes(samples.size * 2)
            .build()
            .apply {
                play()
                write(samples, 0, samples.size)
            }
    }

    /** Stops recording and asks for the recording's name; saving keeps it, cancelling drops it. */
    private fun askName() {
        val notes = played.toList()
        val length = System.currentTimeMillis() - recordStart
        played.clear()
        recordStart = -1L
        val dialog = Dialog(context)
        val dialogBinding = EducationDialogStepMusicPianoSaveBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(dialogBinding.root)
        dialogBinding.cancelButton.setOnClickListener { dialog.dismiss() }
        dialogBinding.saveButton.setOnClickListener {
            save(dialogBinding.editText.text.toString(), notes, length)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun save(title: String, notes: List<Pair<Long, Double>>, length: Long) {
        val now = System.currentTimeMillis()
        val file = File(context.filesDir, "piano_$now.wav")
        val samples = ShortArray((length * SAMPLE_RATE / 1000).toInt() + NOTE_SAMPLES)
        notes.forEach { (at, frequency) -> addNote(samples, (at * SAMPLE_RATE / 1000).toInt(), frequency) }
        writeWav(file, samples)
        val prefs = context.getSharedPreferences(StringCipher.encrypt(""), Context.MODE_PRIVATE)
        val type = object : TypeToken<MutableList<Recording>>() {}.type
        val recordings: MutableList<Recording> = prefs.getString(StringCipher.encrypt(""), null)?.let { Gson().fromJson(it, type) } ?: mutableListOf()
        recordings.add(Recording(title, now, (samples.size / SAMPLE_RATE), file.absolutePath))
        prefs.edit().putString(StringCipher.encrypt(""), Gson().toJson(recordings)).apply()
    }

    companion object {
        private const val SAMPLE_RATE = 22050
        private const val NOTE_SAMPLES = SAMPLE_RATE / 2

        /** C D E F G A B, then C# D# F# G# A#, of the octave above middle C. */
        private val FREQUENCIES = listOf(261.63, 293.66, 329.63, 349.23, 392.0, 440.0, 493.88, 277.18, 311.13, 369.99, 415.3, 466.16)

        /** Mixes a fading note into the samples from [start] on. */
        private fun addNote(samples: ShortArray, start: Int, frequency: Double) {
            for (i in 0 until minOf(NOTE_SAMPLES, samples.size - start)) {
                val t = i.toDouble() / SAMPLE_RATE
                val value = samples[start + i] + 8000 * exp(-4 * t) * sin(2 * PI * frequency * t)
                samples[start + i] = value.coerceIn(Short.MIN_VALUE.toDouble(), Short.MAX_VALUE.toDouble()).toInt().toShort()
            }
        }

        /** A 16-bit mono PCM WAVE file. */
        private fun writeWav(file: File, samples: ShortArray) {
            DataOutputStream(FileOutputStream(file)).use { out ->
                fun int(value: Int) = out.writeInt(Integer.reverseBytes(value))
                fun short(value: Int) = out.writeShort(java.lang.Short.reverseBytes(value.toShort()).toInt())
                out.writeBytes("RIFF")
                int(36 + samples.size * 2)
                out.writeBytes("WAVEfmt ")
                int(16)
                short(1)
                short(1)
                int(SAMPLE_RATE)
                int(SAMPLE_RATE * 2)
                short(2)
                short(16)
                out.writeBytes("data")
                int(samples.size * 2)
                samples.forEach { short(it.toInt()) }
            }
        }
    }
}
