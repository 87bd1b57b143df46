/*
 * Declares what transform code can ask of a build project: its name, directories, file listings,
 * options, artifact config and state flags.
 */
package unnamed

import com.didiglobal.booster.transform.ArtifactManager
import java.io.File

interface ProjectContext {
    val name: String

    fun getOptions(): PluginLoader

    fun getTitle(): String

    fun getVersion(): String

    fun getTempDir(): File

    fun getCacheDir(): File

    fun getDirectory(): File

    fun getOutputDir(): File

    fun getConfig(): ArtifactManager

    fun listFiles(): Collection<File>

    fun isDebug(): Boolean

    fun isReady(): Boolean

    fun hasProperty(name: String): Boolean

    fun getNames(): Collection<String>

    /**
     * The default ignores name and returns defaultValue unchanged, so a lookup only works where an
     * implementer overrides it.
     */
    fun <T> getOrDefault(name: String, defaultValue: T): T {
        return defaultValue
    }

    fun listSourceFiles(): Collection<File>

    fun listInputFiles(): Collection<File>
}
