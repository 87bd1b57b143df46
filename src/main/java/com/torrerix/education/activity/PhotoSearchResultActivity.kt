/*
 * Runs a photo question search with a daily quota. It reads an image path and a
 * SearchQuestionsViewData from the intent and shows the image. If the count and time kept in MMKV
 * allow it, it sends the image as Base64 to SearchViewModel.searchByPhoto. The answer comes back
 * through the view model's LiveData, whose observer either dismisses the SearchingDialog or shows
 * a new one. Cancelling the dialog closes the activity through onCancel.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationFragmentPhotoSearchSuccessBinding
import com.torrerix.education.dialog.SearchingDialog
import com.torrerix.education.viewmodel.SearchViewModel
import com.relax.game.utils.util.DateTimeUtil
import unnamed.ImageLoader2
import unnamed.ImageUtils
import unnamed.MmkvManager
import unnamed.StringCipher

class PhotoSearchResultActivity : BaseActivity<EducationFragmentPhotoSearchSuccessBinding>(), SearchingDialog.CancelCallback {
    override fun inflateBinding(): EducationFragmentPhotoSearchSuccessBinding {
        return EducationFragmentPhotoSearchSuccessBinding.inflate(layoutInflater)
    }
    private var searchingDialog:SearchingDialog?= null
    private var searchData: SearchQuestionsViewData? = null

    override fun onCancel() {
        finish()
    }


    /**
     * The view model is built directly rather than through a ViewModelProvider, so each activity
     * instance, including one recreated after a configuration change, gets a fresh
     * SearchViewModel.
     */
    private val viewModel: SearchViewModel by lazy { SearchViewModel() }


    override fun onViewInflate() {
        getBinding().viewModel = viewModel
        getBinding().lifecycleOwner = this
        showSearchingDialog(StringCipher.encrypt(""), StringCipher.encrypt(""))
        initView()
    }

    private fun initView() {
        val imagePath = intent?.getStringExtra(StringCipher.encrypt(""))
        searchData = (intent.getSerializableExtra(StringCipher.encrypt("")) ?: throw NullPointerException(
            StringCipher.encrypt("")
        )) as SearchQuestionsViewData



        if (imagePath != null) {
            ImageLoader2.with(this).load(
                ImageUtils.loadBitmapFromUri(this,
                imagePath
            )
            )
                .into(getBinding().questionIv)
            ImageLoader2.with(this).load(
                ImageUtils.loadBitmapFromUri(this,
                imagePath
            )
            )
                .into(getBinding().searchSuccessIv)
        }
        searchData?.let {
            getBinding().sure.setBackgroundColor(Color.parseColor(it.themeColor ?: StringCipher.encrypt("")))
            // If takePhotoCount is null, the whole quota block is skipped: no search starts, and
            // the dialog opened in onViewInflate stays up.
            searchData?.takePhotoCount?.let {
                //1.是不是今天的
                if(DateTimeUtil.isToday(MmkvManager.getInstance3(this).getLong(StringCipher.encrypt(""), System.currentTimeMillis()))){
                    //2.当前搜索了多少次
                    val searchCount = MmkvManager.getInstance3(this).getInt(StringCipher.encrypt(""),0)
                    // With no stored time, the default is now, so a first-ever search counts as
                    // today with a count of 0. For example, with a limit of 3 and a stored count
                    // of 2, 2 < 3 lets the search run and the count becomes 3; the next try that
                    // day hits 3 >= 3 and is refused.
                    if(searchCount >= searchData?.takePhotoCount!!.toInt()){
                        showSearchingDialog(StringCipher.encrypt(""), StringCipher.encrypt(""))
                        ToastUtils.showShort(StringCipher.encrypt(""))
                    }else{
                        if(imagePath != null) {
                            val bitmap = ImageUtils.loadBitmapFromUri(this, imagePath)
                            // If decoding returns null, no search is sent and neither the time nor
                            // the count changes.
                            bitmap?.let { bitmap ->
                                viewModel.searchByPhoto(ImageUtils.encodeToBase64(bitmap))
                                //无论是否成功，都将用户的查询次数+1
                                MmkvManager.getInstance3(this).putLong(StringCipher.encrypt(""),System.currentTimeMillis())
                                // The count is read again from storage and raised by one as soon
                                // as the request is sent, before any answer arrives.
                                MmkvManager.getInstance3(this).putInt(StringCipher.encrypt(""),MmkvManager.getInstance3(this).getInt(StringCipher.encrypt(""),0)+1)
                            }
                        }else {
                            showSearchingDialog(StringCipher.encrypt(""), StringCipher.encrypt(""))
                        }
                    }
                }else{
                    //如果不是今天的，则将用户的查询次数重置为1
                    if(imagePath != null) {
                        val bitmap = ImageUtils.loadBitmapFromUri(this, imagePath)
                        bitmap?.let { bitmap ->
                            viewModel.searchByPhoto(ImageUtils.encodeToBase64(bitmap))
                            MmkvManager.getInstance3(this).putLong(StringCipher.encrypt(""),System.currentTimeMillis())
                            // A stored time from an earlier day starts a new day, so the count is
                            // written as 1 for this search rather than incremented.
                            MmkvManager.getInstance3(this).putInt(StringCipher.encrypt(""), 1)
                        }
                    }else {
                        showSearchingDialog(StringCipher.encrypt(""), StringCipher.encrypt(""))
                    }
                }

            }

        }


        // The answer is observed with this activity as owner, so updates stop once it is
        // destroyed. A null or non-empty answer closes the dialog and hides questionIv, which
        // leaves searchSuccessIv showing.
        viewModel.getAnswerText().observe(this
        ) { text: String? ->
            // only an empty (non-null) answer counts as a failed search
            if (text == null || text.length > 0) {
                if (searchingDialog != null) {
                    searchingDialog?.dismiss()
                }
                getBinding().questionIv.visibility = View.GONE
            } else {
                showSearchingDialog(StringCipher.encrypt(""), StringCipher.encrypt(""))
            }
        }

        getBinding().back.setOnClickListener {
            finish()
        }
        getBinding().sure.setOnClickListener {
            finish()
        }

    }

    private fun showSearchingDialog(title: String, btnContent: String) {
        // Dismissing the showing dialog first keeps at most one SearchingDialog on screen from
        // this method.
        if (searchingDialog != null && searchingDialog!!.isShowing)searchingDialog!!.dismiss()

        searchingDialog = SearchingDialog(this, title, btnContent, this)
        searchingDialog!!.show()
    }
}
