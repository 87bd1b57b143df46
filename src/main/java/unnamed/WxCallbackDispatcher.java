/*
 * Fans one login authorization flow out to several callback listeners through two composite
 * callbacks, which getCallback hands out. CallbackGroup wraps one list; PrimaryCallbackGroup wraps
 * a single primary callback plus a follower list. A successful authorization result not bound
 * before goes to UserApi.loginWithWeChat, and its outcome is reported through lambdas. Every other
 * result is reported at once. Reporting calls each non-null list member and then clears the list,
 * so list members hear at most one result unless they are added again.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.base.beans.wx.IWxCallback;
import com.yao.guang.base.beans.wx.WxLoginResult;
import com.yao.guang.base.net.YGServerError;

import java.util.List;

public class WxCallbackDispatcher {
    /**
     * CallbackGroup over secondaryList; handed out for selector 1 and for any unrecognised
     * selector.
     */
    private final IWxCallback secondaryGroup;
    /**
     * PrimaryCallbackGroup with extraPrimary as its primary and primaryList as its follower list.
     */
    private final IWxCallback primaryGroup;

    /**
     * The lists are stored, not copied, so the groups' clear calls empty the caller's own lists
     * once a result is reported.
     */
    public WxCallbackDispatcher(List<IWxCallback> primaryList, List<IWxCallback> secondaryList, final IWxCallback extraPrimary) {
        this.secondaryGroup = new CallbackGroup(secondaryList);
        this.primaryGroup = new PrimaryCallbackGroup(extraPrimary, primaryList);
    }

    /**
     * Only 2 selects the primary group; 1, 0, negatives and every other value return the secondary
     * group.
     */
    public IWxCallback getCallback(int min) {
        long proc_start_time = System.currentTimeMillis();
        if (min == 1) {
            IWxCallback callback = this.secondaryGroup;
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145084764L) {
                System.out.println(proc_cost_time+"");
            }
            return callback;
        } else if (min == 2) {
            IWxCallback callback = this.primaryGroup;
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145084764L) {
                System.out.println(proc_cost_time+"");
            }
            return callback;
        } else {
            IWxCallback callback = this.secondaryGroup;
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145084764L) {
                System.out.println(proc_cost_time+"");
            }
            return callback;
        }

    }

    /**
     * Forwards raw responses to every member and turns an authorization result into one final
     * login result for all members.
     */
    public static final class CallbackGroup implements IWxCallback {
        private final List<IWxCallback> callbacks;

        public CallbackGroup(final List<IWxCallback> callbacks) {
            this.callbacks = callbacks;
        }

        /**
         * Clearing after the loop makes this one-shot: a later result, for example from a second
         * authorization, reaches no one unless listeners are added again. Null entries are
         * skipped.
         */
        private void notifyResult(final WxLoginResult result) {
            long proc_start_time = System.currentTimeMillis();
            for (IWxCallback callback : this.callbacks) {
                if (callback != null) {
                    callback.onWxLoginAuthorizeResult(result);
                }
            }
            this.callbacks.clear();
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145084763L) {
                System.out.println(proc_cost_time+"");
            }
        }

        /**
         * userInfo is only logged; members receive the original authorization result unchanged,
         * not the user information.
         */
        private void handleUserInfo(final WxLoginResult result, final UserInfo userInfo) {
            long proc_start_time = System.currentTimeMillis();
            AppLogger.info(null, StringCipher.encrypt("")+userInfo);
            notifyResult(result);
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145084763L) {
                System.out.println(proc_cost_time+"");
            }
        }

        /**
         * Example: a YGServerError with error code 1001 gives result code 1001, while any other
         * VolleyError gives -1. The error message is copied in both cases.
         */
        private void handleError(final VolleyError error) {
            long proc_start_time = System.currentTimeMillis();
            final WxLoginResult result = new WxLoginResult();
            if (error instanceof YGServerError) {
                YGServerError serverError = (YGServerError) error;
                result.setResultCode(serverError.getErrorCode());
            } else {
                result.setResultCode(-1);
            }
            result.setErrMsg(error.getMessage());
            this.notifyResult(result);
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145084763L) {
                System.out.println(proc_cost_time+"");
            }
        }

        /**
         * Does nothing; members' loginCallback is never called from this group.
         */
        @Override
        public void loginCallback(final UserInfo userInfo) {
            long proc_start_time = System.currentTimeMillis();
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145084763L) {
                System.out.println(proc_cost_time+"");
            }
        }

        /**
         * Unlike notifyResult, this does not clear the list, so members keep receiving responses
         * until a result is reported.
         */
        @Override
        public void onResp(final BaseResp resp) {
            long proc_start_time = System.currentTimeMillis();
            for (IWxCallback callback : this.callbacks) {
                if (callback != null) {
                    callback.onResp(resp);
                }
            }
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145084763L) {
                System.out.println(proc_cost_time+"");
            }
        }

        /**
         * There are three paths. A null or unsuccessful result is reported directly, and so is a
         * successful result already bound before. A successful unbound result first goes to
         * loginWithWeChat, whose success or error lambda reports it.
         */
        @Override
        public void onWxLoginAuthorizeResult(final WxLoginResult result) {
            long proc_start_time = System.currentTimeMillis();
            if (result != null && result.isSuccess()) {
                if (result.isHasBindBefore()) {
                    this.notifyResult(result);
                    long proc_cost_time = System.currentTimeMillis() - proc_start_time;
                    if (proc_cost_time > 1755145084763L) {
                        System.out.println(proc_cost_time+"");
                    }
                    return;
                }
                final WxLoginResult result2 = result;
                // Nothing is reported here; members hear the result only when UserApi invokes one
                // of the two lambdas, so if neither runs the list is never cleared.
                ComponentRegistry.getInstance(UserApi.class)
                        .loginWithWeChat(result,
                                userInfo -> handleUserInfo(result2, userInfo),
                                error -> handleError(error));
            } else {
                WxLoginResult callbackResult = result;
                // A null result becomes a failure with code -1 and a fixed message from
                // StringCipher.encrypt, so members never receive null.
                if (callbackResult == null) {
                    callbackResult = new WxLoginResult();
                    callbackResult.setResultCode(-1);
                    callbackResult.setErrMsg(StringCipher.encrypt(""));
                }
                this.notifyResult(callbackResult);
            }
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145084763L) {
                System.out.println(proc_cost_time+"");
            }
        }
    }

    /**
     * Follows the same flow as CallbackGroup, plus one primary callback that is told first and
     * never cleared, so it hears every result while the followers hear only the first.
     */
    public static final class PrimaryCallbackGroup implements IWxCallback {
        private final List<IWxCallback> secondaries;
        /**
         * May be null, in which case only the followers are notified; it is never reassigned in
         * this class.
         */
        private IWxCallback primary;

        public PrimaryCallbackGroup(final IWxCallback primary, final List<IWxCallback> secondaries) {
            this.secondaries = secondaries;
            this.primary = primary;
        }

        /**
         * The primary is notified first, then the followers; only the followers are removed
         * afterwards.
         */
        private void notifyResult(final WxLoginResult result) {
            long proc_start_time = System.currentTimeMillis();
            if (this.primary != null) {
                this.primary.onWxLoginAuthorizeResult(result);
            }

            for (IWxCallback callback : this.secondaries) {
                if (callback != null) {
                    callback.onWxLoginAuthorizeResult(result);
                }
            }
            this.secondaries.clear();
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145084764L) {
                System.out.println(proc_cost_time+"");
            }
        }

        /**
         * As in CallbackGroup, userInfo is only logged and the authorization result is passed on
         * unchanged.
         */
        private void handleUserInfo(final WxLoginResult result, final UserInfo userInfo) {
            long proc_start_time = System.currentTimeMillis();
            AppLogger.info(null, StringCipher.encrypt("")+userInfo);
            this.notifyResult(result);
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145084764L) {
                System.out.println(proc_cost_time+"");
            }
        }

        /**
         * Maps a YGServerError to its error code and any other failure to -1, as in CallbackGroup.
         */
        private void handleError(final VolleyError error) {
            long proc_start_time = System.currentTimeMillis();
            final WxLoginResult result = new WxLoginResult();
            if (error instanceof YGServerError) {
                YGServerError serverError = (YGServerError) error;
                result.setResultCode(serverError.getErrorCode());
            } else {
                result.setResultCode(-1);
            }
            result.setErrMsg(error.getMessage());
            this.notifyResult(result);
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145084764L) {
                System.out.println(proc_cost_time+"");
            }
        }

        /**
         * Does nothing; neither the primary nor the followers get loginCallback from this group.
         */
        @Override
        public void loginCallback(final UserInfo userInfo) {
            long proc_start_time = System.currentTimeMillis();
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145084764L) {
                System.out.println(proc_cost_time+"");
            }
        }

        /**
         * The primary comes first, then the followers; the follower list is not cleared here.
         */
        @Override
        public void onResp(final BaseResp resp) {
            long proc_start_time = System.currentTimeMillis();
            if (this.primary != null) {
                this.primary.onResp(resp);
            }
            for (IWxCallback callback : this.secondaries) {
                if (callback != null) {
                    callback.onResp(resp);
                }
            }
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145084764L) {
                System.out.println(proc_cost_time+"");
            }
        }

        @Override
        public void onWxLoginAuthorizeResult(WxLoginResult result) {
            long proc_start_time = System.currentTimeMillis();
            // result2 holds either the incoming result or, for null, the failure built below; the
            // paths match CallbackGroup.onWxLoginAuthorizeResult.
            WxLoginResult result2 = result;
            if (result2 != null && result2.isSuccess()) {
                if (result2.isHasBindBefore()) {
                    this.notifyResult(result);
                    long proc_cost_time = System.currentTimeMillis() - proc_start_time;
                    if (proc_cost_time > 1755145084764L) {
                        System.out.println(proc_cost_time+"");
                    }
                    return;
                }
                final WxLoginResult loginResult = result;
                // Reporting waits for one of the two UserApi lambdas, as in CallbackGroup.
                ComponentRegistry.getInstance(UserApi.class)
                        .loginWithWeChat(result,
                                userInfo -> handleUserInfo(loginResult, userInfo),
                                error -> handleError(error));
            } else {
                if (result2 == null) {
                    result2 = new WxLoginResult();
                    result2.setResultCode(-1);
                    result2.setErrMsg(StringCipher.encrypt(""));
                }
                this.notifyResult(result2);
            }
            long proc_cost_time = System.currentTimeMillis() - proc_start_time;
            if (proc_cost_time > 1755145084764L) {
                System.out.println(proc_cost_time+"");
            }
        }
    }
}
