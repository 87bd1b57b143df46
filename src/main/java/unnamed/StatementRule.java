/*
 * Takes a JUnit Statement with its Description and returns a Statement.
 */
package unnamed;

import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public interface StatementRule {
    Statement apply(Statement node, Description description);
}
