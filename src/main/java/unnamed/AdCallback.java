package unnamed;

/** A callback that an ad load controller runs a task for. */
public interface AdCallback {
}
