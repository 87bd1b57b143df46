package unnamed;

/** Checks a push client request before it is handed on. */
public final class Validator {
    private Validator() {
    }

    /** @return 0 when the request may go on; this host has no vivo push service to vouch for one, so each is refused as when it is missing (1005) */
    public static int validate(RequestInfo request) {
        return 1005;
    }
}
