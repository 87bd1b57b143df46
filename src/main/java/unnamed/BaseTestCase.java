/*
 * Runs a single JUnit 3 style test whose method is chosen by name and found by reflection. run
 * hands the work to a TestResult, which calls runBare; runBare calls setUp, then the named public
 * no-argument method through runTest, then tearDown. The static assertion methods pass their
 * arguments straight to junit.framework.Assert, except assertEqualsObjectWithMessage, which calls
 * assertNotNull. A subclass overrides setUp and tearDown, which do nothing here, and must set the
 * method name through the constructor or setName before the test is run.
 */
package unnamed;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public abstract class BaseTestCase extends Assert implements Test {
    /**
     * Name of the public no-argument method that runTest invokes; it is null after the no-argument
     * constructor, and runTest fails on null.
     */
    private String testName;

    public BaseTestCase() {
        this.testName = null;
    }

    public static void assertEquals(Object expected, Object actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertEquals(String message, char expected, char actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void assertEquals(float expected, float actual, float delta) {
        Assert.assertEquals(expected, actual, delta);
    }

    public static void assertTrue(String message, boolean condition) {
        Assert.assertTrue(message, condition);
    }

    public static void assertEquals(String message, int expected, int actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void fail(String message) {
        Assert.fail(message);
    }

    public static void assertTrue(boolean condition) {
        Assert.assertTrue(condition);
    }

    public static void assertEquals(String message, float expected, float actual, float delta) {
        Assert.assertEquals(message, expected, actual, delta);
    }

    public static void assertNotNull(Object object) {
        Assert.assertNotNull(object);
    }

    public static void assertNull(String message, Object object) {
        Assert.assertNull(message, object);
    }

    public static void assertEquals(String message, Object expected, Object actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void assertFalse(String message, boolean condition) {
        Assert.assertFalse(message, condition);
    }

    public static void assertEquals(String expected, String actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertEquals(String message, long expected, long actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void assertEquals(short expected, short actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertSame(String message, Object expected, Object actual) {
        Assert.assertSame(message, expected, actual);
    }

    public static void assertEquals(String message, double expected, double actual, double delta) {
        Assert.assertEquals(message, expected, actual, delta);
    }

    public static void assertEquals(boolean expected, boolean actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertNotSame(String message, Object expected, Object actual) {
        Assert.assertNotSame(message, expected, actual);
    }

    public static void assertEquals(String message, byte expected, byte actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void fail() {
        Assert.fail();
    }

    public static void assertNull(Object object) {
        Assert.assertNull(object);
    }

    public static void failSame(String message) {
        Assert.failSame(message);
    }

    public static String format(String message, Object expected, Object actual) {
        return Assert.format(message, expected, actual);
    }

    public static void assertEquals(String message, String expected, String actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void failNotSame(String message, Object expected, Object actual) {
        Assert.failNotSame(message, expected, actual);
    }

    public static void assertEquals(String message, short expected, short actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void assertFalse(boolean condition) {
        Assert.assertFalse(condition);
    }

    public static void assertEquals(int expected, int actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertEquals(byte expected, byte actual) {
        Assert.assertEquals(expected, actual);
    }

    /**
     * Checks only that object is non-null, failing with message otherwise; runTest uses it to
     * reject a null test name.
     */
    public static void assertEqualsObjectWithMessage(String message, Object object) {
        Assert.assertNotNull(message, object);
    }

    public static void assertSame(Object expected, Object actual) {
        Assert.assertSame(expected, actual);
    }

    public static void assertEquals(char expected, char actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void failNotEquals(String message, Object expected, Object actual) {
        Assert.failNotEquals(message, expected, actual);
    }

    public static void assertEquals(String message, boolean expected, boolean actual) {
        Assert.assertEquals(message, expected, actual);
    }

    public static void assertEquals(double expected, double actual, double delta) {
        Assert.assertEquals(expected, actual, delta);
    }

    public static void assertEquals(long expected, long actual) {
        Assert.assertEquals(expected, actual);
    }

    public static void assertNotSame(Object expected, Object actual) {
        Assert.assertNotSame(expected, actual);
    }

    /**
     * setUp runs outside the try, so if it throws, neither the test nor tearDown runs. If the test
     * throws, tearDown runs once and any error from it is dropped, so the test's own error is the
     * one rethrown. If the test passes, tearDown runs once and its error, if any, is rethrown.
     */
    public void runBare() throws Throwable {
        setUp();
        Throwable caughtException = null;
        try {
            runTest();
        } catch (Throwable t) {
            // Rethrowing inside try/finally runs tearDown before the test's exception leaves the
            // method, and the empty catch keeps a tearDown error from replacing it.
            try {
                throw t;
            } finally {
                try {
                    tearDown();
                } catch (Throwable ignored) {
                }
            }
        }
        // Reached only when the test passed, so tearDown runs exactly once on either path.
        try {
            tearDown();
        } catch (Throwable tearDownError) {
            caughtException = tearDownError;
        }
        if (caughtException != null) {
            throw caughtException;
        }
    }

    @Override
    public void run(TestResult result) {
        result.startTest(this);
        // runProtected calls runBare and records what it throws on the result, an
        // AssertionFailedError as a failure and any other throwable as an error, so run returns
        // normally after a failing test; startTest and endTest bracket the run.
        result.runProtected(this, this::runBare);
        result.endTest(this);
    }

    public TestResult createResult() {
        return new TestResult();
    }

    public void runTest() throws Throwable {
        assertEqualsObjectWithMessage("TestCase.fName cannot be null", this.testName);
        Method runMethod = null;
        try {
            // A null parameter list passed to getMethod means no parameters, and getMethod finds
            // public methods only, declared or inherited.
            runMethod = getClass().getMethod(this.testName, null);
        } catch (NoSuchMethodException e) {
            fail("Method \"" + this.testName + "\" not found");
        }
        if (!Modifier.isPublic(runMethod.getModifiers())) {
            fail("Method \"" + this.testName + "\" should be public");
        }
        try {
            // An exception thrown by the test method arrives wrapped in InvocationTargetException;
            // the wrapped exception is rethrown, so the result records the test's own error.
            runMethod.invoke(this, new Object[0]);
        } catch (InvocationTargetException e) {
            e.fillInStackTrace();
            throw e.getTargetException();
        } catch (IllegalAccessException e) {
            e.fillInStackTrace();
            throw e;
        }
    }

    /**
     * Runs this test against a fresh result from createResult, which a subclass can override, and
     * returns that result.
     */
    public TestResult runWithResult() {
        TestResult result = createResult();
        run(result);
        return result;
    }

    @Override
    public int countTestCases() {
        // Always 1, because each instance runs one test method.
        return 1;
    }

    @Override
    public String toString() {
        // A test named testFoo in class p.FooTest prints as testFoo(p.FooTest).
        return getName() + "(" + getClass().getName() + ")";
    }

    public String getName() {
        return this.testName;
    }

    public void setName(String name) {
        this.testName = name;
    }

    public BaseTestCase(String name) {
        this.testName = name;
    }

    public void setUp() throws Exception {
    }

    public void tearDown() throws Exception {
    }
}
