package unnamed;

/** Hands out the sign-in flow the anti-addiction SDK runs. */
public interface AppStateProvider {
    AdLoadCallback getHelper();
}
