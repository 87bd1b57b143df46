package com.torrerix.component.database.driverTest

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A finished mock exam: its subject ([examType] 1 or 2) and its score ([count]). */
@Entity(tableName = "driver_test")
data class DriverTest(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val examType: Int = 1,
    val count: Int = 0,
    val time: Long = System.currentTimeMillis()
)
