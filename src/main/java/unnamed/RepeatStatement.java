/*
 * JUnit 3 decorator that runs the wrapped test a fixed number of times against the same
 * TestResult, stopping early once the result asks to stop. The reported case count scales by that
 * number, so totals stay consistent with what runs.
 */
package unnamed;

import junit.extensions.TestDecorator;
import junit.framework.Test;
import junit.framework.TestResult;

public class RepeatStatement extends TestDecorator {

    private int count = 0;

    /**
     * {@link RepeatStatement} 构造器
     *
     * @param params 被重复执行的任务 {@link Test}
     * @param count  循环次数
     */
    public RepeatStatement(Test params, int count) {
        super(params);
        // A negative count is rejected. Zero is allowed: it runs nothing and reports zero cases.
        if (count < 0) {
            throw new IllegalArgumentException("Repetition count must be >= 0");
        }
        this.count = count;
    }

    @Override
    public void run(TestResult runner) {
        // shouldStop is checked before each repetition. If a stop is requested during the 2nd of 5
        // runs, the remaining 3 are skipped.
        for (int ai = 0; ai < count && !runner.shouldStop(); ++ai) {
            super.run(runner);
        }
    }

    @Override
    public String toString() {
        return super.toString() + "(repeated)";
    }

    @Override
    public int countTestCases() {
        // For example, a wrapped suite of 4 cases repeated 3 times reports 12.
        return super.countTestCases() * count;
    }
}
