/*
 * Handles a push request for the caller's package: it reports error 1005 when the package is
 * unknown, reports 1004 for a blacklisted package but still dispatches a
 * ConnectConfigUpdateCommand in place of the request, and otherwise dispatches the request only if
 * Validator returns 0, reporting any other code.
 */
package unnamed;

/**
 * 推送认证处理器
 */
public final class PushAuthHandler extends ActionBase {
    public PushAuthHandler(BaseCommand request) {
        super(request);
    }

    @Override
    public final void handle(BaseCommand request) {
        RequestInfo requestInfo = (RequestInfo)request;
        String appPackageName = this.packageName;
        PushPackageInfo packageInfo = AccountManager2.getPackageInfo(appPackageName);
        if (packageInfo == null) {
            AccountManager2.getInstance().reportError(requestInfo.getRequestId(), 1005);
        } else {
            String realPkgName = packageInfo.getPackageName();
            if (packageInfo.isInBlackList()) {
                AccountManager2.getInstance().reportError(requestInfo.getRequestId(), 1004);
                request = new ConnectConfigUpdateCommand();
            } else {
                int errorCode = Validator.validate(requestInfo);
                if (errorCode != 0) {
                    AccountManager2.getInstance().reportError(requestInfo.getRequestId(), errorCode);
                    return;
                }
            }
            TaskDispatcher.dispatch(this.packageName, realPkgName, request);
        }
    }
}
