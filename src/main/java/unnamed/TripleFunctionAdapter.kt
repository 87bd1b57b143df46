/*
 * Forwards each onSample call, with all three arguments, to a wrapped lambda.
 */
package unnamed

// 函数式接口的实现类
class TripleFunctionAdapter(private val function: (Int, Double, Long) -> Unit) : SampleListener {
    override fun onSample(sampleIndex: Int, value: Double, timeMillis: Long) {
        function(sampleIndex, value, timeMillis)
    }
}
