/*
 * Screen that shows a vertical list of voice items. It reads an optional data object from the
 * intent, whose image string configures the adapter, and then parses a JSON file with Gson to fill
 * the list. Back closes the screen.
 */
package com.torrerix.traffic.activity

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.FileReadUtils
import com.torrerix.traffic.adapter.DriverVoiceAdapter
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.data.DriverVoiceDataItem
import com.torrerix.traffic.databinding.TrafficActivityVoiceBordcastBinding
import unnamed.StringCipher

/** Subject 3's light exam and voice simulation: the list of announcements, read from the app's files. */
class DriverVoiceBroadcastActivity : BaseActivity<TrafficActivityVoiceBordcastBinding>() {
    override fun inflateBinding(): TrafficActivityVoiceBordcastBinding =
        TrafficActivityVoiceBordcastBinding.inflate(LayoutInflater.from(this))

    override fun onViewInflate() {
        // as? turns a missing or differently typed extra into null, and the adapter then gets an
        // empty image string instead of failing.
        val data = intent.getSerializableExtra(StringCipher.encrypt("")) as? DriverTypeExamViewData
        val adapter = DriverVoiceAdapter(data?.voiceSimulateImg ?: "")
        binding.back.setOnClickListener { finish() }
        binding.rvVoice.layoutManager = LinearLayoutManager(this)
        binding.rvVoice.adapter = adapter
        // Blank file text skips parsing and leaves the list empty. The TypeToken keeps
        // DriverVoiceDataItem as the element type, which Gson cannot get from the erased List
        // type.
        val json = FileReadUtils.readFile(this, ASSET)
        if (json.isNotBlank()) {
            adapter.setList(Gson().fromJson<List<DriverVoiceDataItem>>(json, object : TypeToken<List<DriverVoiceDataItem>>() {}.type))
        }
    }

    companion object {
        /**
         * Name of the JSON file passed to FileReadUtils.readFile.
         */
        private const val ASSET = "traffic_voice_broadcast.json"
    }
}
