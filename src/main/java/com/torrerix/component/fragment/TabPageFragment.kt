package com.torrerix.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.R
import com.torrerix.component.jsonview.bean.WidgetBean
import unnamed.ViewFactory

/**
 * One tab of the page host: it lays its widgets out through ViewFactory.createViewForFragment, so that
 * each widget has this fragment as its host (its child fragments and lifecycle scope); widgets that the
 * factory holds back from their container are added to the page after the others.
 */
class TabPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = LinearLayout(requireContext()).apply {
            id = R.id.tab_page
            orientation = LinearLayout.VERTICAL
        }
        val json = requireArguments().getString(ARG_WIDGETS).orEmpty()
        val widgets: List<WidgetBean> = Gson().fromJson(json, object : TypeToken<List<WidgetBean>>() {}.type) ?: emptyList()
        widgets.forEach { widget ->
            val (view, deferred) = ViewFactory.createViewForFragment(this, widget, page)
            view?.let { page.addView(it) }
            deferred.forEach { (child, _) -> if (child.parent == null) page.addView(child) }
        }
        return page
    }

    companion object {
        private const val ARG_WIDGETS = "widgets"

        fun newInstance(widgets: List<WidgetBean>): TabPageFragment = TabPageFragment().apply {
            arguments = Bundle().apply { putString(ARG_WIDGETS, Gson().toJson(widgets)) }
        }
    }
}
