/*
 * Handles one synchronisation command by splitting its new and old entries into tags ("tag/"
 * prefix) and aliases ("ali/" prefix), dropping entries with neither prefix. Each group that has
 * any new or old entries is handled on its own: new values are saved locally, AccountManager2 is
 * passed the request id with a wait value, and a RemoteCallTask carrying new and old lists is
 * submitted to TaskExecutor3. A command that touches both groups therefore submits two tasks; one
 * with no matching entries submits none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TagAliasHandler extends ActionBase {

    public TagAliasHandler(PushCommand pushCommand) {
        super(pushCommand);
    }

    //同步操作
    @Override
    public final void handle(BaseCommand pushCommand) {
        List<String> tagAliasList = ((ActionArgs) pushCommand).getTagAliases();
        List<String> oldTagAliasList = ((ActionArgs) pushCommand).getOldTagAliases();
        List<String> tagList = new ArrayList<>();
        List<String> aliasList = new ArrayList<>();
        List<String> oldTagList = new ArrayList<>();
        List<String> oldAliasList = new ArrayList<>();
        int timeout = ((ActionArgs) pushCommand).getTimeout();
        String requestId = ((ActionArgs) pushCommand).getRequestId();
        if (tagAliasList != null) {
            for (String tagAlias : tagAliasList) {
                // The alias prefix is tested first and continue skips the tag test, so each entry
                // lands in at most one list.
                if (tagAlias.startsWith("ali/")) {
                    aliasList.add(tagAlias.replace("ali/", ""));
                    continue;
                }
                if (tagAlias.startsWith("tag/")) {
                    tagList.add(tagAlias.replace("tag/", ""));
                }
            }
        }
        if (oldTagAliasList != null) {
            for (String oldTagAlias : oldTagAliasList) {
                if (oldTagAlias.startsWith("ali/")) {
                    oldAliasList.add(oldTagAlias.replace("ali/", ""));
                    continue;
                }
                if (oldTagAlias.startsWith("tag/")) {
                    oldTagList.add(oldTagAlias.replace("tag/", ""));
                }
            }
        }
        if (tagList.size() > 0 || oldTagList.size() > 0) {
            if (tagList.size() > 0) {
                AccountManager2.getInstance().saveTags(tagList);
            }
            // Uses 10000 instead of the command's timeout whenever old tags are present.
            AccountManager2.getInstance().reportError(((ActionArgs) pushCommand).getRequestId(),
                    oldTagList.size() > 0 ? 10000 : timeout);
            TaskExecutor3.submit(new RemoteCallTask(this, timeout, tagList, oldTagList, requestId));
        }

        if (aliasList.size() > 0 || oldAliasList.size() > 0) {
            if (aliasList.size() > 0) {
                // Only the first alias is saved locally, although the task below receives the
                // whole list.
                AccountManager2.getInstance().saveAlias(aliasList.get(0));
            }
            AccountManager2.getInstance().reportError(((ActionArgs) pushCommand).getRequestId(),
                    timeout);
            TaskExecutor3.submit(new RemoteCallTask(this, timeout, aliasList, oldAliasList, requestId));

        }

    }

}
