/*
 * Shows a three-column grid of SmallData items that are read from JSON files and switched by five
 * tab views. On inflation, initView loads two images and gives each tab a click handler that
 * parses its file with Gson into the shared dataList, passes it to the adapter and restyles every
 * tab. It then clicks the first tab so a list appears at start, and only after that does
 * setupRecyclerView attach the grid and adapter. Tapping an item opens SignBoomSecondActivity with
 * the tapped position and the whole current list as JSON, so the handlers, the adapter and the
 * item click all depend on dataList.
 */
package com.torrerix.traffic.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.SignBoomLastActivity
import com.torrerix.traffic.activity.SignBoomSecondActivity
import com.torrerix.traffic.adapter.SignBoomAdapter
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomMainLayoutBinding

import java.lang.reflect.Type

import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.StringCipher

class SignBoomFragment : BaseFragment<TrafficSignBoomMainLayoutBinding>(){
    val firstImageUrl: String
    val secondImageUrl: String

    /**
     * The order matters: index 0 is the tab clicked at start, and each index picks one branch in
     * the click handler.
     */
    val tabIds = listOf(R.id.roundTextView1, R.id.roundTextView2, R.id.roundTextView3, R.id.roundTextView4,R.id.roundTextView5)
    /**
     * Cleared and refilled in place by each tab click; the item click serializes it, so it always
     * holds the last tab's items.
     */
    var dataList: MutableList<SmallData>  = mutableListOf()

    var selectedId: Int =  R.id.roundTextView1
    var lastTabId: Int =  R.id.roundTextView1
    val adapter = SignBoomAdapter()
    init {


        // Both values are computed once at construction and used only as image sources in
        // initView.
        firstImageUrl =  StringCipher.encrypt("")
        secondImageUrl =  StringCipher.encrypt("")
    }

    override fun onViewInflate() {
        initView()
        setupRecyclerView()
    }

    fun initView() {
        binding.cons.apply {

            GlideUtils.loadImage(requireContext(), this, firstImageUrl)
        }

        binding.bg.apply {
            GlideUtils.loadImage(requireContext(), this, secondImageUrl)

        }

        // The safe calls mean that a tab view which cannot be found gets no click listener, and no
        // error is raised.
        for(id in tabIds){
            view?.findViewById<RoundTextView>(id)?.run {
                // Load the data set of the clicked tab, then highlight that tab
                setOnClickListener{

                    // Stored on the fragment before the branch test, so the restyle loop below
                    // sees it; e.g. clicking roundTextView3 matches tabIds[2] and loads that tab's
                    // file.
                    this@SignBoomFragment.selectedId = id
                    if (selectedId == tabIds[0]) {
                        dataList.clear()
                        val assetData = FileReadUtils.readFile(requireContext(), StringCipher.encrypt("") )
                        val gson = Gson()
                        val type: Type = object : TypeToken<List<SmallData?>?>() {}.type
                        dataList.addAll(gson.fromJson<List<SmallData>>(assetData, type))
                        adapter.setList(dataList)
                        adapter.notifyDataSetChanged()
                    } else if (selectedId == tabIds[1]) {
                        dataList.clear()
                        val assetData = FileReadUtils.readFile(requireContext(), StringCipher.encrypt("") )
                        val gson = Gson()
                        val type: Type = object : TypeToken<List<SmallData?>?>() {}.type
                        dataList.addAll(gson.fromJson<List<SmallData>>(assetData, type))
                        adapter.setList(dataList)
                        adapter.notifyDataSetChanged()
                    } else if (selectedId == tabIds[2]) {
                        dataList.clear()
                        val assetData = FileReadUtils.readFile(requireContext(), StringCipher.encrypt("")  )
                        val gson = Gson()
                        val type: Type = object : TypeToken<List<SmallData?>?>() {}.type
                        dataList.addAll(gson.fromJson<List<SmallData>>(assetData, type))
                        adapter.setList(dataList)
                        adapter.notifyDataSetChanged()
                    } else if (selectedId == tabIds[3]) {
                        dataList.clear()
                        val assetData = FileReadUtils.readFile(requireContext(),  StringCipher.encrypt(""))
                        val gson = Gson()
                        val type: Type = object : TypeToken<List<SmallData?>?>() {}.type
                        dataList.addAll(gson.fromJson<List<SmallData>>(assetData, type))
                        adapter.setList(dataList)
                        adapter.notifyDataSetChanged()
                    }  else if (selectedId == tabIds[4]) {
                        dataList.clear()
                        val assetData = FileReadUtils.readFile(requireContext(),  StringCipher.encrypt(""))
                        val gson = Gson()
                        val type: Type = object : TypeToken<List<SmallData?>?>() {}.type
                        dataList.addAll(gson.fromJson<List<SmallData>>(assetData, type))
                        adapter.setList(dataList)
                        adapter.notifyDataSetChanged()
                    }


                    // Repaints all five tabs on each click rather than tracking the previous one:
                    // the selected tab gets a white background and the rest get the colour parsed
                    // from the cipher value.
                    for(tab in tabIds){
                        // A tab missing from the view is skipped instead of failing the whole
                        // repaint.
                        val view = view?.findViewById<RoundTextView>(tab) ?: continue
                        if(tab == selectedId){
                            view.setBackgroundColor(Color.WHITE)
                            view.setTextColor(Color.parseColor(StringCipher.encrypt("") ))
                        }else{
                            view.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                            view.setTextColor(Color.parseColor(StringCipher.encrypt("") ))
                        }
                    }

                }
            }
        }
        // Fires the first tab's handler so its data is loaded before any user input; this only has
        // an effect if the loop above found that tab and attached its listener.
        binding.roundTextView1.performClick()
        // The same view that shows the first image also opens SignBoomLastActivity.
        binding.cons.setOnClickListener{
            startActivity(Intent(requireContext(), SignBoomLastActivity::class.java))
        }
    }

    override fun inflateBinding(): TrafficSignBoomMainLayoutBinding {
        return TrafficSignBoomMainLayoutBinding.inflate(LayoutInflater.from(requireContext()))
    }

    fun setupRecyclerView() {
        // Lays the items out three per row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        // The offsets are in pixels and are added on every side of each item, so two neighbours
        // end up 10 + 10 = 20 px apart across and 16 + 16 = 32 px apart down.
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10, 16))
        binding.recyclerView.adapter = adapter
        // Hands the list over again, since the startup click already filled it before the adapter
        // was attached to the grid.
        adapter.setList(dataList)
        adapter.setOnItemClickListener(object: OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
                val intent = Intent(requireContext(), SignBoomSecondActivity::class.java)
                // pos is the adapter position of the tapped item, which is also its index in the
                // JSON list sent below.
                intent.putExtra( StringCipher.encrypt(""), pos)

                val gson = Gson()
                // The whole list of the current tab is sent, so the next screen receives every
                // item, not only the tapped one.
                val jsonString = gson.toJson(dataList)
                 intent.putExtra(StringCipher.encrypt(""), jsonString)



                startActivity(intent)

            }



        })
    }

    /**
     * Gives every item the same padding on all four sides, including items on the outer edges of
     * the grid.
     */
    class SpaceItemDecoration(private val horizontalSpace: Int, private val verticalSpace: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.right = horizontalSpace
            outRect.left = horizontalSpace
            outRect.bottom = verticalSpace
            outRect.top = verticalSpace
        }
    }
}
