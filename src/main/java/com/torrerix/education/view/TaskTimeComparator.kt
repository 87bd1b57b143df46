/*
 * Orders tasks by time of day: each time string is split into an hour part and a minute part,
 * turned into total minutes, and the two totals are compared.
 */
package com.torrerix.education.view

import com.torrerix.education.data.TaskData

import unnamed.StringCipher

/**
 * 按任务时间换算成的分钟数比较任务
 */
class TaskTimeComparator : Comparator<TaskData> {
    override fun compare(o1: TaskData, o2: TaskData): Int {
        val times1 = o1.time.split(StringCipher.decode("fQ==")).map(String::toInt)
        // For parts 9 and 30 this gives 9*60+30 = 570.
        val totalMinutes1 = times1[0] * 60 + times1[1]

        val times2 = o2.time.split(StringCipher.decode("fQ==")).map(String::toInt)
        val totalMinutes2 = times2[0] * 60 + times2[1]
        return compareValues(totalMinutes1, totalMinutes2)
    }
}
