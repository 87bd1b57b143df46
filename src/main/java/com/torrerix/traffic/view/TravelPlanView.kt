/*
 * Renders a travel screen from JSON. setDataJson parses a TravelTemplate into data, then render
 * attaches the binding root, wires the add button and calls bindTemplate, so data must be set
 * before render. bindTemplate styles the background, title and button from template fields.
 * Depending on data.type it then fills the shared rvList either with baggage ids from LuggageStore
 * or with projects from TravelProjectStore. Each path seeds default entries once, guarded by an
 * MMKV boolean, switches between rvList and the empty layout, and reloads from storage whenever
 * LoadStateHolder LiveData emits.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.page_travel.databinding.FragmentTravelBinding
import com.torrerix.traffic.R
import com.page.travel.activity.AddProjectActivity
import com.page.travel.activity.DetailsActivity
import com.page.travel.adapter.BaggageAdapter
import com.page.travel.adapter.TravelProjectAdapter
import com.page.travel.bean.TravelProjectBean
import com.page.travel.data.TravelTemplate
import com.page.travel.itemdecoration.ItemDecorationBottom
import com.page.travel.util.GlideUtils
import com.page.travel.viewmodel.TravelViewModel

import unnamed.TravelProjectStore
import unnamed.DimenUtil
import unnamed.LoadStateHolder
import unnamed.LuggageStore
import unnamed.MmkvManager
import unnamed.StringDecoder
import unnamed.TimeUtils4

class TravelPlanView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet), ViewModelStoreOwner {

    /**
     * Assigned only in setupBaggageList, so reading it on the project path throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterB: BaggageAdapter
    /**
     * Stays null on the baggage path, so the ?. calls on it are skipped there.
     */
    var adapter: TravelProjectAdapter? = null
    /**
     * Inflated without a parent at construction; the root is attached only in render.
     */
    val binding: FragmentTravelBinding = FragmentTravelBinding.inflate(
        LayoutInflater.from(context)
    )
    /**
     * Holds an empty TravelTemplate until setDataJson replaces it; blank JSON keeps the current
     * value.
     */
    var data: TravelTemplate = TravelTemplate()

    /**
     * ViewModel 实例
     */
    val viewModel: TravelViewModel by lazy {
        // The provider uses getViewModelStore, which returns the activity's store, so this view
        // shares TravelViewModel with other owners of that store.
        ViewModelProvider(this).get(TravelViewModel::class.java)
    }

    private fun setupProjectList() {
        binding.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvList.addItemDecoration(ItemDecorationBottom(DimenUtil.dpToPx(12)))
        adapter = TravelProjectAdapter()
        binding.rvList.adapter = adapter
        // The item is cast to TravelProjectBean and opened together with the current template.
        adapter?.setOnItemClickListener { baseAdapter, _, position ->
            val bean = baseAdapter.getItem(position) as TravelProjectBean
            DetailsActivity.start(context, bean, data, false)
        }
        
        // Fills the list once right away, before the observers can trigger any refresh.
        updateProjectList()
        observeViewModel()
    }
    
    /**
     * 更新项目列表显示
     */
    private fun updateProjectList() {
        val projects = TravelProjectStore.getTravelProjects(context)
        val mmkv = MmkvManager.getInstance3(context)
        // Defaults to true when never written, so seeding needs both a missing or true flag and an
        // empty store.
        var init=mmkv.getBoolean(StringDecoder.decode(""), true)
        if(projects.isEmpty()&&init) {
            val date4=TimeUtils4.formatTime(System.currentTimeMillis(), StringDecoder.decode(""))
            // The end date is two days later: 2*24*3600*1000 = 172,800,000 ms, which still fits in
            // Int before it is added to the Long time.
            val date5=TimeUtils4.formatTime(System.currentTimeMillis() + 2 * 24 * 3600 *1000, StringDecoder.decode(""))
            //首次无数据默认添加两条数据
            TravelProjectStore.appendTravelProject(context, TravelProjectBean(
                StringDecoder.decode(""),
                R.mipmap.ic_item_pic_icon1,
                StringDecoder.decode(""),
               date4,
               date5))
            // The second default entry differs only in its icon and shares both dates.
            TravelProjectStore.appendTravelProject(context, TravelProjectBean(
                StringDecoder.decode(""),
                R.mipmap.ic_item_pic_icon2,
                StringDecoder.decode(""),
                date4,
                date5))
            // Clearing the flag means an empty store later shows the empty page instead of seeding
            // again.
            init=false
        }
        // Re-read so the list includes any entries just appended.
        val newProjects = TravelProjectStore.getTravelProjects(context)
        // Written on every call; when projects already existed the flag keeps its previous value.
        MmkvManager.getInstance3(context).putBoolean(StringDecoder.decode(""), init)
        if (newProjects.isNotEmpty()) {
            // 有数据时显示列表
            binding.layoutEmpty.clEmpty.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
        } else {
            // 无数据时显示空页面
            binding.rvList.visibility = View.GONE
            binding.layoutEmpty.clEmpty.visibility = View.VISIBLE
        }
        // The adapter gets a fresh mutable copy, not the list from the store.
        adapter?.setList(newProjects.toMutableList())
    }

    /**
     * 观察数据变化
     */
    fun observeViewModel() {
        // Observers register only for matching template types; each emission ignores its value and
        // reloads from TravelProjectStore.
        if (data.type==StringDecoder.decode("")) {
            LoadStateHolder.getLoadingLiveData().observe(this) { isLoading ->
                updateProjectList()
            }
        }
        
        if (data.type==StringDecoder.decode("")) {
            LoadStateHolder.getStateLiveData().observe(this) { isChanged ->
                // 状态改变时刷新项目列表
                updateProjectList()
            }
        }
    }

    private fun setupBaggageList() {
        // Reuses the same rvList as the project path; bindTemplate runs only one of the two
        // setups.
        adapterB=BaggageAdapter(this)
        binding.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvList.addItemDecoration(ItemDecorationBottom(DimenUtil.dpToPx(12)))
        binding.rvList.adapter=adapterB
        setList(adapterB)
        adapterB.setTemplate(data)
    }

    private fun setList(adapter:BaggageAdapter){
        // Ids become strings for the adapter and go back through toInt when saved, so any added id
        // must parse as an integer.
        val idList = LuggageStore.getIdList(context).map { it.toString() }.toMutableList()
        var exist = LuggageStore.getTitleList(context)
        val mmkv = MmkvManager.getInstance3(context)
        val init = mmkv.getBoolean(StringDecoder.decode(""), true)
        //判断数据列表是否有数据 无数据添加默认数据
        if (init && idList.isEmpty()) {
            idList.add(StringDecoder.decode(""))
            exist.add(StringDecoder.decode(""))
            LuggageStore.saveTitleList(context, exist)
            LuggageStore.saveIdList(context, idList.map { it.toInt() }.toMutableList())
            adapter.setList(idList)
            // The flag is cleared only after seeding, so a later empty id list falls through to
            // the empty page.
            MmkvManager.getInstance3(context).putBoolean(StringDecoder.decode(""), false)
        }else{
            if (idList.isNotEmpty()) {
                // 有数据时显示列表
                binding.layoutEmpty.clEmpty.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
            } else {
                // 无数据时显示空页面
                binding.rvList.visibility = View.GONE
                binding.layoutEmpty.clEmpty.visibility = View.VISIBLE
            }
            adapter.setList(idList)
        }
        // Every result emission calls onBaggageChanged, which reloads ids from LuggageStore.
        LoadStateHolder.getResultLiveData().observe(this) { isChanged ->
            onBaggageChanged(adapter)
        }
    }

    /**
     * 绑定 UI 数据
     */
    private fun bindTemplate() {
        // The top bar is hidden in every mode.
        val t=data
        // 初始化UI状态
        binding.topBar.visibility = View.GONE
        // 设置背景
        if (!t.bgImgUrl.isNullOrBlank()) {
            // A background image takes precedence; the gradient is used only when both colors are
            // present, and Color.parseColor throws IllegalArgumentException on unparseable
            // strings.
            GlideUtils.loadBackground(t.bgImgUrl!!, binding.root)
        } else if (!t.bgColorStart.isNullOrBlank() && !t.bgColorEnd.isNullOrBlank()) {
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor(t.bgColorStart),
                    Color.parseColor(t.bgColorEnd)
                )
            )
            binding.root.background = gradientDrawable
        }
        // 设置标题
        if (!t.title.isNullOrBlank()) {
            binding.tvTitle.text = t.title
           // The button and empty-tip texts depend on type but are set only when the title is
           // non-blank.
           binding.btnAdd.text=if (data.type==StringDecoder.decode(""))StringDecoder.decode("") else StringDecoder.decode("")
            binding.layoutEmpty.tvEmptyTips.text=if (data.type==StringDecoder.decode("")) StringDecoder.decode("") else if(data.type==StringDecoder.decode("")) StringDecoder.decode("") else StringDecoder.decode("")
        }
        // 设置按钮颜色
        if (!t.buttonColor.isNullOrBlank()) {
            // Passing the same color twice gives a solid fill, with corners rounded at 40 pixels.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    Color.parseColor(t.buttonColor),
                    Color.parseColor(t.buttonColor)
                )
            ).apply {
                cornerRadius = 40f
            }
            binding.btnAdd.background = gradientDrawable
        }
        // The template type picks the baggage or the project list; the project branch also
        // registers its LiveData observers.
        if(t.type==StringDecoder.decode("")){
            binding.btnAdd.text = StringDecoder.decode("")
            setupBaggageList()
        }else{
            setupProjectList()
        }
        // On the baggage path adapter is null, so this call has no effect.
        if(data.type==StringDecoder.decode("")||data.type==StringDecoder.decode(""))adapter?.setTemplate(data)
    }

    /**
     * View JSON is ignored; all styling comes from data.
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()){
            data = Gson().fromJson(dataJson, TravelTemplate::class.java)
        }
    }

 /**
     * 行李数据变化时刷新列表
     */
     private fun onBaggageChanged(adapter: BaggageAdapter) {
         //判断数据列表是否有数据 显示不同的布局
         val idList = LuggageStore.getIdList(context).map { it.toString() }.toMutableList()
         // Same visibility switch as setList, driven by the freshly read ids.
         if (idList.isNotEmpty()) {
             // 有数据时显示列表
             binding.layoutEmpty.clEmpty.visibility = View.GONE
             binding.rvList.visibility = View.VISIBLE
         } else {
             // 无数据时显示空页面
             binding.rvList.visibility = View.GONE
             binding.layoutEmpty.clEmpty.visibility = View.VISIBLE
         }
         // The template is set before the list so rebound items use the current data.
         adapter.setTemplate(data)
         adapter.setList(idList)
     }


    override fun render() {
        // Adding the root a second time would throw IllegalStateException because it already has a
        // parent, so render must run once.
        addView(binding.root)
        // 添加按钮跳转到添加页面
        binding.btnAdd.setOnClickListener {
            // Passes the template as it stands when the button is clicked.
            AddProjectActivity.start(context,data)
        }
        bindTemplate()
    }

    /**
     * These hooks do nothing; refreshes depend only on the LiveData observers.
     */
    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {
    }

    /**
     * The store comes from the activity returned by getActivity, not from the view.
     */
    override fun getViewModelStore(): ViewModelStore =
        getActivity().viewModelStore
}
