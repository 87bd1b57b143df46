/*
 * Callback that receives a map of loader entries keyed by integer.
 */
package unnamed;

import java.util.HashMap;

public interface ResultHandler {
    void handleResults(HashMap<Integer, LoaderEntry> loaderMap);
}
