package unnamed

import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.util.regex.Pattern

private val IDENTIFIER_PATTERN = Pattern.compile("[a-zA-Z_$][a-zA-Z\\d_$]*")
/**
 * 判断是否为合法的 Java 标识符
 * @return 如果是合法的 Java 标识符则返回 true，否则返回 false
 */
fun String.isJavaIdentifier(): Boolean {
    // 使用预编译的正则表达式判断是否为合法的 Java 标识符
    return IDENTIFIER_PATTERN.matcher(this).matches()
}

/**
 * 计算字符串的 MD5 值
 *
 * @return MD5 值的十六进制字符串表示
 */
fun String.md5(): String {
    val md5 = MessageDigest.getInstance("MD5")
    val md5Bytes = md5.digest(this.toByteArray())
    var md5String = BigInteger(1, md5Bytes).toString(16)
    // 因为 MD5 值为 32 位 16 进制数字，如果不足 32 位则在前面补零
    if (md5String.length < 32) {
        md5String = "0".repeat(32 - md5String.length) + md5String
    }
    return md5String
}

/**
 * 匹配通配符表达式
 *
 * @param wildcard 通配符表达式匹配器
 * @return 如果字符串符合通配符表达式，则返回 true，否则返回 false
 */
fun String.matchesWildcard(wildcard: WildcardMatcher): Boolean {
    return wildcard.matches(this)
}

/**
 * 将斜杠转换为本地系统的文件分隔符。
 *
 * @return 转换后的字符串，如果字符串不包含斜杠，则返回原字符串。
 */
fun String.toNativeSeparators(): String {

    // 获取本地系统的文件分隔符
    val sep = File.separatorChar

    // 如果文件分隔符是斜杠，则无需转换，直接返回原字符串
    if ('/' == sep) return this

    // 判断字符串中是否包含斜杠
    return if (this.contains('/')) {
        // 如果包含斜杠，则将斜杠替换为文件分隔符
        this.replace('/', sep)
    } else {
        // 如果不包含斜杠，则返回原字符串
        this
    }
}

/**
 * 将当前字符串中的分隔符转换为Unix风格的分隔符（斜杠"/"）
 *
 * @return 转换后的字符串
 */
fun String.toUnixSeparators(): String {
    // 获取当前系统默认的文件分隔符
    val systemSeparator = File.separatorChar

    return if ('/' != systemSeparator) {
        // 如果当前系统不是Unix风格的文件分隔符，则将其转换为斜杠分隔符
        replace(systemSeparator, '/')
    } else {
        // 如果当前系统已经是Unix风格的文件分隔符，则无需转换
        this
    }
}
