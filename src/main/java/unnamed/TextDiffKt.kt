/*
 * Builds a line-based histogram diff of the receiver against other with JGit and returns it
 * rendered as diff text.
 */
package unnamed

import java.io.ByteArrayOutputStream
import org.eclipse.jgit.diff.DiffAlgorithm
import org.eclipse.jgit.diff.DiffFormatter
import org.eclipse.jgit.diff.HistogramDiff
import org.eclipse.jgit.diff.RawText
import org.eclipse.jgit.diff.RawTextComparator

fun String.diff(other: String): String {
    val content1 = RawText(toByteArray())
    val content2 = RawText(other.toByteArray())

    val algorithm = HistogramDiff()
    // DEFAULT compares lines byte for byte, so whitespace changes count as edits.
    val comparator = RawTextComparator.DEFAULT
    val editList = algorithm.diff(comparator, content1, content2)

    // 输出差异区域
    val osa = ByteArrayOutputStream();
    val dw = DiffFormatter(osa)
    dw.setDiffAlgorithm(DiffAlgorithm.getAlgorithm(DiffAlgorithm.SupportedAlgorithm.HISTOGRAM))
    dw.setDiffComparator(comparator)
    dw.format(editList, content1, content2)

    // Decodes the output with the platform default charset.
    return osa.toString();
}
