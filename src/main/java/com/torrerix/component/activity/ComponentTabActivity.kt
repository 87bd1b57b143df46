package com.torrerix.component.activity

import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.torrerix.component.R
import com.torrerix.component.data.TabPageBean
import com.torrerix.component.databinding.ComponentActivityTabBinding
import com.torrerix.component.fragment.TabPageFragment
import org.json.JSONObject
import unnamed.GameNetHelper
import unnamed.StringDecoder

/**
 * The page host and the app's home: it loads the page that its link names (PageRouter.openPage), or the
 * home page when it is started as the launcher, and shows one tab at a time, its widgets laid out in a
 * fragment of their own (TabPageFragment).
 */
class ComponentTabActivity : BaseActivity<ComponentActivityTabBinding>() {
    private var page = TabPageBean()

    override fun inflateBinding(): ComponentActivityTabBinding = ComponentActivityTabBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        val url = intent.getStringExtra(StringDecoder.decode("")).takeUnless { it.isNullOrBlank() } ?: HOME_URL
        GameNetHelper.getRequest(url, JSONObject(), TabPageBean::class.java) { result ->
            runOnUiThread { showPage(result ?: TabPageBean()) }
        }
    }

    private fun showPage(result: TabPageBean) {
        if (isDestroyed) return
        page = result
        binding.tabBar.removeAllViews()
        page.tabs.forEachIndexed { index, tab ->
            val tabView = TextView(this).apply {
                text = tab.name
                gravity = Gravity.CENTER
                setOnClickListener { selectTab(index) }
            }
            binding.tabBar.addView(tabView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        if (page.tabs.isNotEmpty()) selectTab(0)
    }

    /** Shows the widgets of tab [index] and marks its tab as the selected one. */
    fun selectTab(index: Int) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.tab_content, TabPageFragment.newInstance(page.tabs[index].widgets))
            .commitNowAllowingStateLoss()
        for (i in 0 until binding.tabBar.childCount) {
            val tabView = binding.tabBar.getChildAt(i) as TextView
            tabView.isSelected = i == index
            tabView.setTextColor(if (i == index) Color.parseColor("#FF1565C0") else Color.DKGRAY)
        }
    }

    companion object {
        /** The backend path of the home page. */
        const val HOME_URL = "page/home"
    }
}
