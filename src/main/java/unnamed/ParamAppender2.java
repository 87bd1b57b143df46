/*
 * Contract for writing ParamKey-keyed map entries into a StringBuilder.
 */
package unnamed;

import java.util.Map;

public interface ParamAppender2 {
    void appendParams(StringBuilder sb, Map<ParamKey, String> map);
}
