/*
 * Single-method callback whose execute() returns nothing and declares no checked exceptions.
 */
package unnamed;

public interface Task3 {
    void execute();
}
