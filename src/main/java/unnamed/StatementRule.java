package unnamed;

import org.junit.runner.Description;

public interface StatementRule {
    ExpressionNode apply(ExpressionNode node, Description description);
}
