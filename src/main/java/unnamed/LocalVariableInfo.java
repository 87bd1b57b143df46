/*
 * Holds one local-variable debug entry for a method and replays it to an ASM MethodVisitor. The
 * entry has a name, a type descriptor, a generic signature, the label range where the variable is
 * in scope, and its slot index.
 */
package unnamed;

import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.MethodVisitor;

public class LocalVariableInfo {

        public String name;
        public String descriptor;
        public String signature;
        public LabelNode start;
        public LabelNode end;
        public int index;
        
        public LocalVariableInfo(final String name,
                final String descriptor,
                final String signature,
                final LabelNode start,
                final LabelNode end,
                final int index) {
            this.name = name;
            this.descriptor = descriptor;
            this.signature = signature;
            this.start = start;
            this.end = end;
            this.index = index;
        }

        /**
         * start and end must be non-null, because their LabelNodes are unwrapped with getLabel.
         */
        public void accept(final MethodVisitor mv) {
            mv.visitLocalVariable(name, descriptor, signature, start.getLabel(),
                    end.getLabel(), index);
        }
    }
