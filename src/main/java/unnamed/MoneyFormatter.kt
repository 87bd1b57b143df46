package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/** An amount of money as text with [scale] decimals, rounded half up. */
object MoneyFormatter {
    fun format(amount: Double, scale: Int): String =
        BigDecimal.valueOf(amount).setScale(scale, RoundingMode.HALF_UP).toPlainString()
}
