/*
 * Shows a form for adding a new study plan or editing an existing one. On inflation it reads the
 * saved plan list as JSON from MMKV and parses it with Gson. In edit mode it fills the fields from
 * the plan at position. The submit button checks that all three fields are filled, then hands the
 * values and the list to addPlan or updatePlan on StudyPlanViewModel, shows a toast, posts a
 * BaseEventData on EventBus and closes. The date and state fields are filled by child dialogs
 * whose callbacks write into them.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.databinding.EducationDialogStudyPlanAddBinding
import com.torrerix.education.viewmodel.StudyPlanViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import unnamed.MmkvManager
import unnamed.StringCipher

class StudyPlanAddDialog(
    private val context: Context,
    private val isEdit: Boolean,
    private var position: Int = -1,
    private val viewData: StudyPlanViewData
) : BaseDialog<EducationDialogStudyPlanAddBinding>(context)  {

    /**
     * Assigned only in initView, so reading it before onViewInflate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var kv : MMKV
    private val viewModel by lazy { StudyPlanViewModel() }
    /**
     * Stays empty when nothing is stored. This same list instance is what both view model calls
     * receive.
     */
    private var planList: MutableList<StudyPlanData> = mutableListOf()

    override fun inflateBinding(): EducationDialogStudyPlanAddBinding = EducationDialogStudyPlanAddBinding.inflate(
        LayoutInflater.from(context)
    )

    override fun onViewInflate() {
        initView()
    }

    private fun initView() {
        kv = MmkvManager.getMmkv(context)
        val value = kv.getString(StringCipher.decode(""), "")
        // A null or empty stored value skips parsing, so planList stays empty.
        if (value?.isNotEmpty() == true){
            val gson = Gson()
            planList = gson.fromJson(value,
                object : TypeToken<MutableList<StudyPlanData>>() {}.type)
        }
        binding.run {
            // Color.parseColor throws IllegalArgumentException when themeColor is not a color
            // string it recognizes.
            tvAddNow.setBackgroundColor(Color.parseColor(viewData.themeColor))
            if (isEdit){
                // Without an explicit position, the last plan is edited
                if (position == -1){
                    position = planList.size.minus(1)
                }
                tvAddTitle.text = StringCipher.decode("")
                // The list must be loaded before this point, and position must fall within 0 until
                // planList.size for these three reads to succeed.
                edTitle.setText(planList[position].planTitle)
                edDate.setText(planList[position].planDate)
                edComplete.setText(planList[position].planState)
                binding.tvAddNow.text = StringCipher.decode("")
            }

            tvAddNow.setOnClickListener {
                if (!isEdit){
                    // If any field is blank, the else branch shows a toast and the dialog stays
                    // open for correction.
                    if (edTitle.text.toString().isNotEmpty() && edDate.text.toString().isNotEmpty() && edComplete.text.toString().isNotEmpty()) {
                        viewModel.addPlan(context, edTitle.text.toString(), edDate.text.toString(), edComplete.text.toString(), planList)
                        ToastUtils.showShort(StringCipher.decode(""))
                        // The event goes to subscribers on the default EventBus, and dismiss runs
                        // only after a valid submit.
                        EventBus.getDefault().post(BaseEventData(StringCipher.decode("")))
                        dismiss()
                    }else{
                        ToastUtils.showShort(StringCipher.decode(""))
                    }
                }else{
                    if (edTitle.text.toString().isNotEmpty() && edDate.text.toString().isNotEmpty() && edComplete.text.toString().isNotEmpty()) {
                        // Passing position makes the view model update the same plan the form was
                        // prefilled from.
                        viewModel.updatePlan(context, edTitle.text.toString(), edDate.text.toString(), edComplete.text.toString(), position, planList)
                        ToastUtils.showShort(StringCipher.decode(""))
                        EventBus.getDefault().post(BaseEventData(StringCipher.decode("")))
                        dismiss()
                    }else{
                        ToastUtils.showShort(StringCipher.decode(""))
                    }
                }
            }

            edDate.setOnClickListener {
                // The lambda runs only when the date dialog is confirmed.
                val studyPlanDateDialog = StudyPlanDateDialog(context) { dateInfo ->
                    // 更新界面上的日期显示
                    val dateString = "${dateInfo.year}${dateInfo.monthOfYear + 1}${dateInfo.dayOfMonth}"
                    edDate.text = dateString
                }
                studyPlanDateDialog.show()
            }

            edComplete.setOnClickListener {
                // The lambda runs only when the state dialog is confirmed.
                val studyPlanStateDialog = StudyPlanStateDialog(context) { selectedState ->
                    // 更新界面上的选中状态
                    edComplete.text = selectedState
                }
                studyPlanStateDialog.show()
            }

            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

}
