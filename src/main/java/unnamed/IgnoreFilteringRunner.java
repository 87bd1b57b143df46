package unnamed;

import java.util.List;

import junit.framework.JUnit4TestAdapterCache;

import org.junit.Ignore;
import org.junit.runner.Description;
import org.junit.runner.manipulation.NoTestsRemainException;

public class IgnoreFilteringRunner implements TaskParams, TestExecutable,
        PayloadListener, SortableTest {
    private final JUnit4TestAdapterCache cache;
    private final TestRunner delegate;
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
        delegate = LazyProvider.forClass(klass).getRunner();
    }

    public IgnoreFilteringRunner(Class<?> klass) {
        this(klass, JUnit4TestAdapterCache.getDefault());
    }

    @Override
    public void run(ResultCollector result) {
        delegate.run(cache.getNotifier(result, this));
    }

    public List<TaskParams> getTests() {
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
    public int testCount() {
        return delegate.testCount();
    }

    @Override
    public void filter(TestFilter filter) throws NoTestsRemainException {
        filter.apply(delegate);
    }

    @Override
    public void onPayload(DescriptionSorter p) {
        p.sort(delegate);
    }

    public Class<?> getTestClass() {
        return testClass;
    }

}
