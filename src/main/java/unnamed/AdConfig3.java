package unnamed;

/** What the app does when the anti-addiction rules end the session. */
public interface AdConfig3 {
    void onSessionExpired();
}
