package unnamed;

/**
 * Single-method callback that hands one AdRequest2 to its implementer.
 */
public interface ResultCallback2 {
    void onResult(AdRequest2 adRequest2);
}
