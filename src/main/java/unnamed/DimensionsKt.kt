package unnamed

fun Double.dp(): Int = AppInitializer.dp(toFloat())

fun Int.dp(): Int = AppInitializer.dp(this)

fun Float.dp(): Int = AppInitializer.dp(this)

fun Float.sp(): Int = AppInitializer.spToPx(this)

fun Int.sp(): Int = AppInitializer.spToPx(this)
