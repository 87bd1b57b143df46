/*
 * Lets the user pick a shape from a side list, enter up to three lengths and get its area and
 * perimeter. A tap on the list sets the title and shape type in GeometricToolkitViewModel. Their
 * LiveData observers then update the input title, the drawn shape, the highlighted entry and which
 * input boxes show. compute() reads as many inputs as the shape has parameters and shows
 * ShapeType.compute's pair to two decimals.
 */
package com.torrerix.education.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.R
import com.torrerix.education.adapter.GeometricNavAdapter
import com.torrerix.education.data.GeometricToolkitViewData
import com.torrerix.education.databinding.EducationActivityGeometricToolkitBinding
import com.torrerix.education.view.GeometricShapeView
import com.torrerix.education.viewmodel.GeometricToolkitViewModel
import unnamed.StringCipher
import unnamed.ViewBackgroundBinder

/** The geometry toolkit: pick a shape, enter its lengths, get its area and perimeter. */
class GeometricToolkitActivity : BaseActivity<EducationActivityGeometricToolkitBinding>() {

    private val viewModel by viewModels<GeometricToolkitViewModel>()
    private lateinit var navAdapter: GeometricNavAdapter

    override fun inflateBinding() = EducationActivityGeometricToolkitBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // The intent must carry GeometricToolkitViewData; if the extra is missing, this cast to a
        // non-null type throws.
        val viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as GeometricToolkitViewData
        val themeColor = Color.parseColor(viewData.themeColor)
        ViewBackgroundBinder.applyBackground(viewData, binding.background)
        binding.geometricShape.color = themeColor
        navAdapter = GeometricNavAdapter(themeColor)
        binding.startNavList.layoutManager = LinearLayoutManager(this)
        binding.startNavList.adapter = navAdapter
        navAdapter.setList(viewData.navList)
        navAdapter.setOnItemClickListener { _, _, position ->
            viewModel.setTitle(viewData.navList[position].title)
            // The list position is used as the ShapeType ordinal, so navList must follow the
            // enum's order and be no longer than it.
            viewModel.setShapeType(GeometricShapeView.ShapeType.values()[position])
        }
        viewModel.titleLive.observe(this) { binding.inputParam.text = it }
        viewModel.shapeTypeLive.observe(this) { showShape(it) }
        binding.computeButton.setOnClickListener { compute() }
        binding.clearButton.setOnClickListener { clear() }
        binding.copyButton.setOnClickListener { copy() }
    }

    private fun showShape(type: GeometricShapeView.ShapeType) {
        binding.geometricShape.shapeType = type
        navAdapter.shapeType = type
        val boxes = listOf(binding.inputBoxA, binding.inputBoxB, binding.inputBoxC)
        val titles = listOf(binding.titleA, binding.titleB, binding.titleC)
        // Boxes past the shape's parameter count are hidden. For a two-parameter shape, A and B
        // show and C is hidden, and C's title gets null, which clears it.
        boxes.forEachIndexed { index, box ->
            box.visibility = if (index < type.params.size) View.VISIBLE else View.GONE
            titles[index].text = type.params.getOrNull(index)
        }
        // Changing shape clears the old inputs and result, so one shape's lengths are not computed
        // as another's.
        clear()
    }

    private fun compute() {
        // Nothing happens until a shape has been picked.
        val type = viewModel.shapeTypeLive.value ?: return
        val lengths = listOf(binding.inputA, binding.inputB, binding.inputC).take(type.params.size)
            .map { it.text.toString().toDoubleOrNull() ?: 0.0 }
        val result = type.compute(lengths)
        if (result == null) {
            Toast.makeText(this, R.string.education_geometric_invalid, Toast.LENGTH_SHORT).show()
            return
        }
        // The values are formatted with the default locale to two decimals, so 12.3456 shows as
        // 12.35.
        binding.outputText.setText(getString(R.string.education_geometric_result, "%.2f".format(result.first), "%.2f".format(result.second)))
    }

    private fun clear() {
        listOf(binding.inputA, binding.inputB, binding.inputC, binding.outputText).forEach { it.setText("") }
    }

    private fun copy() {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The output title becomes the clip label and the result text its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(binding.titleOutput.text, binding.outputText.text))
        Toast.makeText(this, R.string.education_geometric_copied, Toast.LENGTH_SHORT).show()
    }
}
