/*
 * Describes one try-catch block of a method as ASM label nodes, the caught type and its type
 * annotations, and replays it onto a MethodVisitor. accept emits the block first, then each
 * visible and each invisible annotation. setTypeRef rewrites the typeRef of every annotation so
 * that all of them refer to one try-catch index.
 */
package unnamed;

import org.objectweb.asm.Label;
import org.objectweb.asm.tree.TypeAnnotationNode;

import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.MethodVisitor;

import java.util.List;

public class TryCatchInfo {
	public LabelNode start;
	public LabelNode end;
	public LabelNode handler;
	public String type;
	public List<TypeAnnotationNode> visibleTypeAnnotations;
	public List<TypeAnnotationNode> invisibleTypeAnnotations;
	
	public TryCatchInfo(LabelNode start, LabelNode end, LabelNode handler, String type) {
		this.start = start;
		this.end = end;
		this.handler = handler;
		this.type = type;
	}

	/**
	 * start and end are dereferenced without a check, so both must be set before calling; only
	 * handler may be null.
	 */
	public void accept(MethodVisitor method) {
		Label start = this.start.getLabel();
		Label end = this.end.getLabel();
		Label handler = this.handler == null ? null : this.handler.getLabel();
		// The block is declared before its annotations because the annotation visits attach to the
		// most recently visited try-catch block. A null type is passed through, which ASM treats
		// as catching any exception.
		method.visitTryCatchBlock(start, end, handler, type);
		int i, n;
		if (visibleTypeAnnotations != null) {
			for (i = 0, n = visibleTypeAnnotations.size(); i < n; ++i) {
				TypeAnnotationNode tca = visibleTypeAnnotations.get(i);
				// The visitor returned for each annotation is what receives the annotation's
				// values, so the node is replayed into that visitor rather than into the method
				// visitor.
				tca.accept(method.visitTryCatchAnnotation(tca.typeRef, tca.typePath, tca.desc, true));
			}
		}
		if (invisibleTypeAnnotations != null) {
			for (i = 0, n = invisibleTypeAnnotations.size(); i < n; ++i) {
				TypeAnnotationNode tca = invisibleTypeAnnotations.get(i);
				tca.accept(method.visitTryCatchAnnotation(tca.typeRef, tca.typePath, tca.desc, false));
			}
		}
	}

	/**
	 * Builds an exception-parameter type reference: sort 0x42 in the top byte and the index
	 * shifted into bits 8 and up. For example, irq 3 gives 0x42000300. The same value is written
	 * to both lists, and a null list is skipped.
	 */
	public void setTypeRef(int irq) {
		irq = 0x42000000 | irq << 8;
		int i, n;
		if (visibleTypeAnnotations != null) {
			for (i = 0, n = visibleTypeAnnotations.size(); i < n; ++i) {
				visibleTypeAnnotations.get(i).typeRef = irq;
			}
		}
		if (invisibleTypeAnnotations != null) {
			for (i = 0, n = invisibleTypeAnnotations.size(); i < n; ++i) {
				invisibleTypeAnnotations.get(i).typeRef = irq;
			}
		}
	}
}
