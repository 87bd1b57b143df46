/*
 * Hosts a lesson-practice fragment inside a view with a generated id. setDataJson parses the same
 * JSON twice, once as exercise data and once as lesson data. render then runs the app and database
 * setup and adds DriverExeViewFragment to the host fragment's child manager, with this view's id
 * as the container. If setDataJson was never called, nothing is added.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.data.DriverExeViewData
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.fragment.DriverExeViewFragment
import com.torrerix.traffic.viewmodel.DriverClassViewModel
import unnamed.AppInitializer

class DriverExeView : JsonBaseView {
    private val viewModel = DriverClassViewModel()
    private var exeData = null as DriverExeViewData?
    private var lessonData = null as DriverLessonViewData?

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The fragment transaction below uses this id as its container, so it has to be unique in
        // the hierarchy.
        id = View.generateViewId()
    }

    override fun render() {
        showFragment()
    }

    override fun setDataJson(dataJson: String) {
        exeData = Gson().fromJson(dataJson, DriverExeViewData::class.java)
        lessonData = Gson().fromJson(dataJson, DriverLessonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    private fun showFragment() {
        FileReadUtils.init(context.applicationContext)
        DatabaseProvider.setContext(context.applicationContext)
        val application = context.applicationContext
        AppInitializer.init(application)
        viewModel.initData()
        viewModel.initDatabase(context)
        // Builds the fragment only when exeData was parsed; lessonData may still be null here.
        val fragment = exeData?.let {
            DriverExeViewFragment.newInstance(it.sub, it.type, lessonData)
        }
        fragment?.let {
            val fragmentManager = hostFragment().childFragmentManager
            // Allowing state loss lets the add go through even after the host has saved its state,
            // though the transaction may then be lost on restore.
            fragmentManager.beginTransaction().add(id, it).commitAllowingStateLoss()
        }
    }

    override fun onRelease() {
    }
}
