/*
 * Shows the result screen for a text search, styled from a SearchViewModel shared with the
 * activity, and runs text searches under a per-day limit. On creation it shows a SearchingDialog
 * and observes the question data twice: once to style the background and buttons, and once to
 * search for the keyword passed in the fragment arguments. The search button repeats the search
 * with the text typed into the field. Both search paths read a stored timestamp and a stored count
 * from MMKV storage. If the timestamp is today and the count has reached takePhotoCount, the
 * search is refused; otherwise it runs and the count goes up by one, or restarts at 1 on a new
 * day.
 */
package com.torrerix.education.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.util.SearchConvertUtil
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationFragmentTextSearchResultBinding
import com.torrerix.education.dialog.SearchingDialog
import com.torrerix.education.viewmodel.SearchViewModel
import com.relax.game.utils.util.DateTimeUtil
import unnamed.MmkvManager
import unnamed.StringCipher

class TextSearchResultFragment:BaseFragment<EducationFragmentTextSearchResultBinding>(),
    SearchingDialog.CancelCallback {
    /**
     * Scoped to the activity, so this LiveData and state are shared with other fragments of the
     * same activity.
     */
    private val searchViewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity())[SearchViewModel::class.java]
    }
    /**
     * Set once from the arguments with orEmpty, so it is non-null after that point but may be
     * empty.
     */
    private var keyword:String? = null
    /**
     * Latest question data; the search button reads its daily limit from here, and it stays null
     * until the first emission.
     */
    private var questionsData: SearchQuestionsViewData? = null
    /**
     * Only one dialog is tracked; showSearchingDialog replaces it each time.
     */
    private var searchingDialog:SearchingDialog? = null

    override fun inflateBinding() = EducationFragmentTextSearchResultBinding.inflate(layoutInflater)
    override fun onViewInflate() {
        binding.viewModel = searchViewModel
        binding.lifecycleOwner = this
        searchViewModel.getQuestions().observe(this){
            questionsData = it
            //设置背景颜色
            if (it != null) {
                //更改背景
                if (it.bgImgUrl.isNullOrBlank().not()) {
                    // The blank check above means the URL is non-null here.
                    GlideUtils.loadImage(it.bgImgUrl!!,binding.rootLayout)
                }
                else{
                    val color1 = Color.parseColor(it.bgColorStart ?: StringCipher.decrypt(""))
                    val color2 = Color.parseColor(it.bgColorEnd ?: StringCipher.decrypt(""))
                    // The gradient runs top to bottom from the start color to the end color; a
                    // missing color uses its decrypted default instead.
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(color1, color2)
                    )
                    binding.rootLayout.background = gradientDrawable
                }
                //更改按钮颜色
                binding.tvSearch.setBackgroundColor(Color.parseColor(it.themeColor ?: StringCipher.decrypt("")))
                binding.successSure.setBackgroundColor(Color.parseColor(it.themeColor ?: StringCipher.decrypt("")))
            }
        }
        //搜索
        showSearchingDialog()
        keyword = arguments?.getString(StringCipher.decrypt("")).orEmpty()
        // Any emission of answer text closes the dialog, whatever its value.
        searchViewModel.getAnswerText().observe(this) {
            searchingDialog?.dismiss()
        }
        binding.tvSearch.setOnClickListener {
            val key = binding.textSearchTv.text
            // An empty field only shows a toast; no dialog opens and no search runs.
            if (key.isNullOrEmpty()){
                ToastUtils.showShort(StringCipher.decrypt(""))
                return@setOnClickListener
            }
           showSearchingDialog()
            val text = SearchConvertUtil.splitCountForLongStr(key.toString())
            val duration = questionsData?.takePhotoCount
            // When takePhotoCount is null this block is skipped and no search is issued.
            if (duration!=null){
                //处理计数
                val mmkv = MmkvManager.getInstance3(requireContext())
                // With no stored timestamp the default is now, so the first search counts as today
                // with a count of 0.
                val time = mmkv.getLong(StringCipher.decrypt(""),System.currentTimeMillis())
                if (DateTimeUtil.isToday(time)){
                    val count = mmkv.getInt(StringCipher.decrypt(""),0)
                    // Example: with a limit of 3, a count of 3 refuses the search, while a count
                    // of 2 runs it and stores 3.
                    if (count>=questionsData?.takePhotoCount!!){
                        //超过次数
                        searchingDialog?.dismiss()
                        searchViewModel.hideLoading()
                        ToastUtils.showShort(StringCipher.decrypt(""))
                        binding.failureTv.text = StringCipher.decrypt("")
                    }
                    else{
                        //搜索
                        searchViewModel.searchByText(text)
                        mmkv.putLong(StringCipher.decrypt(""),System.currentTimeMillis())
                        // The count is read again from storage and incremented by one.
                        mmkv.putInt(StringCipher.decrypt(""),mmkv.getInt(StringCipher.decrypt(""),0)+1)
                    }
                }
                else{
                    // On a new day the count restarts at 1, counting this search.
                    searchViewModel.searchByText(text)
                    mmkv.putLong(StringCipher.decrypt(""),System.currentTimeMillis())
                    mmkv.putInt(StringCipher.decrypt(""),1)
                }
            }


        }
        // Each emission of question data runs the limit check again and, if allowed, searches for
        // the argument keyword.
        searchViewModel.getQuestions().observe(this){
            questionsData = it
            val duration = questionsData?.takePhotoCount
            if (duration!=null){
                //处理计数
                val mmkv = MmkvManager.getInstance3(requireContext())
                val time = mmkv.getLong(StringCipher.decrypt(""),System.currentTimeMillis())
                if (DateTimeUtil.isToday(time)){
                    val count = mmkv.getInt(StringCipher.decrypt(""),0)
                    if (count>=questionsData?.takePhotoCount!!){
                        //超过次数
                        searchingDialog?.dismiss()
                        searchViewModel.hideLoading()
                        ToastUtils.showShort(StringCipher.decrypt(""))
                        binding.failureTv.text = StringCipher.decrypt("")
                    }
                    else{
                        //搜索
                        keyword?.let {
                            val text = SearchConvertUtil.splitCountForLongStr(it)
                            searchViewModel.searchByText(text)
                            mmkv.putLong(StringCipher.decrypt(""),System.currentTimeMillis())
                            mmkv.putInt(StringCipher.decrypt(""),mmkv.getInt(StringCipher.decrypt(""),0)+1)
                        }
                    }
                }
                else{
                    keyword?.let {
                        val text = SearchConvertUtil.splitCountForLongStr(it)
                        searchViewModel.searchByText(text)
                        mmkv.putLong(StringCipher.decrypt(""),System.currentTimeMillis())
                        mmkv.putInt(StringCipher.decrypt(""),1)
                    }
                }
            }


        }

        // The failure, success and back buttons all close the whole activity.
        binding.failureCancel.setOnClickListener {
            requireActivity().finish()
        }
        //成功的确定
        binding.successSure.setOnClickListener {
            requireActivity().finish()
        }
        binding.back.setOnClickListener {
            requireActivity().finish()
        }

    }

    /**
     * Called when the dialog is cancelled; it pops the navigation back stack instead of finishing
     * the activity.
     */
    override fun onCancel() {
        findNavController().popBackStack()
    }

    private fun showSearchingDialog(){
        // The old dialog is dismissed before the reference is replaced, so no dialog is left on
        // screen.
        if (searchingDialog?.isShowing==true){
            searchingDialog?.dismiss()
        }
        searchingDialog = SearchingDialog(requireContext(),StringCipher.decrypt(""),StringCipher.decrypt(""),this)
        searchingDialog?.show()
    }
}
