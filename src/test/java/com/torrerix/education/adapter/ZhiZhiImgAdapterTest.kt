/*
 * Checks that ZhiZhiImgAdapter outlines only the selected cell in the theme colour. Two blank
 * image entries sit in a five-column grid; position 0 is selected and laid out, then position 1 is
 * selected. After the second layout, cell 0 has a transparent stroke and cell 1 has #3366FF.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.data.ZhiZhiViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZhiZhiImgAdapterTest {

    @Test
    fun onlyTheLastPickedImageIsOutlined() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = ZhiZhiImgAdapter(ZhiZhiViewData().apply { themeColor = "#3366FF" })
        adapter.setList(listOf("", ""))
        val grid = RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 5)
            this.adapter = adapter
        }
        // Measures and lays out again on every call, because a detached RecyclerView only rebinds
        // rows during layout. It then reads the stroke colour of cells 0 and 1.
        fun outlines(): List<Int> {
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST))
            grid.layout(0, 0, 1080, 600)
            return (0..1).map { (grid.findViewHolderForAdapterPosition(it) as ZhiZhiImgAdapter.ViewHolder).binding.container.strokeColor }
        }

        adapter.setSelectedPosition(0)
        // This first layout binds cell 0 as selected, so the final check shows the old outline is
        // cleared rather than never drawn.
        outlines()
        adapter.setSelectedPosition(1)

        assertEquals(listOf(Color.TRANSPARENT, Color.parseColor("#3366FF")), outlines())
    }
}
