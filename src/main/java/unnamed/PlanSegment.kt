package unnamed

import com.torrerix.component.data.Plan

/**
 * 单个计划片段
 * @param title 计划标题
 * @param content 详细描述
 * @param isStart 是否为起始点
 * @param isCombined 是否是合并生成的
 * @param length 长度，默认为1
 */
data class PlanSegment(
    val title: String = "",
    val content: String = "",
    val isStart: Boolean = false,
    val isCombined: Boolean = false,
    val length: Int = 1,
    var plan: Plan = Plan(),
)
