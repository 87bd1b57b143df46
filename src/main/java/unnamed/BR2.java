package unnamed;

/** Ids of the traffic module's data-binding variables; 0 stands for every property of an observable. */
public class BR2 {
    public static final int _all = 0;

    public static final int clickListener = 1;

    public static final int view = 2;

    public static final int viewModel = 3;
}
