/*
 * Immutable value object: the constructor fixes type, status and message, and they are exposed
 * only through getters.
 */
package unnamed;

/** One report: its type, status and message. */
public class Report {
    private final int type;
    private final int status;
    private final String message;

    public Report(int type, int status, String message) {
        this.type = type;
        this.status = status;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
