package unnamed;

/** Ids of the data-binding variables; 0 stands for every property of an observable. */
public class BR {
    public static final int _all = 0;

    public static final int boundView = 1;

    public static final int clickListener = 2;

    public static final int searchResult = 3;

    public static final int view = 4;

    public static final int viewModel = 5;
}
