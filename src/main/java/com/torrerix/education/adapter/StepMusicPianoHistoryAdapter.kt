/*
 * Shows a list of piano recordings, and each row shows either its live playback progress or the
 * recording's total length. Playback state is kept per adapter position in a map. A click on a
 * row's button calls the listener with the position and a restart flag. The outside controller
 * then calls updatePlaybackState, updateProgress, setItemPaused and resetItemState to change that
 * row's state. setRecordings replaces the list and drops every state, so states must be rebuilt
 * after each reload.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.education.R
import com.torrerix.education.view.StepMusicPianoView

import unnamed.ImageLoader2
import unnamed.StringCipher

class StepMusicPianoHistoryAdapter(
    val context: Context,
    private val playbackListener: PlaybackListener
) : RecyclerView.Adapter<StepMusicPianoHistoryAdapter.ViewHolder>() {
    /**
     * Backing list that setRecordings fills; indexes into it are the keys of playbackStates.
     */
    private var recordings = mutableListOf<StepMusicPianoView.Recording>()
    // 音频播放状态的管理map
    private val playbackStates = mutableMapOf<Int, PlaybackState>()

    // 播放状态数据类
    data class PlaybackState(
        var isPlaying: Boolean = false,
        var isPaused: Boolean = false,
        var currentPosition: Int = 0,
        var totalDuration: Int = 0
    )
    /**
     * The controller that owns playback implements this; isRestarting is true only when the row is
     * paused and not playing.
     */
    interface PlaybackListener {
        fun onPlaybackRequested(position: Int, isRestarting: Boolean)
    }
    // 更新播放进度的方法
    fun updateProgress(position: Int, current: Int, total: Int) {
        // An existing state redraws only while it is playing, otherwise the values are just
        // stored. A missing state is created with isPlaying false, so progress arriving before
        // updatePlaybackState never redraws.
        playbackStates[position]?.let {
            it.currentPosition = current
            it.totalDuration = total
            playbackStates[position] = it
            if (it.isPlaying) {
                notifyItemChanged(position)
            }
        } ?: run {
            playbackStates[position] = PlaybackState().apply {
                currentPosition = current
                totalDuration = total
            }
        }
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.education_item_music_piano, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = recordings.size

    /**
     * Old positions may now point at other recordings, so all states are cleared before the full
     * refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setRecordings(newRecordings: List<StepMusicPianoView.Recording>) {
        this.recordings.clear()
        this.recordings.addAll(newRecordings)
        // 清除所有播放状态
        playbackStates.clear()
        notifyDataSetChanged()
    }


    // 重置状态的方法
    fun resetItemState(position: Int) {
        // Only an existing state is changed and isPlaying is kept, but the row is redrawn either
        // way.
        playbackStates[position]?.isPaused = false
        playbackStates[position]?.currentPosition = 0
        notifyItemChanged(position)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val recording = recordings[position]
        // The default is not stored, so a row without state shows the total-duration mode.
        val state = playbackStates[position] ?: PlaybackState()  // 获取当前项的播放状态

        holder.nameView.text = recording.getTitleText()
        holder.dateView.text = recording.getDateText()

        if (state.isPlaying) {  // 根据每个条目自己的状态显示
            // 显示进度条模式
            val currentSeconds = state.currentPosition / 1000
            val currentMinutes = currentSeconds / 60
            val remainSeconds = currentSeconds % 60
            holder.timerView.text = String.format(StringCipher.decode(""), currentMinutes, remainSeconds)

            holder.progressBar.apply {
                // Max and progress both use milliseconds, so the bar fills in the proportion
                // current/total.
                max = state.totalDuration
                progress = state.currentPosition
                visibility = android.view.View.VISIBLE
            }
            ImageLoader2.with(context)
                .load(StringCipher.decode(""))
                .into(holder.playButton)
        } else {
            // 显示总时长模式
            val duration = recording.getDurationText().toInt()
            val minutes = duration / 60
            val seconds = duration % 60
            holder.timerView.text = String.format(StringCipher.decode(""), minutes, seconds)

            holder.progressBar.visibility = android.view.View.INVISIBLE
            ImageLoader2.with(context)
                .load(StringCipher.decode(""))
                .into(holder.playButton)
        }

        // The click uses the state object read at bind time. When the row had no entry, this
        // object is a default that is not in the map, so the flag stays false until a stored state
        // is bound.
        holder.playButton.setOnClickListener {
            // 判断是否是重新开始播放
            val isNewPlayback = !state.isPlaying && state.isPaused
            playbackListener.onPlaybackRequested(position, isNewPlayback)
        }
    }

    // 设置暂停状态的方法
    fun setItemPaused(position: Int, isPaused: Boolean) {
        // Only an existing state changes and nothing is redrawn, so the row shows it on its next
        // bind.
        playbackStates[position]?.isPaused = isPaused
    }

    // 更新播放状态方法
    fun updatePlaybackState(position: Int, isPlaying: Boolean, isPaused: Boolean = false) {
        // The state is created if missing, and this call makes a row enter progress mode. Both
        // flags are overwritten, and isPaused defaults to false.
        val state = playbackStates[position] ?: PlaybackState()
        state.isPlaying = isPlaying
        state.isPaused = isPaused
        playbackStates[position] = state
        notifyItemChanged(position)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if an id is missing, so a wrong layout fails when the holder is
         * created.
         */
        val nameView: TextView = view.requireViewById(R.id.piano_name)
        val dateView: TextView = view.requireViewById(R.id.piano_date)
        val playButton: ImageView = view.requireViewById(R.id.piano_button)
        val timerView: TextView = view.requireViewById(R.id.piano_timer)
        val progressBar: android.widget.ProgressBar = view.requireViewById(R.id.piano_progress)
    }
}
