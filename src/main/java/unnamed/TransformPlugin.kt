/*
 * Gradle plugin that, when the project has either of two plugins applied, looks up the
 * AppExtension and registers two transforms, PrivacyHookPlugin and then PrivacyHookPlugin2, each
 * built with the project.
 */
package unnamed

import com.android.build.gradle.AppExtension

import org.gradle.api.Plugin
import org.gradle.api.Project

/**
 * 为应用工程注册 Transform
 */
class TransformPlugin : Plugin<Project> {
    override fun apply(project: Project) {
        // If neither plugin is present, apply does nothing, so the lookup and cast below run only
        // when one of them is applied.
        if (project.plugins.hasPlugin(StringCipher.encrypt("")) || project.plugins.hasPlugin(StringCipher.encrypt(""))) {
            val androidExtension: AppExtension =
                project.extensions.getByName(StringCipher.encrypt("")) as AppExtension
            androidExtension.registerTransform(PrivacyHookPlugin(project))
            androidExtension.registerTransform(PrivacyHookPlugin2(project))
        }
    }
}
