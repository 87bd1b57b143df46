/*
 * Exposes eleven long counters held in a mutable Stats object through read-only getters; the view
 * keeps the Stats reference it was given, so each getter returns the field's value at the time of
 * the call.
 */
package unnamed;

public class StatsView {
    private final Stats stats;

    /**
     * Stores the reference without a null check; a null Stats makes every getter throw
     * NullPointerException.
     */
    public StatsView(Stats stats) {
        this.stats = stats;
    }

    public long getMetric3() {
        return stats.metric3;
    }

    public long getMetric1() {
        return stats.metric1;
    }

    public long getMetric6() {
        return stats.metric6;
    }

    public long getMetric7() {
        return stats.metric7;
    }

    public long getMetric2() {
        return stats.metric2;
    }

    public long getMetric11() {
        return stats.metric11;
    }

    public long getMetric4() {
        return stats.metric4;
    }

    public long getMetric5() {
        return stats.metric5;
    }

    public long getMetric10() {
        return stats.metric10;
    }

    public long getMetric8() {
        return stats.metric8;
    }

    public long getMetric9() {
        return stats.metric9;
    }

    /**
     * Plain holder whose public fields start at 0 and can be written directly by any code holding
     * the object.
     */
    public static class Stats {
        public long metric1;
        public long metric2;
        public long metric3;
        public long metric4;
        public long metric5;
        public long metric6;
        public long metric7;
        public long metric8;
        public long metric9;
        public long metric10;
        public long metric11;
    }
}
