/*
 * Prints the DateInfoWalk held in AppConfig2.walk to standard output, with main as a direct entry
 * point.
 */
package unnamed

import android.os.Build

import androidx.annotation.RequiresApi

import com.torrerix.component.data.DateInfoWalk

@RequiresApi(Build.VERSION_CODES.O)
fun printWalkInfo() {
    // 获取 DateInfoWalk 实例
    val walkInfo: DateInfoWalk = AppConfig2.walk

    // 打印 walkInfo
    println(walkInfo)
}

fun main(args: Array<String>) {
    printWalkInfo()
}
