/*
 * Receives a login's outcome: user details on success, a reason on failure.
 */
package unnamed;

import com.yao.guang.base.beans.UserInfo;

public interface LoginCallback {
    void onSuccess(UserInfo userInfo);

    void onFail(String reason);
}
