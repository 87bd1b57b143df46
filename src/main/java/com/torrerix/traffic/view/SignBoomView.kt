/*
 * A JsonBaseView that shows a three-column grid of SmallData items, picked by five tab-like
 * RoundTextViews, and opens SignBoomSecondActivity when an item is tapped. setDataJson stores the
 * theme (background image URL and theme color) in chouQianData, and render then wires the tabs and
 * the grid. A tab click stores that tab's view id in selected, refills dataList from a JSON file
 * read through FileReadUtils, pushes it to the adapter and recolors every tab. dataList is the one
 * list shared by the adapter and the item click handler, which serializes it into the Intent.
 * setDataJson should run before render, because the tab click fired at the end of
 * initClickListeners already reads the theme color.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.SignBoomSecondActivity
import com.torrerix.traffic.adapter.SignBoomAdapter
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomViewLayoutBinding

import unnamed.StringCipher

class SignBoomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    private var chouQianData:ChouQianBaseData? = null

    /**
     * Inflated without a parent; init adds its root as this view's child, and the background
     * overrides below redirect to that root.
     */
    private val binding: TrafficSignBoomViewLayoutBinding = TrafficSignBoomViewLayoutBinding.inflate(LayoutInflater.from(context))

    val url=StringCipher.encrypt("")
    val bgg = StringCipher.encrypt("")
    /**
     * Tab ids in order; a tab's position here picks which branch in initClickListeners handles its
     * click, and list[0] is the starting selection.
     */
    val list= listOf(R.id.roundTextView1, R.id.roundTextView2, R.id.roundTextView3, R.id.roundTextView4, R.id.roundTextView5)
    var item: Int = 0
    /**
     * The adapter gets this same instance, which each tab click clears and refills in place
     * instead of replacing.
     */
    var dataList: MutableList<SmallData> = mutableListOf()
    /**
     * Holds a view id, not an index; after the third tab is tapped it equals R.id.roundTextView3.
     */
    private var selected: Int = list[0]
    var selectedList: Int = list[0]

    val adapter: SignBoomAdapter = SignBoomAdapter()
    init {
        addView(binding.root)
    }

    /**
     * SpaceItemDecoration puts 10 px on both the left and right of every cell and 16 px above and
     * below, so neighbouring cells end up 20 px apart across and 32 px apart down.
     */
    fun setupRecyclerView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        val spaceInPx = 10
        val verticalSpaceInPx = 16
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(spaceInPx, verticalSpaceInPx))
        binding.recyclerView.adapter = adapter

        // 设置数据
        adapter.setNewData(dataList)
        // Sends the theme image URL, the theme color (null if setDataJson never ran), the tapped
        // position and the whole current dataList as Gson JSON, so the second activity can rebuild
        // the list and find the tapped item by index.
        adapter.setOnItemClickListener { adapter, view, position ->
            // 点击事件处理
            val intent = Intent(context , SignBoomSecondActivity::class.java)
            intent.putExtra(StringCipher.encrypt("") ,chouQianData?.bgImgUrl)
            intent.putExtra(StringCipher.encrypt("") ,chouQianData?.themeColor)
            intent.putExtra(StringCipher.encrypt(""),position)



            // 将数据序列化为JSON字符串
            val dataListJson = Gson().toJson(dataList)
            intent.putExtra(StringCipher.encrypt(""),dataListJson)
            context.startActivity(intent)


        }
    }

    /**
     * Listeners come first because their final performClick fills dataList; setupRecyclerView then
     * hands that filled list to the adapter.
     */
    override fun render() {
        initClickListeners()
        setupRecyclerView()
    }

    /**
     * These background overrides paint the inflated root, which covers this container, rather than
     * the container itself.
     */
    override fun setBackground(background: Drawable?) {
        binding.root.background = background
    }

    override fun setBackgroundColor(color: Int) {
        binding.root.setBackgroundColor(color)
    }

    override fun setBackgroundResource(resid: Int) {
        binding.root.setBackgroundResource(resid)
    }

    override fun onRelease() {
    }

    /**
     * Only this JSON is used; it supplies bgImgUrl and themeColor, and Gson throws
     * JsonSyntaxException if it is malformed.
     */
    override fun setDataJson(dataJson: String) {
        chouQianData = Gson().fromJson(dataJson, ChouQianBaseData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onPause() {
    }

    override fun onResume() {
    }
    fun setSelected(newSelected: Int) {
        selected = newSelected // 设置新的选中Int值
    }

    fun getSelected(): Int {
        return selected // 返回当前选中Int值
    }

    fun initClickListeners() {
        // 为每个TextView设置点击事件
        for (buttonId in list) {
            // findViewById returns null for an id missing from the layout, and that tab then gets
            // no listener.
            val textView: RoundTextView? = binding.root?.findViewById(buttonId)
            textView?.let {
                it.setOnClickListener {

                        setSelected(buttonId)
                        val selectedInt = getSelected()
                    // Each branch clears dataList, reads a JSON file, parses it as a SmallData
                    // list and refreshes the adapter; if the file content is empty, Gson returns
                    // null and the non-null declaration throws.
                    when (selectedInt) {
                        list[0] -> {
                            dataList.clear()
                            val jsonStr1 = FileReadUtils.readFile(context,StringCipher.encrypt(""))
                            val data: MutableList<SmallData> = Gson().fromJson(jsonStr1, object : TypeToken<MutableList<SmallData>>() {}.type)
                            dataList.addAll(data)
                            adapter.setNewData(dataList)
                            adapter.notifyDataSetChanged()
                        }
                        list[1] -> {
                            dataList.clear()
                            val jsonStr1 = FileReadUtils.readFile(context,StringCipher.encrypt(""))
                            val data: MutableList<SmallData> = Gson().fromJson(jsonStr1, object : TypeToken<MutableList<SmallData>>() {}.type)
                            dataList.addAll(data)
                            adapter.setNewData(dataList)
                            adapter.notifyDataSetChanged()
                        }
                        list[2] -> {
                            dataList.clear()
                            val jsonStr1 = FileReadUtils.readFile(context,StringCipher.encrypt(""))
                            val data: MutableList<SmallData> = Gson().fromJson(jsonStr1, object : TypeToken<MutableList<SmallData>>() {}.type)
                            dataList.addAll(data)
                            adapter.setNewData(dataList)
                            adapter.notifyDataSetChanged()
                        }
                        list[3] -> {
                            dataList.clear()
                            val jsonStr1 = FileReadUtils.readFile(context,StringCipher.encrypt(""))
                            val data: MutableList<SmallData> = Gson().fromJson(jsonStr1, object : TypeToken<MutableList<SmallData>>() {}.type)
                            dataList.addAll(data)
                            adapter.setNewData(dataList)
                            adapter.notifyDataSetChanged()
                        }
                        list[4] -> {
                            dataList.clear()
                            val jsonStr1 = FileReadUtils.readFile(context,StringCipher.encrypt(""))
                            val data: MutableList<SmallData> = Gson().fromJson(jsonStr1, object : TypeToken<MutableList<SmallData>>() {}.type)
                            dataList.addAll(data)
                            adapter.setNewData(dataList)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    // 选中的TextView为白底主题色字，其余为主题色底黑字
                    val themeColor = chouQianData?.themeColor ?: StringCipher.encrypt("")

                    // Restyles all five tabs after every click: the selected one gets a white
                    // background with theme-colored text, the rest a theme background with black
                    // text, and the bar behind them takes the theme color.
                    for (id in list) {
                        val textView: RoundTextView? = binding.root?.findViewById(id)
                        textView?.let { view ->
                            binding.linearLayout.setBackgroundColor(Color.parseColor(themeColor))
                            if (id == getSelected()) {
                                view.setBackgroundColor(Color.WHITE)
                                view.setTextColor(Color.parseColor(themeColor))
                            } else {
                                view.setBackgroundColor(Color.parseColor(themeColor))
                                view.setTextColor(Color.BLACK)
                            }
                        }
                    }


                    }

            }
        }
        // 模拟点击第一个TextView
        binding.roundTextView1.performClick()
    }
}
