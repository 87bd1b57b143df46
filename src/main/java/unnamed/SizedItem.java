/*
 * Extends the ASM analysis value type, restating its getSize method.
 */
package unnamed;

import org.objectweb.asm.tree.analysis.Value;

public interface SizedItem extends Value {
    int getSize();
}
