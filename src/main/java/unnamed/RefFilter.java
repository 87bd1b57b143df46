/*
 * Declares a filter over JGit refs keyed by name, plus a static helper that returns its map
 * argument.
 */
package unnamed;

import java.util.Map;

import org.eclipse.jgit.lib.Ref;

public interface RefFilter {
        RefFilter IDENTITY = DefaultMapProcessor.INSTANCE;

        static Map identity(final Map o) {
                return o;
        }

        Map<String, Ref> filter(Map<String, Ref> refs);
}
