package unnamed;

/**
 * 账号鉴权
 */
public final class CheckAuthTask extends BaseTask {
    public CheckAuthTask(Command command) {
        super(command);
    }

    /**
     * 鉴权成功时，才进行后续操作，否则提前结束
     */
    @Override
    public final void process(Command command) {
        RequestInfo requestInfo = (RequestInfo) command;
        PushPackageInfo pushPkg = AccountManager2.getPushPackageInfo(mUserId);
        if (pushPkg == null) {
            ActionDispatcher.getInstance().reportError(requestInfo.getRequestId(), 1005);
            return;
        }

        String packageName = pushPkg.getPackageName();
        if (pushPkg.isUnEnrolled()) {
            ActionDispatcher.getInstance().reportError(requestInfo.getRequestId(), 1004);
            command = new ConnectConfigUpdateCommand();
        } else {
            int code = Validator.validate(requestInfo);
            if (code != 0) {
                ActionDispatcher.getInstance().reportError(requestInfo.getRequestId(), code);
                return;
            }
        }
        TaskDispatcher.dispatch(mUserId, packageName, command);
    }
}
