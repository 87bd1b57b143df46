/*
 * A card view for driving-lesson practice, set up from JSON. setDataJson parses the data and
 * copies its background and theme fields into styleData. render then prepares shared utilities,
 * attaches the inflated layout, loads six entry images and starts the view model. It also wires
 * the entry taps, which open DriverClassActivity with extras or open a jump URL, and collects the
 * selected subject to restyle the two subject labels. render reads data, so setDataJson has to run
 * first or render sees only the defaults.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundConstraintLayout
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.data.DriverClassViewData
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficViewDriverClassBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel

import kotlinx.coroutines.launch

import unnamed.AppInitializer
import unnamed.ImageLoader2
import unnamed.PageRouter
import unnamed.StringDecoder

class DriverClassView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    // The binding is inflated with no parent when the view is built, and its root is attached
    // later in initView.
    val binding: TrafficViewDriverClassBinding = TrafficViewDriverClassBinding.inflate(LayoutInflater.from(context))

    // Holds defaults until setDataJson gets non-blank JSON, and is replaced whole on each parse.
    var data: DriverClassViewData = DriverClassViewData()
    private val viewModel: DriverClassViewModel = DriverClassViewModel()
    private var themeColor = Color.parseColor(StringDecoder.decode(""))
    // Passed as an extra to DriverClassActivity, so it carries only the four style fields copied
    // in setDataJson.
    val styleData: DriverLessonViewData = DriverLessonViewData()

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON leaves both data and styleData as they were. A malformed string lets Gson's
        // exception through.
        if (dataJson.isNotBlank()) {
            val view: DriverClassViewData = Gson().fromJson(dataJson, DriverClassViewData::class.java)
            data = view
            styleData.bgImgUrl = view.bgImgUrl
            styleData.themeColor = data.themeColor
            styleData.bgColorEnd = data.bgColorEnd
            styleData.bgColorStart = data.bgColorStart
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onResume() {
    }

    override fun onRelease() {
    }

    override fun onPause() {
    }

    override fun render() {
        initView()
    }

    // Applies the configured background image or gradient to the root layout.
    private fun initBackground() {
        val viewData: BaseJsonViewData = data
        // A background image is requested first. If both gradient colours are also set, the
        // gradient drawable is assigned to the same root afterwards.
        if (viewData.bgImgUrl.isNotBlank()) {
            val root: RoundConstraintLayout = binding.root
            GlideUtils.loadBackground(viewData.bgImgUrl, root)
        }
        // Both ends are needed, because a two-colour top-to-bottom gradient cannot be built from
        // one.
        if (viewData.bgColorStart.isNotBlank() && viewData.bgColorEnd.isNotBlank()) {
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(viewData.bgColorStart), Color.parseColor(viewData.bgColorEnd))
            )
            binding.root.background = drawable
        }
    }

    private fun initView() {
        // These app-context setups run before the images and the view model are used below.
        FileReadUtils.init(context.applicationContext)
        DatabaseProvider.setContext(context.applicationContext)
        AppInitializer.init(context.applicationContext)
        addView(binding.root)

        data.apply {
            // The qualified name assigns the view's own field. Inside apply, the bare themeColor
            // is the data string being parsed, and Color.parseColor throws if that string is not a
            // valid colour.
            this@DriverClassView.themeColor = Color.parseColor(themeColor)

            ImageLoader2.with(context).load(orderImgUrl).into(binding.orderImage)
            ImageLoader2.with(context).load(wrongImgUrl).into(binding.wrongQueImage)
            ImageLoader2.with(context).load(choose100ImgUrl).into(binding.choose100Image)
            ImageLoader2.with(context).load(skillImgUrl).into(binding.skillImage)
            ImageLoader2.with(context).load(simulationUrl).into(binding.simulateExamImage)
            ImageLoader2.with(context).load(mustUrl).into(binding.mustKnowImage)
        }
        // prepare is called before loadData, which receives the context.
        viewModel.prepare()
        viewModel.loadData(context)

        binding.orderImage.setOnClickListener {
            // The order entry and the 100-question entry open the same Entry1 destination and
            // differ only in the integer extra, 1 or 2. The subject extra is the selected index
            // plus one, so index 0 is sent as 1 and index 1 as 2.
            val i = Intent(this@DriverClassView.context, DriverClassActivity::class.java)
            i.putExtra(
                StringDecoder.decode(""),
                DriverClassFragmentDestination.Entry1.description
            )
            i.putExtra(StringDecoder.decode(""), 1)
            i.putExtra(StringDecoder.decode(""), viewModel.selectedSubject.value + 1)
            i.putExtra(StringDecoder.decode(""), styleData)
            context.startActivity(i)
        }
        binding.choose100Image.setOnClickListener {
            val i = Intent(this@DriverClassView.context, DriverClassActivity::class.java)
            i.putExtra(
                StringDecoder.decode(""),
                DriverClassFragmentDestination.Entry1.description
            )
            i.putExtra(StringDecoder.decode(""), 2)
            i.putExtra(StringDecoder.decode(""), viewModel.selectedSubject.value + 1)
            i.putExtra(StringDecoder.decode(""), styleData)
            context.startActivity(i)
        }

        // The skill and wrong-question entries carry a destination, the subject and the style
        // data, but no mode integer.
        binding.skillImage.setOnClickListener {
            val i = Intent(this@DriverClassView.context, DriverClassActivity::class.java)
            i.putExtra(
                StringDecoder.decode(""),
                DriverClassFragmentDestination.Skill1.description
            )
            i.putExtra(StringDecoder.decode(""), viewModel.selectedSubject.value + 1)
            i.putExtra(StringDecoder.decode(""), styleData)
            context.startActivity(i)
        }

        binding.wrongQueImage.setOnClickListener {
            val i = Intent(this@DriverClassView.context, DriverClassActivity::class.java)
            i.putExtra(
                StringDecoder.decode(""),
                DriverClassFragmentDestination.Wrong1.description
            )
            i.putExtra(StringDecoder.decode(""), viewModel.selectedSubject.value + 1)
            i.putExtra(StringDecoder.decode(""), styleData)
            context.startActivity(i)
        }

        binding.mustKnowImage.setOnClickListener {
            // A null jump URL is replaced by an empty string before PageRouter receives it.
            PageRouter.openPage(context, data.mustJumpUrl ?: "")
        }

        binding.simulateExamImage.setOnClickListener {
            PageRouter.openPage(context, data.simulateJumpUrl ?: "")
        }

        // The sub1 label selects index 0 and the sub4 label selects index 1, and the collector
        // below reflects the change.
        binding.sub1Label.setOnClickListener {
            viewModel.selectSubject(0)
        }
        binding.sub4Label.setOnClickListener {
            viewModel.selectSubject(1)
        }

        // Index 0 bolds the sub1 label and shows its marker. Any other value gives the same state
        // to sub4, with the other label made normal and its marker invisible rather than gone.
        lifecycleScope.launch {
            viewModel.selectedSubject.collect {
                if (it == 0) {
                    binding.sub1Label.setTypeface(null, Typeface.BOLD)
                    binding.sub4Label.setTypeface(null, Typeface.NORMAL)
                    binding.sub1SelectText.visibility = View.VISIBLE
                    binding.sub4SelectText.visibility = View.INVISIBLE
                } else {
                    binding.sub1Label.setTypeface(null, Typeface.NORMAL)
                    binding.sub4Label.setTypeface(null, Typeface.BOLD)
                    binding.sub1SelectText.visibility = View.INVISIBLE
                    binding.sub4SelectText.visibility = View.VISIBLE
                }
            }
        }

        lifecycleScope.launch {
            // Each count is paired with the selected index plus one, read at the moment the count
            // arrives, so a count of 3 with index 1 gives "3/2".
            viewModel.finishedCount().collect {
                "${it}/${viewModel.selectedSubject.value + 1}"
            }
        }

        lifecycleScope.launch {
            // Uses the same pattern as the finished count: a correct count of 5 with index 0 gives
            // "5/1".
            viewModel.correctCount().collect {
                "${it}/${viewModel.selectedSubject.value + 1}"
            }
        }

    }

}
