/*
 * Exposes the JVM's java.io.tmpdir property as a File.
 */
@file:JvmName("TempDir")

package unnamed

import java.io.File

val tempDir = File(System.getProperty("java.io.tmpdir"))
