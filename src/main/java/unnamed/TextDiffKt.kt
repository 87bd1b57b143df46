package unnamed

import java.io.ByteArrayOutputStream
import org.eclipse.jgit.diff.DiffAlgorithm

fun String.diff(other: String): String {
    val content1 = TextContent(toByteArray())
    val content2 = TextContent(other.toByteArray())

    val algorithm = HistogramDiff()
    val comparator = ByteComparator.DEFAULT
    val editList = algorithm.diff(comparator, content1, content2)

    // 输出差异区域
    val osa = ByteArrayOutputStream();
    val dw = DigestWriter(osa)
    dw.setAlgorithm(DiffAlgorithm.getAlgorithm(DiffAlgorithm.SupportedAlgorithm.HISTOGRAM))
    dw.setComparator(comparator)
    dw.writeEdits(editList, content1, content2)

    return osa.toString();
}
