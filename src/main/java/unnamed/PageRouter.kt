/*
 * Routes URL strings to screens: openPage turns a URL into an Intent and starts an activity, and
 * createFragment turns a URL into a Fragment, mostly by loading a class whose name comes from the
 * URI host. The object's mutable fields hold process-wide configuration, which applyConfig copies
 * from a ConfigBuilder before passing the logging flag on to GameNetSdk. getEnvironment reads
 * isDebugMode, so it reflects the last applyConfig call, or the default true before any call.
 * Failures while building objects by reflection or launching activities are caught and printed,
 * and fragment creation falls back to an empty Fragment instead of throwing.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.const_.PageType
import com.torrerix.component.data.JsonAdapterBean
import com.torrerix.component.fragment.MineFragment
import com.relax.game.utils.net.GameNetSdk

object PageRouter {
    /**
     * These hold their defaults until applyConfig runs and are overwritten on every later call.
     */
    var baseUrl: String = ""
    var channel: String = ""
    var token: String = ""
    var isLogEnabled: Boolean = true
    var isDebugMode: Boolean = true

    /**
     * Mirrors the object's fields with the same defaults; each with* method returns the builder so
     * calls chain, and nothing takes effect until the builder reaches applyConfig.
     */
    class ConfigBuilder {
        var baseUrl: String = ""
        var channel: String = ""
        var token: String = ""
        var isLogEnabled: Boolean = true
        var isDebugMode: Boolean = true

        fun withBaseUrl(string: String) = apply { baseUrl = string }
        fun withChannel(string: String) = apply { channel = string }
        fun withToken(string: String) = apply { token = string }
        fun withLogEnabled(z: Boolean) = apply { isLogEnabled = z }
        fun withDebugMode(z: Boolean) = apply { isDebugMode = z }
    }

    /**
     * All five values are copied, so a second call also resets any field left at its builder
     * default; the SDK is reconfigured afterwards so it sees the new isLogEnabled.
     */
    fun applyConfig(paramsBuilder: ConfigBuilder) {
        baseUrl = paramsBuilder.baseUrl
        channel = paramsBuilder.channel
        isDebugMode = paramsBuilder.isDebugMode
        isLogEnabled = paramsBuilder.isLogEnabled
        token = paramsBuilder.token
        applySdkConfig()
    }

    /**
     * Only the log flag is forwarded; enabled is fixed to true, and baseUrl, channel and token are
     * not passed to the SDK here.
     */
    private fun applySdkConfig() {
        GameNetSdk.Builder().logEnabled(isLogEnabled)
            .enabled(true).also(GameNetSdk.Companion::configure)
    }

    /**
     * The URL is checked against two decoded prefixes in turn; a URL matching neither starts
     * nothing and reports nothing to the caller.
     */
    fun openPage(
        context: Context,
        url: String,
        adapterBean: JsonAdapterBean? = null,
    ) {
        if (url.startsWith(StringDecoder.decode(""))) {
            val targetActivityIntent =
                Intent(context, ComponentTabActivity::class.java).apply {
                    // The whole URL is passed on unchanged, leaving ComponentTabActivity to parse
                    // it.
                    putExtra(StringDecoder.decode(""), url)
                }
            context.startActivity(targetActivityIntent)
        } else if (url.startsWith(StringDecoder.decode(""))) {
            val uri = Uri.parse(url)
            // A URI without a host is treated as an empty string rather than null.
            val host = uri.host ?: ""
            // Null when the parameter is absent; the null is still put as an extra in the non-tab
            // branch.
            val query = uri.getQueryParameter(StringDecoder.decode(""))

            if (host.startsWith(StringDecoder.decode(""))) {
                try {
                    val targetActivityIntent = Intent().apply {
                        // The target class name is a decoded prefix plus the host, so the host
                        // must carry the rest of the class name; an unregistered name makes
                        // startActivity throw, which the catch below absorbs.
                        component = ComponentName(
                            context,
                            StringDecoder.decode("") + host
                        )


                        // Tab activity targets get a child path with two substrings removed and an
                        // optional boolean flag instead of the raw query.
                        if (host.contains(ComponentTabActivity::class.java.simpleName)) {
                            val childPath = uri.getQueryParameter(StringDecoder.decode(""))?.replace(StringDecoder.decode(""), "")
                                ?.replace(StringDecoder.decode(""), "")
                            val fragmentArgs = uri.getQueryParameter(StringDecoder.decode(""))
                            // toBooleanStrictOrNull accepts only exactly "true" or "false"; values
                            // such as "TRUE" or "1" give null and the extra is left out.
                            fragmentArgs?.toBooleanStrictOrNull()?.let {
                                putExtra(
                                    StringDecoder.decode(""),
                                    it
                                )
                            }
                            putExtra(StringDecoder.decode(""), childPath)
                        } else {
                            putExtra(StringDecoder.decode(""), query)
                        }
                        // The adapter bean is attached only when the caller supplied one.
                        if (adapterBean != null) {
                            putExtra(
                                StringDecoder.decode(""),
                                adapterBean
                            )
                        }
                    }
                    context.startActivity(targetActivityIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Has three paths: reflective creation for prefixed hosts, a PageType table for other hosts,
     * and a second URL prefix for everything else; failures produce an empty Fragment.
     */
    fun createFragment(url: String): Fragment {
        if (url.startsWith(StringDecoder.decode(""))) {
            val uri = Uri.parse(url)
            val host = uri.host ?: ""
            val query = uri.getQueryParameter(StringDecoder.decode(""))

            if (host.startsWith(StringDecoder.decode(""))) {
                try {
                    val targetFragment: Fragment =
                        ReflectUtils.reflect(resolveClassName(host)).newInstance().get()
                    // The single query value is stored under one key, as null if the parameter was
                    // absent.
                    val bundle = Bundle().apply { putString(StringDecoder.decode(""), query) }
                    targetFragment.arguments = bundle

                    return targetFragment
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reached only when reflection threw.
                return Fragment()
            } else {
                // Hosts without the prefix are compared to PageType type strings; MINE is
                // constructed directly and gets no arguments.
                return when (host) {
                    PageType.MINE.type -> {
                        MineFragment()
                    }

                    PageType.TRAVEL.type -> {
                        try {
                            val targetFragment: Fragment =
                                ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get()
                            val bundle =
                                Bundle().apply { putString(StringDecoder.decode(""), query) }
                            targetFragment.arguments = bundle

                            return targetFragment
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return Fragment()
                    }

                    PageType.REAL_PAGE.type -> {
                        try {
                            val targetFragment: Fragment =
                                ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get()
                            val bundle = Bundle().apply {
                                // REAL_PAGE passes a different parameter with two substrings
                                // removed rather than the raw query value.
                                putString(
                                    StringDecoder.decode(""), uri.getQueryParameter(
                                        StringDecoder.decode("")
                                    )
                                        ?.replace(StringDecoder.decode(""), "")
                                        ?.replace(StringDecoder.decode(""), "")
                                )
                            }

                            targetFragment.arguments = bundle
                            return targetFragment
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return Fragment()
                    }

                    else -> {
                        // An unknown host yields a blank Fragment instead of an error.
                        return Fragment()
                    }
                }
            }
        }

        // Only URLs that failed the first prefix test reach here; the whole URL, not one
        // parameter, becomes the argument.
        return if (url.startsWith(StringDecoder.decode(""))) {
            try {
                val targetFragment: Fragment =
                    ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get()
                val bundle =
                    Bundle().apply { putString(StringDecoder.decode(""), url) }
                targetFragment.arguments = bundle

                targetFragment
            } catch (e: Exception) {
                e.printStackTrace()
                Fragment()
            }
        } else {
            Fragment()
        }
    }

    // Tries each known host table in turn; falls back to a prefixed class name.
    private fun resolveClassName(str: String): String {
        // Each stage strips its own prefix and looks the remainder up in a table; a miss returns
        // "", which makes the next ifBlank run. For a host carrying none of the prefixes,
        // removePrefix leaves it unchanged, every table misses, and the last stage builds the name
        // from the full host.
        return str.removePrefix(StringDecoder.decode(""))
            .let {
                when {
                    it == StringDecoder.decode("") -> StringDecoder.decode("") + StringDecoder.decode("")
                    it == StringDecoder.decode("") -> StringDecoder.decode("") + StringDecoder.decode("")
                    it == StringDecoder.decode("") -> StringDecoder.decode("") + StringDecoder.decode("")
                    else -> ""
                }
            }
            .ifBlank {
                str.removePrefix(StringDecoder.decode(""))
                    .let {
                        when (it) {
                            StringDecoder.decode("") -> StringDecoder.decode("") + StringDecoder.decode("")
                            StringDecoder.decode("") -> StringDecoder.decode("") + StringDecoder.decode("")
                            else -> ""
                        }
                    }
            }
            .ifBlank {
                str.removePrefix(StringDecoder.decode(""))
                    .let {
                        when (it) {
                            StringDecoder.decode("") -> StringDecoder.decode("") + StringDecoder.decode("")
                            StringDecoder.decode("") -> StringDecoder.decode("") + StringDecoder.decode("")
                            StringDecoder.decode("") -> StringDecoder.decode("") + StringDecoder.decode("")
                            StringDecoder.decode("") -> StringDecoder.decode("") + StringDecoder.decode("")
                            else -> ""
                        }
                    }
            }
            .ifBlank {
                str.removePrefix(StringDecoder.decode(""))
                    .let {
                        when (it) {
                            StringDecoder.decode("") -> StringDecoder.decode("") + StringDecoder.decode("")
                            StringDecoder.decode("") -> StringDecoder.decode("") + StringDecoder.decode("")
                            StringDecoder.decode("") -> StringDecoder.decode("") + StringDecoder.decode("")
                            StringDecoder.decode("") -> StringDecoder.decode("") + StringDecoder.decode("")
                            StringDecoder.decode("") -> StringDecoder.decode("") + StringDecoder.decode("")
                            StringDecoder.decode("") -> StringDecoder.decode("") + StringDecoder.decode("")
                            StringDecoder.decode("") -> StringDecoder.decode("") + StringDecoder.decode("")
                            StringDecoder.decode("") -> StringDecoder.decode("") + StringDecoder.decode("")
                            StringDecoder.decode("") -> StringDecoder.decode("") + StringDecoder.decode("")
                            StringDecoder.decode("") -> StringDecoder.decode("") + StringDecoder.decode("")
                            else -> ""
                        }
                    }
            }
            .ifBlank {
                str.removePrefix(StringDecoder.decode(""))
                    .let {
                        // This single-entry table returns a decoded name on its own, without
                        // concatenation.
                        if (it == StringDecoder.decode("")) StringDecoder.decode("") else ""
                    }
            }
            .ifBlank {
                // The fallback prepends a decoded prefix to the original, unstripped host.
                StringDecoder.decode("") + str
            }
    }

    fun getEnvironment(): String {
        // The choice between the two decoded strings depends only on isDebugMode, which is true
        // until applyConfig sets it otherwise.
        return StringDecoder.decode(if (isDebugMode) "" else "")
    }
}
