package unnamed

/** Milliseconds left as minutes and seconds (mm:ss). */
object TimeFormatter {
    fun formatTime(millis: Long): String {
        val seconds = (millis + 999) / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
