package unnamed;

/** A push client request that is checked before it is handed on. */
public class RequestInfo extends BaseCommand {
    private final String requestId;

    public RequestInfo(int command, String requestId) {
        super(command);
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }
}
