package unnamed;

import java.util.List;

/** The push service's answer to a tag or alias request: what was done, what failed, the answer's code and the request. */
public class ActionArgs extends BaseCommand {
    private final List<String> tagAliases;
    private final List<String> oldTagAliases;
    private final int timeout;
    private final String requestId;

    public ActionArgs(int command, List<String> tagAliases, List<String> oldTagAliases, int timeout, String requestId) {
        super(command);
        this.tagAliases = tagAliases;
        this.oldTagAliases = oldTagAliases;
        this.timeout = timeout;
        this.requestId = requestId;
    }

    public List<String> getTagAliases() {
        return tagAliases;
    }

    public List<String> getOldTagAliases() {
        return oldTagAliases;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getRequestId() {
        return requestId;
    }
}
