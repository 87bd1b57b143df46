/*
 * Accumulates count, mean, min, max and a sum of squared deviations in one pass using
 * Welford-style updates, so no values are stored.
 */
package unnamed;

/**
 * 简单的单遍单变量统计数据收集器，支持： 计数、最小、最大、平均值、样本方差、样本标准差。
 *
 */
public class RunningStats {

    private int count = 0;
    private double mean = 0.0;
    private double min = 0.0;
    private double max = 0.0;

    private double sumSquaredDiffs = 0.0;

    public void addValue (double value)
    {
        count++;
        // The first value seeds min and max, so the initial 0.0 cannot win the comparison.
        min = (count == 1) ? value : Math.min (min, value);
        max = (count == 1) ? value : Math.max (max, value);

        final double delta = value - mean;
        mean += delta / count;
        // Example: adding 2 then 4 gives mean 3 and a sum of 0 + 4*1/2 = 2, so getVariance returns
        // 2/(2-1) = 2.
        sumSquaredDiffs += delta * delta * (count - 1) / count;
    }

    public double getStandardDeviation ()
    {
        return Math.sqrt (getVariance ());
    }

    public int getCount() {
        return count;
    }

    public double getVariance ()
    {
        if (count < 2)
        {
            return Float.NaN;
        }
        return (sumSquaredDiffs / (count - 1));
    }

    public double getMean ()
    {
        if (count < 1)
        {
            return Float.NaN;
        }
        return mean;
    }

    public double getMax ()
    {
        if (count < 1)
        {
            return Float.NaN;
        }
        return max;
    }

    public double getMin ()
    {
        if (count < 1)
        {
            return Float.NaN;
        }
        return min;
    }
}
