/*
 * Gates a request on its package's record before dispatch: a missing record or a failed validation
 * reports an error code and stops, while a blacklisted package reports 1004 yet still dispatches.
 */
package unnamed;

/**
 * 账号鉴权
 */
public final class CheckAuthTask extends ActionBase {
    public CheckAuthTask(BaseCommand command) {
        super(command);
    }

    /**
     * 鉴权成功时，才进行后续操作，否则提前结束
     */
    @Override
    public final void handle(BaseCommand command) {
        RequestInfo requestInfo = (RequestInfo) command;
        PushPackageInfo pushPkg = AccountManager2.getPackageInfo(this.packageName);
        if (pushPkg == null) {
            AccountManager2.getInstance().reportError(requestInfo.getRequestId(), 1005);
            return;
        }

        String packageName = pushPkg.getPackageName();
        if (pushPkg.isInBlackList()) {
            AccountManager2.getInstance().reportError(requestInfo.getRequestId(), 1004);
            // The blacklist path swaps in a ConnectConfigUpdateCommand, so the dispatcher receives
            // that command instead of the original request.
            command = new ConnectConfigUpdateCommand();
        } else {
            // Zero means the request passed; any other code is reported unchanged and nothing is
            // dispatched.
            int code = Validator.validate(requestInfo);
            if (code != 0) {
                AccountManager2.getInstance().reportError(requestInfo.getRequestId(), code);
                return;
            }
        }
        TaskDispatcher.dispatch(this.packageName, packageName, command);
    }
}
