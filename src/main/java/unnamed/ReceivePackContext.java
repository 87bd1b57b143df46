package unnamed;

/**
 * The copies' name for the receive side of a push handed to their hooks and service handlers;
 * only the field their callers set.
 */
public abstract class ReceivePackContext {
    public String qsValue;
}
