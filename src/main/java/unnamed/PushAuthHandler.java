package unnamed;

/**
 * 推送认证处理器
 */
public final class PushAuthHandler extends BaseTask {
    public PushAuthHandler(Command request) {
        super(request);
    }

    @Override
    public final void execute(Command request) {
        RequestInfo requestInfo = (RequestInfo)request;
        String appPackageName = this.packageName;
        PushPackageInfo packageInfo = AccountManager2.getPackageInfo(appPackageName);
        if (packageInfo == null) {
            ActionDispatcher.getInstance().reportError(requestInfo.getRequestId(), 1005);
        } else {
            String realPkgName = packageInfo.getPackageName();
            if (packageInfo.isInBlackList()) {
                ActionDispatcher.getInstance().reportError(requestInfo.getRequestId(), 1004);
                request = new ConnectConfigUpdateCommand();
            } else {
                int errorCode = Validator.validate(requestInfo);
                if (errorCode != 0) {
                    ActionDispatcher.getInstance().reportError(requestInfo.getRequestId(), errorCode);
                    return;
                }
            }
            TaskDispatcher.dispatch(this.packageName, realPkgName, request);
        }
    }
}
