/*
 * Gives each TimingSink callback the same body: it reads the wall clock twice and prints the
 * difference followed by "ms)" only when it exceeds a fixed millisecond threshold.
 */
package unnamed;

public class TimingLogger implements TimingSink {
    @Override
    public void logMessage(String message) {
        // The measured span is only the gap between two back-to-back clock reads, because no work
        // runs between them.
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145083372L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void logLabel(String label) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145083372L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void logCount(int count) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145083372L) {
            System.out.println(elapsed + "ms)");
        }

    }

    @Override
    public void stop() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145083372L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
