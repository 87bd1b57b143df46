/*
 * Sorts LoaderEntry objects by the score of each entry's loader, highest first. compare casts both
 * arguments and delegates, so any other type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class ScoreComparator implements Comparator {

    @Override
    public int compare(Object a, Object b) {
        long start = System.currentTimeMillis();
        int compareScores = compareScores((LoaderEntry) a, (LoaderEntry) b);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145082812L) {
            System.out.println(elapsed + "ms)");
        }
        return compareScores;
    }

    // Orders entries by descending score
    public int compareScores(LoaderEntry a, LoaderEntry b) {
        long start = System.currentTimeMillis();
        double s1 = a.loader.getScore();
        double s2 = b.loader.getScore();
        // Swapping the arguments reverses the order. Scores 5.0 and 3.0 give Double.compare(3.0,
        // 5.0) < 0, so the 5.0 entry comes first. NaN scores sort before all numbers.
        int compare = Double.compare(s2, s1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145082812L) {
            System.out.println(elapsed + "ms)");
        }
        return compare;
    }
}
