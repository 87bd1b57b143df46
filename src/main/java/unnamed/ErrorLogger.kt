/*
 * Writes error-level logcat messages, either under a fixed tag or under a StringCipher prefix
 * joined with subTag.
 */
package unnamed

import android.util.Log

/**
 * 错误日志工具
 */
object ErrorLogger {
    private val TAG = StringCipher.encrypt("")

    fun logError(msg:String){
        Log.e(TAG,msg)
    }

    fun logErrorWithTag(subTag:String,content:String){
        Log.e(StringCipher.encrypt("")+subTag,content)
    }
}
