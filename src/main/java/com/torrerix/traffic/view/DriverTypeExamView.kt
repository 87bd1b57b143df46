/*
 * Builds a driving-license exam page: six entry images that open a simulated exam or an ordered or
 * random practice, each in a One and a Four variant, plus a list of rule items. The host must call
 * setDataJson first to parse examData, then render; render does nothing while examData is null.
 * Rendering loads the images, wires the click handlers and requests rule data, and each LiveData
 * emission rebuilds the rule list. Before a practice starts, a string in the MmkvManager store is
 * checked; if one is saved, a dialog lets the user resume at the saved index or reset the stored
 * values and start at -1.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.R
import com.torrerix.traffic.activity.DriverTypePracticeActivity
import com.torrerix.traffic.activity.DriverTypeRuleActivity
import com.torrerix.traffic.activity.DriverTypeSimulateExamActivity
import com.torrerix.traffic.adapter.DriverTypeRuleHomeAdapter
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.data.DriverTypeRuleFetchData
import com.torrerix.traffic.databinding.TrafficViewDriverTypeExamBinding
import com.torrerix.traffic.dialog.DriverPracticeContinueDialog
import com.torrerix.traffic.viewmodel.JsonTrafficViewmodel

import unnamed.MmkvManager
import unnamed.StringCipher

/**
 * 驾照考试项目管理界面
 */
class DriverTypeExamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context
    , attrs) {

    /**
     * Inflated without a parent; the init block below attaches the root as this view's only child.
     */
    private val binding = TrafficViewDriverTypeExamBinding.inflate(LayoutInflater.from(context))

    /**
     * Stays null until setDataJson parses a payload, and it is read both by the image handlers and
     * by the rule-item click handler.
     */
    private var examData: DriverTypeExamViewData? = null
    /**
     * Created on first use inside bindExamData; the same instance holds driverTypeRuleLiveData,
     * which is both passed to the request and observed.
     */
    private val jsonViewModel by lazy {
        JsonTrafficViewmodel()
    }

    /**
     * One adapter instance is reused on every setupRuleList call, so later calls replace its
     * contents through setList instead of creating a new adapter.
     */
    private val ruleAdapter by lazy {
        DriverTypeRuleHomeAdapter()
    }
    /**
     * Starts empty and is replaced, not appended to, by a mutable copy of each list the rule
     * LiveData emits.
     */
    private var ruleList: MutableList<DriverTypeRuleFetchData> = arrayListOf()

    init {
        this.addView(binding.root)
    }


    /**
     * Runs after every rule emission, so the layout manager, adapter and child-click wiring are
     * reapplied each time before the current ruleList is pushed in.
     */
    private fun setupRuleList() {
        //考试项目列表
        binding.ruleList.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = ruleAdapter.apply {
                // Only clicks on the R.id.ruleRoot child reach the listener below, because that
                // view id is registered as clickable here.
                addChildClickViewIds(R.id.ruleRoot)
                // The adapter passed in is cast to read the tapped DriverTypeRuleFetchData by
                // position, and the rule screen is opened with it.
                setOnItemChildClickListener { adapter, _, position ->
                    val ruleData = adapter.getItem(position) as DriverTypeRuleFetchData
                    val intent = Intent(this@DriverTypeExamView.context, DriverTypeRuleActivity::class.java)
                    // Both extras use keys from StringCipher.decrypt, so the receiving activity
                    // must read them under the same keys; examData goes along with the tapped
                    // rule.
                    intent.putExtra(StringCipher.decrypt(""), ruleData)
                    intent.putExtra(StringCipher.decrypt(""), examData)
                    this@DriverTypeExamView.context.startActivity(intent)
                }
            }
        }
        // Runs outside the apply block, after the adapter is attached, so the list shown is
        // whatever ruleList holds at this call.
        ruleAdapter.setList(ruleList)
    }

    private fun bindExamData() {
        // All wiring below sits inside examData?.let, so with no parsed data no image is loaded,
        // no listener is set and no rule request is sent. Each URL feeds two images: the simulate
        // URL feeds both simulate images, and likewise for order and random practice.
        binding.also { binding ->
            examData?.let {data ->
                GlideUtils.loadImage(data.simulateExamUrl, binding.simulateExamOneImage)
                GlideUtils.loadImage(data.simulateExamUrl, binding.simulateExamFourImage)
                GlideUtils.loadImage(data.orderPracticeUrl, binding.orderExamOneImage)
                GlideUtils.loadImage(data.orderPracticeUrl, binding.orderExamFourImage)
                GlideUtils.loadImage(data.randomPracticeUrl, binding.randomExamOneImage)
                GlideUtils.loadImage(data.randomPracticeUrl, binding.randomExamFourImage)

                // The simulate exam opens with the data and a boolean extra that is true for this
                // One image and false for the Four image below; it has no saved-record check.
                binding.simulateExamOneImage.setOnClickListener {view ->
                    val intent = Intent(
                        this@DriverTypeExamView.context,
                        DriverTypeSimulateExamActivity::class.java
                    )
                    intent.putExtra(StringCipher.decrypt(""), data)
                    intent.putExtra(StringCipher.decrypt(""), true)
                    context.startActivity(intent)
                }
                binding.simulateExamFourImage.setOnClickListener {view ->
                    val intent = Intent(
                        this@DriverTypeExamView.context,
                        DriverTypeSimulateExamActivity::class.java
                    )
                    intent.putExtra(StringCipher.decrypt(""), data)
                    intent.putExtra(StringCipher.decrypt(""), false)
                    context.startActivity(intent)
                }
                // A stored string that is empty or absent (the default returned here is an empty
                // string) means there is no saved record, so practice starts at once with index
                // -1. Any other value shows the continue dialog.
                binding.orderExamOneImage.setOnClickListener {view ->
                    if (MmkvManager.getMmkv(context).getString(StringCipher.decrypt(""), "") == "") {
                        val intent = Intent(
                            this@DriverTypeExamView.context,
                            DriverTypePracticeActivity::class.java
                        )
                        intent.putExtra(StringCipher.decrypt(""), data)
                        intent.putExtra(StringCipher.decrypt(""), false)
                        // The order practice extras are data, false (order, not random), the start
                        // index -1, and true for the One variant; the other three practice
                        // handlers change only the two booleans.
                        intent.putExtra(StringCipher.decrypt(""), -1)
                        intent.putExtra(StringCipher.decrypt(""), true)
                        context.startActivity(intent)
                    } else {
                        // a saved practice record exists: ask whether to continue it
                        DriverPracticeContinueDialog(
                            context
                            , false
                            , true
                            , data
                            , object : BaseDialog.Callback() {
                                override fun onCancel() {
                                    // Choosing to restart first resets the stored int to 0, clears
                                    // one stored string and writes fixed values to two more. It
                                    // then launches the same fresh start with index -1 as the
                                    // no-record branch.
                                    MmkvManager.getMmkv(context).putInt(StringCipher.decrypt(""), 0)
                                    MmkvManager.getMmkv(context).putString(StringCipher.decrypt(""), "")
                                    MmkvManager.getMmkv(context)
                                        .putString(StringCipher.decrypt(""), StringCipher.decrypt(""))
                                    MmkvManager.getMmkv(context)
                                        .putString(StringCipher.decrypt(""), StringCipher.decrypt(""))
                                    val intent = Intent(
                                        this@DriverTypeExamView.context,
                                        DriverTypePracticeActivity::class.java
                                    )
                                    intent.putExtra(StringCipher.decrypt(""), data)
                                    intent.putExtra(StringCipher.decrypt(""), false)
                                    intent.putExtra(StringCipher.decrypt(""), -1)
                                    intent.putExtra(StringCipher.decrypt(""), true)
                                    context.startActivity(intent)
                                }

                                override fun onConfirm() {
                                    // Resumes at the stored index: if 12 was saved, 12 is sent; if
                                    // the key is missing, the default -1 is sent, which matches a
                                    // fresh start.
                                    val index = MmkvManager.getMmkv(context).getInt(StringCipher.decrypt(""), -1)
                                    val intent = Intent(
                                        this@DriverTypeExamView.context,
                                        DriverTypePracticeActivity::class.java
                                    )
                                    intent.putExtra(StringCipher.decrypt(""), data)
                                    intent.putExtra(StringCipher.decrypt(""), false)
                                    intent.putExtra(StringCipher.decrypt(""), index)
                                    intent.putExtra(StringCipher.decrypt(""), true)
                                    context.startActivity(intent)
                                }
                            }
                        ).show()
                    }
                }
                // Mirrors the order One handler, but the second extra and the dialog's first
                // argument are true, marking random practice.
                binding.randomExamOneImage.setOnClickListener {view ->
                    if (MmkvManager.getMmkv(context).getString(StringCipher.decrypt(""), "") == "") {
                        val intent = Intent(
                            this@DriverTypeExamView.context,
                            DriverTypePracticeActivity::class.java
                        )
                        intent.putExtra(StringCipher.decrypt(""), data)
                        // true here selects random practice; the trailing true keeps the One
                        // variant, as in the order One handler.
                        intent.putExtra(StringCipher.decrypt(""), true)
                        intent.putExtra(StringCipher.decrypt(""), -1)
                        intent.putExtra(StringCipher.decrypt(""), true)
                        context.startActivity(intent)
                    } else {
                        // a saved practice record exists: ask whether to continue it
                        DriverPracticeContinueDialog(
                            context
                            , true
                            , true
                            , data
                            , object : BaseDialog.Callback() {
                                override fun onCancel() {
                                    MmkvManager.getMmkv(context).putInt(StringCipher.decrypt(""), 0)
                                    MmkvManager.getMmkv(context).putString(StringCipher.decrypt(""), "")
                                    MmkvManager.getMmkv(context)
                                        .putString(StringCipher.decrypt(""), StringCipher.decrypt(""))
                                    MmkvManager.getMmkv(context)
                                        .putString(StringCipher.decrypt(""), StringCipher.decrypt(""))
                                    val intent = Intent(
                                        this@DriverTypeExamView.context,
                                        DriverTypePracticeActivity::class.java
                                    )
                                    intent.putExtra(StringCipher.decrypt(""), data)
                                    intent.putExtra(StringCipher.decrypt(""), true)
                                    intent.putExtra(StringCipher.decrypt(""), -1)
                                    intent.putExtra(StringCipher.decrypt(""), true)
                                    context.startActivity(intent)
                                }

                                override fun onConfirm() {
                                    val index = MmkvManager.getMmkv(context).getInt(StringCipher.decrypt(""), -1)
                                    val intent = Intent(
                                        this@DriverTypeExamView.context,
                                        DriverTypePracticeActivity::class.java
                                    )
                                    intent.putExtra(StringCipher.decrypt(""), data)
                                    intent.putExtra(StringCipher.decrypt(""), true)
                                    intent.putExtra(StringCipher.decrypt(""), index)
                                    intent.putExtra(StringCipher.decrypt(""), true)
                                    context.startActivity(intent)
                                }
                            }
                        ).show()
                    }
                }
                // Mirrors the order One handler, but the last extra and the dialog's second
                // argument are false, marking the Four variant.
                binding.orderExamFourImage.setOnClickListener {view ->
                    if (MmkvManager.getMmkv(context).getString(StringCipher.decrypt(""), "") == "") {
                        val intent = Intent(
                            this@DriverTypeExamView.context,
                            DriverTypePracticeActivity::class.java
                        )
                        intent.putExtra(StringCipher.decrypt(""), data)
                        intent.putExtra(StringCipher.decrypt(""), false)
                        intent.putExtra(StringCipher.decrypt(""), -1)
                        // The trailing false marks the Four variant; the -1 index still means a
                        // fresh start from the no-record branch.
                        intent.putExtra(StringCipher.decrypt(""), false)
                        context.startActivity(intent)
                    } else {
                        // a saved practice record exists: ask whether to continue it
                        DriverPracticeContinueDialog(
                            context
                            , false
                            , false
                            , data
                            , object : BaseDialog.Callback() {
                                override fun onCancel() {
                                    MmkvManager.getMmkv(context).putInt(StringCipher.decrypt(""), 0)
                                    MmkvManager.getMmkv(context).putString(StringCipher.decrypt(""), "")
                                    MmkvManager.getMmkv(context)
                                        .putString(StringCipher.decrypt(""), StringCipher.decrypt(""))
                                    MmkvManager.getMmkv(context)
                                        .putString(StringCipher.decrypt(""), StringCipher.decrypt(""))
                                    val intent = Intent(
                                        this@DriverTypeExamView.context,
                                        DriverTypePracticeActivity::class.java
                                    )
                                    intent.putExtra(StringCipher.decrypt(""), data)
                                    intent.putExtra(StringCipher.decrypt(""), false)
                                    intent.putExtra(StringCipher.decrypt(""), -1)
                                    intent.putExtra(StringCipher.decrypt(""), false)
                                    context.startActivity(intent)
                                }

                                override fun onConfirm() {
                                    val index = MmkvManager.getMmkv(context).getInt(StringCipher.decrypt(""), -1)
                                    val intent = Intent(
                                        this@DriverTypeExamView.context,
                                        DriverTypePracticeActivity::class.java
                                    )
                                    intent.putExtra(StringCipher.decrypt(""), data)
                                    intent.putExtra(StringCipher.decrypt(""), false)
                                    intent.putExtra(StringCipher.decrypt(""), index)
                                    intent.putExtra(StringCipher.decrypt(""), false)
                                    context.startActivity(intent)
                                }
                            }
                        ).show()
                    }
                }
                // Combines both changes: random (true) and Four (false), in the direct launch, the
                // dialog arguments, and both dialog callbacks.
                binding.randomExamFourImage.setOnClickListener {view ->
                    if (MmkvManager.getMmkv(context).getString(StringCipher.decrypt(""), "") == "") {
                        val intent = Intent(
                            this@DriverTypeExamView.context,
                            DriverTypePracticeActivity::class.java
                        )
                        intent.putExtra(StringCipher.decrypt(""), data)
                        intent.putExtra(StringCipher.decrypt(""), true)
                        intent.putExtra(StringCipher.decrypt(""), -1)
                        intent.putExtra(StringCipher.decrypt(""), false)
                        context.startActivity(intent)
                    } else {
                        // a saved practice record exists: ask whether to continue it
                        DriverPracticeContinueDialog(
                            context
                            , true
                            , false
                            , data
                            , object : BaseDialog.Callback() {
                                override fun onCancel() {
                                    MmkvManager.getMmkv(context).putInt(StringCipher.decrypt(""), 0)
                                    MmkvManager.getMmkv(context).putString(StringCipher.decrypt(""), "")
                                    MmkvManager.getMmkv(context)
                                        .putString(StringCipher.decrypt(""), StringCipher.decrypt(""))
                                    MmkvManager.getMmkv(context)
                                        .putString(StringCipher.decrypt(""), StringCipher.decrypt(""))
                                    val intent = Intent(
                                        this@DriverTypeExamView.context,
                                        DriverTypePracticeActivity::class.java
                                    )
                                    intent.putExtra(StringCipher.decrypt(""), data)
                                    intent.putExtra(StringCipher.decrypt(""), true)
                                    intent.putExtra(StringCipher.decrypt(""), -1)
                                    intent.putExtra(StringCipher.decrypt(""), false)
                                    context.startActivity(intent)
                                }

                                override fun onConfirm() {
                                    val index = MmkvManager.getMmkv(context).getInt(StringCipher.decrypt(""), -1)
                                    val intent = Intent(
                                        this@DriverTypeExamView.context,
                                        DriverTypePracticeActivity::class.java
                                    )
                                    intent.putExtra(StringCipher.decrypt(""), data)
                                    intent.putExtra(StringCipher.decrypt(""), true)
                                    intent.putExtra(StringCipher.decrypt(""), index)
                                    intent.putExtra(StringCipher.decrypt(""), false)
                                    context.startActivity(intent)
                                }
                            }
                        ).show()
                    }
                }

                // Asks the view model for the rule items under data.ruleDataCode, parsed as
                // DriverTypeRuleFetchData; results come back through driverTypeRuleLiveData, not
                // as a return value.
                jsonViewModel.requestSplitData<DriverTypeRuleFetchData>(data.ruleDataCode, 1, 500
                    , DriverTypeRuleFetchData::class.java
                    , jsonViewModel.driverTypeRuleLiveData)

                // This view is the lifecycle owner for the observer. Each emitted list becomes the
                // new ruleList, and setupRuleList then rebuilds the RecyclerView wiring and shows
                // it.
                jsonViewModel.driverTypeRuleLiveData.observe(this@DriverTypeExamView, {list ->
                    ruleList = list.toMutableList()
                    setupRuleList()
                })
            }
        }
    }

    /**
     * No work on resume; the page keeps its state only in examData, ruleList and the view model's
     * LiveData.
     */
    override fun onResume() {

    }

    override fun onRelease() {

    }

    /**
     * The view JSON is ignored; the layout comes only from the inflated binding.
     */
    override fun setViewJson(viewJson: String) {

    }

    /**
     * Replaces examData with the parsed payload; nothing is redrawn until render runs again.
     */
    override fun setDataJson(dataJson: String) {
        examData = Gson().fromJson(dataJson, DriverTypeExamViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    /**
     * Rendering is just bindExamData, so calling it twice loads the images again, sets the
     * listeners again and sends the rule request again.
     */
    override fun render() {
        bindExamData()
    }

    override fun onPause() {

    }

}
