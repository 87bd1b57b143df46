/*
 * Binds each Music row with its image, name and explanation, and shows the pause image on the
 * button when the row's url equals playingUrl, otherwise the start image. Button clicks go to
 * onMusicPlayListener.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicViewData
import com.torrerix.education.databinding.EducationItemZhizhiMusicItemBinding

class ZhiZhiMusicItemAdapter(private val viewData: ZhiZhiMusicViewData) :
    BaseQuickAdapter<Music, ZhiZhiMusicItemAdapter.ViewHolder>(R.layout.education_item_zhizhi_music_item) {

    var onMusicPlayListener: ((music: Music, adapter: ZhiZhiMusicItemAdapter, position: Int) -> Unit)? =
        null
    /**
     * Setting this alone redraws nothing; a row's icon changes only when it is rebound.
     */
    var playingUrl: String? = null

    override fun convert(holder: ViewHolder, item: Music) {
        holder.binding.apply {
            ImageLoader2.with(context).load(item.imgUrl).into(img)

            name.setText(item.name)
            exp.setText(item.explain)

            ImageLoader2.with(btn.context)
                .load(if (item.url == playingUrl) viewData.pauseImgUrl else viewData.starImgUrl)
                .into(btn)

            btn.setOnClickListener {
                // The position is read at click time; -1 means the holder has no position any
                // more, so the click is dropped.
                holder.adapterPosition.apply {
                    if (this != -1) {
                        onMusicPlayListener?.invoke(item, this@ZhiZhiMusicItemAdapter, this)
                    }
                }
            }
        }

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemZhizhiMusicItemBinding.bind(view)
    }
}
