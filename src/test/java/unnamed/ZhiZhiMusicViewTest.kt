/*
 * Serves one music category of two tracks through ServedAnswer, then opens a ZhiZhiMusicView with
 * a theme colour as the activity's content and polls until a condition on the view holds. The
 * first test saves a last-played song beforehand and expects the card to show it again in
 * container1, under its name. The second taps the button of the track built with no address and
 * expects a toast, with no last-played song stored afterwards.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.ServedAnswer
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ZhiZhiMusicViewTest {
    private val song = Music("小星星", "", "http://127.0.0.1:1/star.mp3", "一闪一闪亮晶晶")
    private val silent = Music("无声", "", "", "")
    private val backend = ServedAnswer(ServedAnswer.records(listOf(ZhiZhiMusicData("儿歌", listOf(song, silent)))))
    /**
     * Built with the test instance, so each test method gets its own activity and its own served
     * answer.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun stop() = backend.stop()

    /**
     * Runs up to 100 rounds of idling the main looper for 50 ms and then sleeping 20 ms, about 7
     * seconds in all, and stops early once the condition holds. The view is returned even if the
     * condition never held, so the test's own assertions report the failure.
     */
    private fun openCard(until: (ZhiZhiMusicView) -> Boolean): ZhiZhiMusicView {
        val view = ZhiZhiMusicView(activity)
        view.setDataJson("{\"themeColor\":\"#3366FF\"}")
        activity.setContentView(view)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (until(view)) break
            Thread.sleep(20)
        }
        return view
    }

    /**
     * The track rows sit in the recycler of the page tagged "page_0". This returns null until that
     * page exists, which is why openCard's condition waits for it.
     */
    private fun trackRows(view: ZhiZhiMusicView): RecyclerView? =
        view.findViewWithTag<View>("page_0")?.findViewById(R.id.recycler)

    @Test
    fun theLastPlayedSongIsShownAgainWhenTheCardOpens() {
        MusicHistoryStore.saveLastPlayedMusic(activity, song)
        val view = openCard { it.findViewById<View>(R.id.container1)!!.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.container1)!!.visibility)
        assertEquals(song.name, view.findViewById<TextView>(R.id.name)!!.text.toString())
    }

    @Test
    fun aSongWithNoAddressIsRefusedAndNotRemembered() {
        val view = openCard { trackRows(it)?.findViewHolderForAdapterPosition(1) != null }
        trackRows(view)!!.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn)!!.performClick()

        assertEquals("该音频暂不可用", ShadowToast.getTextOfLatestToast())
        assertNull(MusicHistoryStore.getLastPlayedMusic(activity))
    }
}
