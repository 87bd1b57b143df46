package unnamed;

/** The push service's answer to one request: the request, its code, and the type and value handed to the app. */
public class ActionData extends BaseCommand {
    private final String accountId;
    private final int cachePath;
    private final int type;
    private final String value;

    public ActionData(int command, String accountId, int cachePath, int type, String value) {
        super(command);
        this.accountId = accountId;
        this.cachePath = cachePath;
        this.type = type;
        this.value = value;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getCachePath() {
        return cachePath;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
