/*
 * Binds each ZhiZhiMusicData page: a shared image, the type label and a vertical list of its Music
 * items shown by a new ZhiZhiMusicItemAdapter. Play clicks in that list reach onMusicPlay with the
 * inner adapter, so the caller can set its playingUrl and refresh it.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicData
import com.torrerix.education.data.ZhiZhiMusicViewData
import com.torrerix.education.databinding.EducationItemZhizhiMusicBinding

class ZhiZhiMusicViewPagerAdapter(
    private val viewData: ZhiZhiMusicViewData,
    private val onMusicPlay: (music: Music, adapter: ZhiZhiMusicItemAdapter, position: Int) -> Unit
) :
    BaseQuickAdapter<ZhiZhiMusicData, ZhiZhiMusicViewPagerAdapter.ViewHolder>(R.layout.education_item_zhizhi_music) {

    override fun convert(holder: ViewHolder, item: ZhiZhiMusicData) {
        // Uses the position at bind time, so the third page is tagged "page_2" and can be found by
        // that tag.
        holder.itemView.tag = "page_${holder.adapterPosition}"
        // A new inner adapter on every bind means a rebound page starts with playingUrl null,
        // losing the earlier icon state.
        val adapter = ZhiZhiMusicItemAdapter(viewData)
        holder.binding.apply {
            ImageLoader2.with(context).load(viewData.docImgUrl).into(img)

            container.setText(item.type)
            recycler.apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(this@ZhiZhiMusicViewPagerAdapter.context)

                adapter.setList(item.items)
                adapter.onMusicPlayListener =
                    { music: Music, adapter: ZhiZhiMusicItemAdapter, position: Int ->
                        onMusicPlay(music, adapter, position)
                    }
            }
        }

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemZhizhiMusicBinding.bind(view)
    }
}
