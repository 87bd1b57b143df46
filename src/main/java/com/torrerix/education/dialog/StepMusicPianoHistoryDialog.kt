/*
 * Shows a dialog that lists piano recordings saved as JSON in shared preferences and plays one at
 * a time with a MediaPlayer. Adapter taps go to handleItemClick, which pauses, resumes, restarts
 * or switches recordings. Starting playback creates a player, stores the row in playingPosition,
 * and posts a main-thread runnable that sends progress to the adapter every 100 ms. mediaPlayer,
 * playingPosition and updateRunnable form shared state that stopPlayback clears, and it runs
 * before every new start and on dismiss.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.adapter.StepMusicPianoHistoryAdapter
import com.torrerix.education.databinding.EducationDialogStepMusicPianoHistoryBinding
import com.torrerix.education.view.StepMusicPianoView

import unnamed.ImageLoader2
import unnamed.StringCipher

class StepMusicPianoHistoryDialog(val dialogContext: Context) :
    BaseDialog<EducationDialogStepMusicPianoHistoryBinding>(dialogContext) {

    private lateinit var adapter: StepMusicPianoHistoryAdapter
    /**
     * Adapter positions index into this list; it stays empty unless loadHistory parses at least
     * one recording.
     */
    private var historyItems: List<StepMusicPianoView.Recording> = ArrayList()
    private var mediaPlayer: MediaPlayer? = null
    /**
     * -1 means no row owns the player.
     */
    private var playingPosition: Int = -1
    /**
     * Kept so the pending progress loop can be removed from the handler.
     */
    private var updateRunnable: Runnable? = null
    /**
     * The main looper makes progress updates run on the UI thread.
     */
    private var handler = Handler(Looper.getMainLooper())

    override fun inflateBinding(): EducationDialogStepMusicPianoHistoryBinding {
        return EducationDialogStepMusicPianoHistoryBinding.inflate(LayoutInflater.from(dialogContext))
    }

    /**
     * The adapter must be assigned before loadHistory, because loadHistory passes it the
     * recordings.
     */
    override fun onViewInflate() {
        // 加载返回按钮图片
        ImageLoader2.with(dialogContext.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.backView)
        
        binding.backView.setOnClickListener { dismiss() }
        
        // 设置RecyclerView
        binding.recycler.layoutManager = LinearLayoutManager(dialogContext)
        adapter = StepMusicPianoHistoryAdapter(dialogContext, object : StepMusicPianoHistoryAdapter.PlaybackListener {
            override fun onPlaybackRequested(position: Int, isRestarting: Boolean) {
                handleItemClick(position, isRestarting)
            }
        })
        binding.recycler.adapter = adapter
        
        // 加载历史数据
        loadHistory()
    }

    /**
     * Example: tapping row 2 while row 2 plays pauses it, and tapping it again resumes the same
     * player. Tapping row 3 releases row 2's player and starts row 3 from the beginning.
     */
    private fun handleItemClick(position: Int, isRestartClick: Boolean) {
        if (isRestartClick) {
            restartPlayback(position)
        } else {
            // 点击列表项(直接播放列表点击)
            if (playingPosition == position) {
                if (mediaPlayer?.isPlaying == true) {
                    pausePlayback(position)
                } else {
                     resumePlayback(position)
                }
            } else {
                stopPlayback()
                startPlayback(position)
            }
        }
    }
    
    /**
     * prepare() blocks until the file is ready. If any step throws, the state fields are left as
     * stopPlayback reset them, so playingPosition stays -1.
     */
    private fun startPlayback(position: Int) {
         val rec = historyItems[position]
         try {
             val mp = MediaPlayer()
             mp.setDataSource(rec.filePathText)
             mp.prepare()
             mp.start()
             
             // On completion the player is released and the row is marked not playing.
             mp.setOnCompletionListener {
                 stopPlayback()
                 adapter.updatePlaybackState(position, false)
             }
             
             mediaPlayer = mp
             playingPosition = position
             adapter.updatePlaybackState(position, true)
             
             startProgressTimer(position)
         } catch (e: Exception) {
             Log.e(StringCipher.encrypt(""), StringCipher.encrypt("")+e.message)
             Toast.makeText(dialogContext, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
         }
    }
    
    /**
     * Reuses the paused player, so playback continues from where it stopped.
     */
    private fun resumePlayback(position: Int) {
        mediaPlayer?.start()
        adapter.updatePlaybackState(position, true)
        startProgressTimer(position)
    }
    
    private fun restartPlayback(position: Int) {
        stopPlayback()
        startPlayback(position)
        adapter.resetItemState(position)
    }

    /**
     * Keeps the player and playingPosition and only stops polling, so the shown progress freezes
     * at the pause point.
     */
    private fun pausePlayback(position: Int) {
        mediaPlayer?.pause()
        adapter.updatePlaybackState(position, isPlaying = false, isPaused = true)
        updateRunnable?.let { handler.removeCallbacks(it) }
    }
    
    /**
     * Can be called when nothing is active, because each step checks for -1 or null first.
     */
    private fun stopPlayback() {
        if(playingPosition != -1) {
             adapter.updatePlaybackState(playingPosition, false)
             playingPosition = -1
        }
        updateRunnable?.let { handler.removeCallbacks(it) }
        updateRunnable = null
        
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun startProgressTimer(position: Int) {
        // Removing any earlier loop first ensures that only one polling runnable is active.
        updateRunnable?.let { handler.removeCallbacks(it) }
        
        // 初始更新
        updateAdapterProgress(position)

        updateRunnable = object : Runnable {
            override fun run() {
                updateAdapterProgress(position)
                // 每 100ms 刷新一次进度
                handler.postDelayed(this, 100)
            }
        }
        handler.post(updateRunnable!!)
    }

    private fun updateAdapterProgress(position: Int) {
        // Progress is sent only while playing. Example: at 1500 ms of a 6000 ms file, the adapter
        // receives (position, 1500, 6000).
        val mp = mediaPlayer ?: return
        if (mp.isPlaying) {
            val current = mp.currentPosition
            val total = mp.duration
            adapter.updateProgress(position, current, total)
        }
    }
    
    private fun loadHistory() {
        val prefs = dialogContext.getSharedPreferences(StringCipher.encrypt(""), Context.MODE_PRIVATE)
        val json = prefs.getString(StringCipher.encrypt(""), null)
        // A missing key and an empty string both show the empty-history text.
        if (json.isNullOrEmpty()) {
            binding.historyTextView.text = StringCipher.encrypt("")
            return
        }
        try {
            val type = object : TypeToken<List<StepMusicPianoView.Recording>>() {}.type
            // Gson can return null, for example for JSON "null", and that case falls back to an
            // empty list.
            val list: List<StepMusicPianoView.Recording> = Gson().fromJson(json, type) ?: ArrayList()
            historyItems = list
            
            if (historyItems.isEmpty()) {
                 binding.historyTextView.text = StringCipher.encrypt("")
            } else {
                adapter.setRecordings(historyItems)
            }
        } catch (e: Exception) {
            Log.e(StringCipher.encrypt(""), StringCipher.encrypt("")+e.message)
        }
    }
    
    override fun dismiss() {
        // Releases the player and stops the progress loop before the dialog closes.
        stopPlayback()
        super.dismiss()
    }
}
