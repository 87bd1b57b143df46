package unnamed;

public class ExpiringToken {

    public String name;
    public int size;
    public String label;
    /**
     * Absolute epoch milliseconds, compared directly with System.currentTimeMillis(). For example,
     * now + 60000 expires one minute later.
     */
    public long expiresAt;

    /**
     * expiresAt starts at 0, so a new token reports expired until setExpiresAt gives it a future
     * time.
     */
    public ExpiringToken(String name) {
        this.name = name;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setExpiresAt(long timestampMillis) {
        this.expiresAt = timestampMillis;
    }

    /*
    Returns false while the expiration timestamp still lies in the
    future, i.e. while the token is valid.  Once the timestamp is
    reached, or when it was cleared to 0, it returns true.
    */
    public boolean isExpired() {
        long nowMillis = System.currentTimeMillis();
        return expiresAt <= nowMillis;
    }

    public void clearExpiresAt() {
        this.expiresAt = 0L;
    }
}
