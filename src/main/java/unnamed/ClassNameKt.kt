package unnamed

import kotlin.text.replace

/**
 * class name to java class name
 */
fun String.toDotName(): String = slashesToDots()

private fun String.slashesToDots() = if ('/' in this) replace('/', '.') else this
