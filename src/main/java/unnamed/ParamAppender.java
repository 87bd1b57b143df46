/*
 * Declares a deprecated hook for appending ParamKey-keyed values to a StringBuffer.
 */
package unnamed;

import java.util.Map;

@Deprecated
public interface ParamAppender {

    void appendParams(StringBuffer sb, Map<ParamKey, String> map);
}
