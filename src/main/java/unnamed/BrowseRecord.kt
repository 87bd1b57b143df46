package unnamed

import com.torrerix.education.data.StepMusicSheetData

/** 一次浏览乐谱的记录 */
data class BrowseRecord(
    val stepMusicData: StepMusicSheetData,
    val browsedAt: Long
)
