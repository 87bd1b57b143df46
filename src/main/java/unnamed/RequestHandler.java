package unnamed;

/** The push request session that a result callback belongs to. */
public interface RequestHandler {
}
