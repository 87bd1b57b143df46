package unnamed

/**
 * 用户主目录
 */
val userHome = System.getProperty("user.home")

/**
 * 当前工作目录
 */
val userDir = System.getProperty("user.dir")
