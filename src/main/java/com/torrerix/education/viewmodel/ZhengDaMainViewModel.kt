package com.torrerix.education.viewmodel

import androidx.lifecycle.MutableLiveData

import com.torrerix.education.data.ZhengDaMainItemData

/**
 * 首页 ViewModel，持有首页条目数据。
 */
class ZhengDaMainViewModel : BaseViewModel() {

    /** 首页条目数据 */
    val mainItems = MutableLiveData<List<ZhengDaMainItemData>>()
}
