/*
 * Declares appendParams, which takes a StringBuilder, a position id and a ParamKey map.
 */
package unnamed;

import java.util.Map;

public interface QueryBuilder {
    void appendParams(StringBuilder urlBuilder, String positionId, Map<ParamKey, String> positionMviR);
}
