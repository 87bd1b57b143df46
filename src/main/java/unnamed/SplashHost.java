package unnamed;

/** The load steps of a waterfall whose position runs its own bidding: the default steps, with no parent chain to wait on. */
public class SplashHost extends AdLoadController3 {
    public SplashHost(AdWaterfall state) {
        super(state);
    }
}
