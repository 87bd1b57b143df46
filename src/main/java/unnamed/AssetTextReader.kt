/*
 * Reads a whole asset file into a string and closes the stream once reading finishes.
 */
package unnamed

import android.content.Context

object AssetTextReader {
  fun readAsset(context: Context, fileName: String): String {
    return context.getAssets().open(fileName).bufferedReader().use { it.readText() }
  }
}
