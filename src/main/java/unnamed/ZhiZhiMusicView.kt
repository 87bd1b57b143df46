/*
 * Shows a horizontally paged set of music lists, plays the chosen track with a lazily created
 * ExoPlayer, and mirrors play state in a gradient info bar, a play/pause button and the playing
 * row of the current list. setDataJson must fill viewData before render, because the pager
 * adapter, the icons and the background all read it. When the view model emits a non-empty list,
 * the pager is rebuilt and the last played track is restored without starting playback. Row clicks
 * go through handleMusicClick and button clicks through onContainerClick. Both drive the player,
 * whose listener calls applyPlayingState through the shared currentMusic, itemAdapter and
 * autoPlayPending fields.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicData
import com.torrerix.education.data.ZhiZhiMusicViewData
import com.torrerix.education.databinding.EducationItemZhizhiMusicBinding
import com.torrerix.education.databinding.EducationViewZhizhiMusicBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.launch

class ZhiZhiMusicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; the init block below attaches the root as this view's child.
     */
    private val binding = EducationViewZhizhiMusicBinding.inflate(LayoutInflater.from(context))

    private lateinit var pagerAdapter: ZhiZhiMusicViewPagerAdapter
    /**
     * Starts empty and is replaced by each non-empty emission from the view model.
     */
    private var musicDataList: List<ZhiZhiMusicData> = ArrayList()

    init {
        addView(binding.root)
    }

    private var player: SimpleExoPlayer? = null
    private lateinit var viewData: ZhiZhiMusicViewData
    /**
     * A copy of the selected or restored track. Its URL is the key used to find the matching row
     * in an item adapter and to load the player.
     */
    private var currentMusic: Music? = null
    /**
     * Adapter of the page holding currentMusic, kept so its playing row can be redrawn. It stays
     * null after a restore until the page's adapter is found.
     */
    private var itemAdapter: ZhiZhiMusicItemAdapter? = null

    // Set when a new source is prepared; consumed once the player reports it is ready.
    private var autoPlayPending = false

    private fun updateMusicInfoView() {
        currentMusic?.let {
            binding.container1.visibility = VISIBLE
            ImageLoader2.with(binding.img.context).load(it.imgUrl).into(binding.img)
            binding.name.text = it.name
        }
    }

    private fun updatePlayIcon(isPlaying: Boolean) {
        // Picks the pause image while playing and the start image otherwise, requested at the
        // button's current width and height.
        ImageLoader2.with(binding.btn.context)
            .load(if (isPlaying) viewData.pauseImgUrl else viewData.starImgUrl)
            .override(binding.btn.width, binding.btn.height)
            .into(binding.btn)
    }

    private fun initPager() {
        // Rebuilt on every non-empty emission; the callback's third argument is ignored.
        pagerAdapter = ZhiZhiMusicViewPagerAdapter(
            viewData,
            { music, adapter, _ -> handleMusicClick(music, adapter) }
        ).apply {
            setList(musicDataList)
        }
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    }

    /**
     * Clicking the track already held only resumes or toggles it, while clicking a different URL
     * switches the player to that URL.
     */
    private fun handleMusicClick(music: Music, adapter: ZhiZhiMusicItemAdapter) {
        if (music.url.isBlank()) {
            Toast.makeText(context, "该音频暂不可用", Toast.LENGTH_SHORT).show()
            return
        }

        if (player == null) createPlayer()

        if (currentMusic?.url == music.url) {
            player?.apply {
                // ENDED restarts from 0, IDLE reloads the source, and any other state flips
                // playWhenReady against the current isPlaying.
                when (playbackState) {
                    Player.STATE_ENDED -> {
                        seekTo(0)
                        playWhenReady = true
                    }
                    Player.STATE_IDLE -> {
                        autoPlayPending = true
                        setMediaItem(MediaItem.fromUri(music.url))
                        prepare()
                        playWhenReady = true
                    }
                    else -> playWhenReady = !isPlaying
                }
            }
        } else {
            // Must run before currentMusic is replaced, because it finds the row to clear by the
            // old URL in the old adapter.
            clearPlayingIndicator()
            currentMusic = music.copy()
            itemAdapter = adapter
            // Lets the STATE_READY callback mark the new track as playing once it has loaded.
            autoPlayPending = true
            player?.apply {
                setMediaItem(MediaItem.fromUri(music.url))
                prepare()
                playWhenReady = true
            }
            MusicHistoryStore.saveLastPlayedMusic(context, music)
        }
        updateMusicInfoView()
    }

    private fun loadMusicData() {
        val viewModel = JsonEducationViewModel()
        // The view itself is the lifecycle owner, so updates follow this view's lifecycle.
        viewModel.zhiZhiMusic.observe(this@ZhiZhiMusicView) {
            if (!it.isNullOrEmpty()) {
                musicDataList = it
                initPager()
                restoreLastPlayHistory()
            }
        }
        lifecycleScope.launch {
            // The result is posted into the zhiZhiMusic LiveData observed above, which triggers
            // the pager setup.
            JsonEducationViewModel().requestSplitData("zhiZhiMusicData", 1, 1000, ZhiZhiMusicData::class.java, viewModel.zhiZhiMusic)
        }
    }

    private fun restoreLastPlayHistory() {
        val history = MusicHistoryStore.getLastPlayedMusic(context) ?: return
        if (musicDataList.isEmpty()) return

        var targetPageIndex = -1
        var targetMusic: Music? = null

        // Every page is scanned and each match overwrites the last. If the saved URL is on pages 0
        // and 2, page 2 is chosen.
        musicDataList.forEachIndexed { pageIndex, pageData ->
            pageData.items.firstOrNull { it.url == history.url }?.let {
                targetPageIndex = pageIndex
                targetMusic = it.copy()
            }
        }

        if (targetPageIndex != -1 && targetMusic != null) {
            // Jumps without animation, then waits for that page's adapter before showing the info
            // bar with the start icon. No player is created here.
            binding.viewPager.setCurrentItem(targetPageIndex, false)
            withCurrentItemAdapter {
                currentMusic = targetMusic
                itemAdapter = it
                updateMusicInfoView()
                updatePlayIcon(false)
            }
        }
    }

    private fun onContainerClick() {
        val music = currentMusic ?: return

        if (itemAdapter == null) {
            // With no known adapter, this method re-enters itself once the current page's adapter
            // appears, so the playing row can be updated.
            withCurrentItemAdapter {
                itemAdapter = it
                onContainerClick()
            }
            return
        }

        if (player == null) createPlayer()

        when (player?.playbackState) {
            Player.STATE_ENDED -> {
                player?.apply {
                    seekTo(0)
                    // After ENDED the source is set again and prepared, not only rewound.
                    setMediaItem(MediaItem.fromUri(music.url))
                    prepare()
                    playWhenReady = true
                }
                autoPlayPending = true
            }
            Player.STATE_IDLE -> {
                player?.apply {
                    setMediaItem(MediaItem.fromUri(music.url))
                    prepare()
                    playWhenReady = true
                }
                autoPlayPending = true
            }
            else -> player?.playWhenReady = player?.isPlaying != true
        }
    }

    // Retries every 100 ms until the current page's item adapter is available.
    private fun withCurrentItemAdapter(callback: (ZhiZhiMusicItemAdapter) -> Unit) {
        val pager = binding.viewPager
        // The page view is found by the tag "page_" plus the current index. Until it is attached
        // and its RecyclerView holds a ZhiZhiMusicItemAdapter, the lookup is posted again.
        val recyclerView = pager.findViewWithTag<View>("page_${pager.currentItem}")
            ?.let { EducationItemZhizhiMusicBinding.bind(it).recycler }
        recyclerView?.adapter?.let {
            if (it is ZhiZhiMusicItemAdapter) {
                callback(it)
                return
            }
        }
        binding.root.postDelayed({ withCurrentItemAdapter(callback) }, 100)
    }

    private fun initViews() {
        // INVISIBLE keeps the bar's layout space until updateMusicInfoView shows a track.
        binding.container1.visibility = INVISIBLE
        setupBackground()

        binding.btn.setOnClickListener {
            onContainerClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun applyPlayingState(isPlaying: Boolean) {
        // Sets the adapter's playingUrl to the current URL or to null and redraws only that row,
        // then swaps the button icon. Nothing happens without a current track.
        val music = currentMusic ?: return

        itemAdapter?.let { adapter ->
            adapter.playingUrl = if (isPlaying) music.url else null
            val position = adapter.data.indexOfFirst { it.url == music.url }
            if (position != -1) {
                adapter.notifyItemChanged(position)
            }
        }
        updatePlayIcon(isPlaying)
    }

    private fun clearPlayingIndicator() {
        // Needs both an adapter and a track; a URL missing from the adapter's data leaves
        // playingUrl untouched.
        val adapter = itemAdapter ?: return
        val music = currentMusic ?: return
        val position = adapter.data.indexOfFirst { it.url == music.url }
        if (position != -1) {
            adapter.playingUrl = null
            adapter.notifyItemChanged(position)
        }
    }

    private fun setupBackground() {
        val baseColor = try {
            // Any parse failure of themeColor, null included, falls back to the fixed colour
            // below.
            Color.parseColor(viewData.themeColor)
        } catch (e: Exception) {
            Color.parseColor("#FF5A5F")
        }
        val secondaryColor = lightenColor(baseColor, 0.2f)

        GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(baseColor, secondaryColor)
        ).apply {
            // The gradient runs left to right from the theme colour to its lightened form, with 20
            // dp rounded corners.
            cornerRadius = dpToPx(20f).toFloat()
            binding.container1.background = this
        }
    }

    /**
     * Scales each RGB channel by 1 + factor and clamps it to 255, keeping alpha. With factor 0.2,
     * 200 becomes 240 and 230 becomes 255, while 0 stays 0.
     */
    private fun lightenColor(color: Int, factor: Float): Int = Color.argb(
        Color.alpha(color),
        (Color.red(color) * (1 + factor)).coerceIn(0f, 255f).toInt(),
        (Color.green(color) * (1 + factor)).coerceIn(0f, 255f).toInt(),
        (Color.blue(color) * (1 + factor)).coerceIn(0f, 255f).toInt()
    )

    private fun dpToPx(dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    private fun createPlayer() {
        player = SimpleExoPlayer.Builder(context).build().apply {
            // onIsPlayingChanged drives the indicator on every change. READY only applies a
            // pending auto-play, and ENDED clears the indicator.
            addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    applyPlayingState(isPlaying)
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    when (playbackState) {
                        Player.STATE_READY -> {
                            if (autoPlayPending) {
                                autoPlayPending = false
                                applyPlayingState(true)
                            }
                        }
                        Player.STATE_ENDED -> applyPlayingState(false)
                    }
                }
            })
        }
    }

    override fun render() {
        // Data loading is started before the views are set up; both read viewData.
        loadMusicData()
        initViews()
    }

    override fun setDataListJson(dataListJson: String) {}
    override fun setDataJson(dataJson: String) {
        // Must be called before render, since viewData is lateinit and read there.
        viewData = Gson().fromJson(dataJson, ZhiZhiMusicViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onRelease() {
        // Clearing the reference makes the next click build a fresh player through createPlayer.
        player?.release()
        player = null
    }
}
