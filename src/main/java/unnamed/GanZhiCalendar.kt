/*
 * Derives four pillars, each a pair of strings taken by index arithmetic from the 10-entry
 * TIAN_GAN table and the 12-entry DI_ZHI table, and prints them through println. printBazi builds
 * the year pillar from the year, the month pillar from the year stem and the month number, and the
 * day pillar from a day count against a fixed reference date. It builds the hour pillar from the
 * day stem and the hour, so the day pillar must come first. printPillar looks up hiddenStems by
 * the second string and explanations by the joined pair.
 */
package unnamed

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class GanZhiCalendar {

    private val TIAN_GAN = arrayOf(
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt("")
    )

    private val DI_ZHI = arrayOf(
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt("")
    )

    private val hiddenStems = mapOf(
        StringCipher.encrypt("") to listOf(StringCipher.encrypt("")),
        StringCipher.encrypt("") to listOf(StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt("")),
        StringCipher.encrypt("") to listOf(StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt("")),
        StringCipher.encrypt("") to listOf(StringCipher.encrypt("")),
        StringCipher.encrypt("") to listOf(StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt("")),
        StringCipher.encrypt("") to listOf(StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt("")),
        StringCipher.encrypt("") to listOf(StringCipher.encrypt(""), StringCipher.encrypt("")),
        StringCipher.encrypt("") to listOf(StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt("")),
        StringCipher.encrypt("") to listOf(StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt("")),
        StringCipher.encrypt("") to listOf(StringCipher.encrypt("")),
        StringCipher.encrypt("") to listOf(StringCipher.encrypt(""), StringCipher.encrypt(""), StringCipher.encrypt("")),
        StringCipher.encrypt("") to listOf(StringCipher.encrypt(""), StringCipher.encrypt(""))
    )

    private val explanations = mapOf(
        StringCipher.encrypt("") to StringCipher.encrypt(""),
        StringCipher.encrypt("") to StringCipher.encrypt(""),
        StringCipher.encrypt("") to StringCipher.encrypt(""),
        StringCipher.encrypt("") to StringCipher.encrypt("")
    )

    private fun printPillar(pillarName: String, pillar: Array<String>) {
        val ganZhi = pillar[0] + pillar[1]
        println(pillarName + StringCipher.encrypt(""))
        println(StringCipher.encrypt("") + ganZhi)
        // A second string missing from hiddenStems yields null, which the concatenation prints as
        // "null".
        println(StringCipher.encrypt("") + hiddenStems[pillar[1]])
        println(StringCipher.encrypt("") + (explanations[ganZhi] ?: StringCipher.encrypt("")))
    }

    private fun hourPillar(dayMaster: String, time: Int): Array<String> {
        // Despite its name this indexes DI_ZHI: for time in 0..23, hours 23 and 0 give slot 0,
        // hours 1 and 2 give slot 1, and hour 13 gives slot 7, so each slot starts on an odd hour.
        val ganIndex = (time + 1) / 2 % 12
        val zhi = DI_ZHI[ganIndex]
        // The starting stem is twice the day stem's index mod 5; a dayMaster absent from TIAN_GAN
        // gives -1, and -1 % 5 is -1, so the else branch throws.
        val shiTouGan = when (TIAN_GAN.indexOf(dayMaster) % 5) {
            0 -> 0
            1 -> 2
            2 -> 4
            3 -> 6
            4 -> 8
            else -> throw IllegalStateException()
        }
        val ganz = (shiTouGan + ganIndex) % 10
        return arrayOf(TIAN_GAN[ganz], zhi)
    }

    /**
     * java.time.LocalDate needs API 26, so this method and printBazi carry the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun dayPillar(year: Int, month: Int, day: Int): Array<String> {
        val time1 = LocalDate.of(2020, 1, 1)
        val time2 = LocalDate.of(year, month, day)
        // The offset puts the reference date at cycle index 16, so the day before it gives 15.
        val days = ChronoUnit.DAYS.between(time1, time2) + 16
        // 早于基准日期时天数为负，需取非负余数
        val ganZhi = Math.floorMod(days.toInt(), 60)
        // Because 60 is the least common multiple of 10 and 12, each index from 0 to 59 gives a
        // distinct pair; for example, a count of -84 floors to 36, which is stem 6 and branch 0.
        return arrayOf(TIAN_GAN[ganZhi % 10], DI_ZHI[ganZhi % 12])
    }

    private fun monthPillar(year: Int, month: Int): Array<String> {
        val yearPillar = yearPillar(year)
        val yearMaster = yearPillar[0]
        // Maps the year stem index mod 5 to 2, 4, 6, 8 or 0, the stem used for month 1.
        val findGanya = when (TIAN_GAN.indexOf(yearMaster) % 5) {
            0 -> 2
            1 -> 4
            2 -> 6
            3 -> 8
            4 -> 0
            else -> throw IllegalStateException()
        }
        // Example: year stem 3 gives 8, so month 5 gets stem (8 + 4) % 10 = 2; month must be in
        // 1..12, because month 0 with a start of 0 gives index -1.
        val gan = (findGanya + month - 1) % 10
        // Month 1 maps to DI_ZHI index 2, month 11 to index 0 and month 12 to index 1.
        val zhi = (month + 1) % 12
        return arrayOf(TIAN_GAN[gan], DI_ZHI[zhi])
    }

    private fun yearPillar(year: Int): Array<String> {
        // Example: 2024 gives stem 0 and branch 4; years below 4 give a negative remainder and an
        // out-of-bounds index.
        val ganIndex = (year - 4) % 10
        val zhiIndex = (year - 4) % 12
        return arrayOf(TIAN_GAN[ganIndex], DI_ZHI[zhiIndex])
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun printBazi(year: Int, month: Int, day: Int, time: Int) {
        val yearPillar = yearPillar(year)
        val monthPillar = monthPillar(year, month)
        val dayPillar = dayPillar(year, month, day)
        val hourPillar = hourPillar(dayPillar[0], time)
        printPillar(StringCipher.encrypt(""), yearPillar)
        printPillar(StringCipher.encrypt(""), monthPillar)
        printPillar(StringCipher.encrypt(""), dayPillar)
        printPillar(StringCipher.encrypt(""), hourPillar)
    }
}
