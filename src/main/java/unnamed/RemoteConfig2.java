/*
 * Adds a list of permission names to what an ApplicationHolder provides.
 */
package unnamed;

import java.util.List;

public interface RemoteConfig2 extends ApplicationHolder {
    List<String> getPermissions();
}
