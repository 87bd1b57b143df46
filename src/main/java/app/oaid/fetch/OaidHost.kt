/*
 * Holds the Android Context it is given, exposed to Java as a plain field.
 */
package app.oaid.fetch

import android.content.Context

class OaidHost(@JvmField val context: Context)
