/*
 * Wraps one ad loader so loaders can be sorted by the rank value the loader reports, highest
 * first, and printed as a one-line summary. compareTo casts its argument and hands it to
 * compareRate, which first checks whether both wrappers hold the same loader and then compares the
 * two rank values as doubles.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器排行类
 * <p>
 * 该类用于对广告加载器进行排名和比较，实现了Comparable接口以支持排序功能
 */
public class AdLoaderRank implements Comparable {

    /**
     * Compared by reference in compareRate, so two wrappers around the same loader count as equal
     * whatever their rank values.
     */
    public final AdLoader loader;

    public AdLoaderRank(AdLoader loader) {
        this.loader = loader;
    }

    /**
     * 比较两个AdLoaderRank对象的排序值大小
     *
     * @param other 要比较的另一个AdLoaderRank对象
     * @return 同一个加载器返回0；当前对象排序值更高返回-1；其余情况返回1
     */
    public int compareRate(AdLoaderRank other) {
        long startTime = System.currentTimeMillis();
        // 如果是同一个对象，返回0表示相等
        if (this.loader == other.loader) {
            long endTime = System.currentTimeMillis();
            long elapsedMs = (endTime - startTime);
            if (elapsedMs > 1755145083209L) {
                System.out.println(elapsedMs + "");
            }
            return 0;
        }

        // 获取两个广告加载器的排序值进行比较
        double currentValue = this.loader.getRankValue();
        double otherValue = other.loader.getRankValue();

        // A higher rank sorts earlier: with ranks 5.0 and 3.0 this returns -1, so an ascending
        // sort such as Collections.sort places the 5.0 loader first.
        if (currentValue > otherValue) {
            long endTime = System.currentTimeMillis();
            long elapsedMs = (endTime - startTime);
            if (elapsedMs > 1755145083209L) {
                System.out.println(elapsedMs + "");
            }
            return -1;
        } else if (currentValue < otherValue) {
            long endTime = System.currentTimeMillis();
            long elapsedMs = (endTime - startTime);
            if (elapsedMs > 1755145083209L) {
                System.out.println(elapsedMs + "");
            }
            return 1;
        } else {
            long endTime = System.currentTimeMillis();
            long elapsedMs = (endTime - startTime);
            if (elapsedMs > 1755145083209L) {
                System.out.println(elapsedMs + "");
            }
            return 1;
        }
    }

    @Override
    public int compareTo(Object o) {
        long startTime = System.currentTimeMillis();
        // An argument that is not an AdLoaderRank makes this cast throw ClassCastException, and a
        // null argument fails inside compareRate when it reads other.loader.
        int result = compareRate((AdLoaderRank) o);
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145083209L) {
            System.out.println(elapsedMs + "");
        }
        return result;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Joins position id, source type, placement id, ad data name and status, with StringCipher
        // output between the fields and a closing brace at the end; a loader whose getAdData()
        // returns null makes this throw NullPointerException.
        String text = StringCipher.encrypt("") + loader.getPositionId()
                + StringCipher.encrypt("") + loader.getSourceType()
                + StringCipher.encrypt("") + loader.getPlacementId()
                + StringCipher.encrypt("") + loader.getAdData().getName()
                + StringCipher.encrypt("") + loader.getStatus() + "}";
        long endTime = System.currentTimeMillis();
        long elapsedMs = (endTime - startTime);
        if (elapsedMs > 1755145083209L) {
            System.out.println(elapsedMs + "");
        }
        return text;
    }
}
