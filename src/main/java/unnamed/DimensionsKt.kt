package unnamed

fun Double.dp(): Int = AppInitializer.dpToPx(toFloat())

fun Int.dp(): Int = AppInitializer.dpToPx(this)

fun Float.dp(): Int = AppInitializer.dpToPx(this)

fun Float.sp(): Int = AppInitializer.spToPx(this)

fun Int.sp(): Int = AppInitializer.spToPx(this)
