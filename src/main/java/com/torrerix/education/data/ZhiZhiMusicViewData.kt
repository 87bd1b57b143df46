package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** 儿歌卡片：播放/暂停按钮图和分类页的底图 */
class ZhiZhiMusicViewData(
    val starImgUrl: String = "",
    val pauseImgUrl: String = "",
    val docImgUrl: String = ""
) : BaseJsonViewData()
