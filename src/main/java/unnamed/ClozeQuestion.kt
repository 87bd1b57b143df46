/*
 * Holds one fill-in-the-blank item: sentence, blank position, answer and options.
 */
package unnamed

data class ClozeQuestion(
    var originalSentence: String? = "",  // 原文
    var blankIndex: Int? = 0,        // 挖空位置
    val correctAnswer: String? = "", // 正确答案
    val options: List<String>? = emptyList() // 选项列表
)
