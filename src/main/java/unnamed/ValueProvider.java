/*
 * Looks up a set of named values by name, level and type; lookup is marked never to return null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.jgit.annotations.NonNull;

public interface ValueProvider {

    @NonNull
    ValueSet2 lookup(
            @NonNull String name, int level, String type);

    /**
     * Shared set holding nothing: empty list and maps, with null from getValue, so callers must
     * still handle null single values.
     */
    ValueSet2 EMPTY = new ValueSet2() {

        @Override
        public List<String> getValues(String name) {
            return Collections.emptyList();
        }

        @Override
        public Map<String, String> getOptions() {
            return Collections.emptyMap();
        }

        @Override
        public Map<String, List<String>> getHeaders() {
            return Collections.emptyMap();
        }

        @Override
        public String getValue(String name) {
            return null;
        }
    };

    /**
     * Only getOptions and getHeaders are marked non-null; getValues and getValue carry no such
     * mark.
     */
    interface ValueSet2 {

        List<String> getValues(String name);

        @NonNull
        Map<String, String> getOptions();

        String getValue(String name);

        @NonNull
        Map<String, List<String>> getHeaders();
    }
}
