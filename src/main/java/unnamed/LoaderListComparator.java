package unnamed;

import java.util.Comparator;

/** Orders cached loader items by descending price. */
public class LoaderListComparator implements Comparator<LoaderItem> {
    @Override
    public int compare(LoaderItem a, LoaderItem b) {
        return Double.compare(b.price, a.price);
    }
}
