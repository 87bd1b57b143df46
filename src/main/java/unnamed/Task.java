/*
 * Contract for work exposing run and cancel, neither taking arguments nor returning values.
 */
package unnamed;

public interface Task {

    void run();

    void cancel();
}
