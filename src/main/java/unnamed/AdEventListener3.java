package unnamed;

/** Told once the player confirmed signing out. */
public interface AdEventListener3 {
    void onConfirm();
}
