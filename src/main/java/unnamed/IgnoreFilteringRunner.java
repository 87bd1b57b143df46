/*
 * Adapts a JUnit 4 runner for the given class to the JUnit 3 Test interface. The delegate does the
 * running, filtering and sorting, while getDescription hides @Ignore-annotated tests from the
 * reported tree and getTests turns that pruned tree into JUnit 3 tests through the adapter cache.
 * countTestCases is taken straight from the delegate.
 */
package unnamed;

import java.util.List;

import junit.framework.JUnit4TestAdapterCache;
import junit.framework.Test;
import junit.framework.TestResult;

import org.junit.Ignore;
import org.junit.runner.Describable;
import org.junit.runner.Description;
import org.junit.runner.Request;
import org.junit.runner.Runner;
import org.junit.runner.manipulation.Filter;
import org.junit.runner.manipulation.Filterable;
import org.junit.runner.manipulation.NoTestsRemainException;

public class IgnoreFilteringRunner implements Test, Filterable,
        PayloadListener, Describable {
    private final JUnit4TestAdapterCache cache;
    private final Runner delegate;
    private final Class<?> testClass;

    private boolean isIgnored(Description child) {
        return child.getAnnotation(Ignore.class) != null;
    }

    private Description filterIgnored(Description description) {
        if (isIgnored(description))
            return Description.EMPTY;

        Description filtered = description.childlessCopy();
        for (Description each : description.getChildren()) {
            Description child = filterIgnored(each);
            if (!child.isEmpty())
                filtered.addChild(child);
        }
        return filtered;
    }

    public IgnoreFilteringRunner(Class<?> klass, JUnit4TestAdapterCache cache) {
        this.cache = cache;
        testClass = klass;
        // classWithoutSuiteMethod builds the runner from the class itself, ignoring any static
        // suite() method it declares.
        delegate = Request.classWithoutSuiteMethod(klass).getRunner();
    }

    public IgnoreFilteringRunner(Class<?> klass) {
        this(klass, JUnit4TestAdapterCache.getDefault());
    }

    @Override
    public void run(TestResult result) {
        delegate.run(cache.getNotifier(result, null));
    }

    public List<Test> getTests() {
        return cache.asTestList(getDescription());
    }

    @Override
    public Description getDescription() {
        return filterIgnored(delegate.getDescription());
    }

    @Override
    public String toString() {
        return testClass.getName();
    }

    @Override
    public int countTestCases() {
        return delegate.testCount();
    }

    @Override
    public void filter(Filter filter) throws NoTestsRemainException {
        filter.apply(delegate);
    }

    @Override
    public void sort(DescriptionSorter sorter) {
        sorter.sort(delegate);
    }

    public Class<?> getTestClass() {
        return testClass;
    }

}
