/*
 * Shows one of two views from a generated binding, a date view or a progress view, chosen by a
 * boolean kept in the fragment arguments. The owner sets colors, data, an end date and click
 * callbacks through setters that forward to those views. Until onCreateView has created the
 * binding, the setters do nothing.
 */
package com.torrerix.traffic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.torrerix.component.data.CalenderData
import com.torrerix.traffic.databinding.TrafficFragmentStepCountBinding

import unnamed.SharedEventHub

class StepCountRecordFragment() : Fragment() {

    /**
     * The flag goes into arguments, not a field, so it survives the system recreating the fragment
     * through the no-arg constructor with the same Bundle.
     */
    constructor(isShow: Boolean) : this() {
        arguments = Bundle().apply { putBoolean(KEY_SHOW, isShow) }
    }

    /**
     * Read on every access; requireArguments throws if the fragment was built with no arguments.
     */
    private val isShow get() = requireArguments().getBoolean(KEY_SHOW)

    private var binding: TrafficFragmentStepCountBinding? = null

    /**
     * Runs from onViewCreated, when the binding exists; the hidden view is set GONE so it takes no
     * space.
     */
    private fun initView() {
        if (isShow) {
            showDateLayout()
        } else {
            showGridLayout()
        }
    }

    private fun showDateLayout() {
        binding?.dateView?.visibility = View.VISIBLE
        binding?.progressView?.visibility = View.GONE
    }

    private fun showGridLayout() {
        binding?.dateView?.visibility = View.GONE
        binding?.progressView?.visibility = View.VISIBLE
    }

    fun getBinding() = binding

    fun setDateColor(mColor: String) {
        this.binding?.dateView?.setColor(mColor)
    }

    fun setDateList(dataList: List<CalenderData.Date>) {
        this.binding?.dateView?.setDataList(dataList)
    }

    /**
     * Call only after onCreateView; before that binding is null and the callback is dropped
     * without error.
     */
    fun setOnItemDateClickListener(callback: (Long) -> Unit) {
        this.binding?.dateView?.setOnItemClickListener { callback(it) }
    }

    fun setOnItemGridClickListener(callback: (Long) -> Unit) {
        this.binding?.progressView?.setOnItemClickListener { callback(it) }
    }

    fun setGridEndDate(endDate: Long) {
        this.binding?.progressView?.setEndDate(endDate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Posts true to the step-count event before inflation, only in date mode.
        if (isShow) {
            SharedEventHub.getStepCountEvent().postValue(true)
        }
        binding = TrafficFragmentStepCountBinding.inflate(LayoutInflater.from(requireContext()))

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Replaces the binding all setters use; null turns them into no-ops.
     */
    fun setBinding(binding: TrafficFragmentStepCountBinding?) {
        this.binding = binding
    }

    fun setGridColor(mColor: String) {
        this.binding?.progressView?.setColor(mColor)
    }

    companion object {
        private const val KEY_SHOW = "isShow"
    }
}
