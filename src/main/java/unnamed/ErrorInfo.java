/*
 * Holds an error message with optional format arguments and a cause; the shared EMPTY instance has
 * all three null.
 */
package unnamed;

public class ErrorInfo {
    public static ErrorInfo EMPTY = new ErrorInfo(null);
    private String message;
    private Throwable cause;
    private Object[] args;

    /**
     * The one-argument form leaves args and cause null.
     */
    public ErrorInfo(String str) {
        this(str, null, null);
    }

    public Object[] getArgs() {
        return this.args;
    }

    public Throwable getCause() {
        return this.cause;
    }

    public String getMessage() {
        return this.message;
    }

    public ErrorInfo(String str, Object[] objArr, Throwable th) {
        this.message = str;
        this.cause = th;
        this.args = objArr;
    }
}
