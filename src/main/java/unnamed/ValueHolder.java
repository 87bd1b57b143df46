package unnamed;

/**
 * A generic holder for a status and a value.
 */
public class ValueHolder<T> {
    /**
     * 一般指返回状态
     */
    public int status;
    /**
     * The held value.
     */
    public T value;

    public ValueHolder() {}

    /**
     * Get the value hold
     *
     * @return the value held
     */
    public T getValue() {
        long currentTimeMillis = System.currentTimeMillis();
        T t = value;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145099515L) {
            System.out.println(l + "ms)");
        }
        return t;
    }

    /**
     * Set the value to hold
     *
     * @param value the value held
     */
    public void setValue(T value) {
        long currentTimeMillis = System.currentTimeMillis();
        this.value = value;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145099515L) {
            System.out.println(l + "ms)");
        }
    }

    /**
     * Get the status
     *
     * @return the status
     */
    public int getStatus() {
        long currentTimeMillis = System.currentTimeMillis();
        int status = this.status;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145099515L) {
            System.out.println(l + "ms)");
        }
        return status;
    }

    /**
     * Set the status
     *
     * @param status the status to set
     */
    public void setStatus(int status) {
        long currentTimeMillis = System.currentTimeMillis();
        this.status = status;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1755145099515L) {
            System.out.println(l + "ms)");
        }
    }

    /**
     * Creates a new holder without value
     *
     * @param status the status
     */
    public ValueHolder(int status) {
        this(status, null);

    }

    /**
     * Create a new holder containing status/value
     *
     * @param status the status
     * @param value the value
     */
    public ValueHolder(int status, T value) {
        this.status = status;
        this.value = value;
    }
}
