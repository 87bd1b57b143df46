/*
 * Base for visitors over an annotation's values. Each method forwards to the wrapped visitor av
 * when one is set and otherwise does nothing. Subclasses override the calls they care about and
 * call super to keep the chain going.
 */
package unnamed;

/**
 * Visits an annotation's values; each call is handed on to the wrapped visitor, if there is one.
 */
public abstract class DelegatingAnnotationVisitor {
    protected final int api;
    /**
     * Not final, so a subclass may replace or drop the delegate after construction; null ends the
     * chain.
     */
    protected DelegatingAnnotationVisitor av;

    protected DelegatingAnnotationVisitor(final int api, final DelegatingAnnotationVisitor annotationVisitor) {
        this.api = api;
        this.av = annotationVisitor;
    }

    public void visit(final String name, final Object value) {
        if (av != null) {
            av.visit(name, value);
        }
    }

    public void visitEnum(final String name, final String descriptor, final String value) {
        if (av != null) {
            av.visitEnum(name, descriptor, value);
        }
    }

    public DelegatingAnnotationVisitor visitAnnotation(final String name, final String descriptor) {
        // Without a delegate this returns null, so there is no visitor for the nested annotation's
        // values.
        return av != null ? av.visitAnnotation(name, descriptor) : null;
    }

    public DelegatingAnnotationVisitor visitArray(final String name) {
        return av != null ? av.visitArray(name) : null;
    }

    public void visitEnd() {
        if (av != null) {
            av.visitEnd();
        }
    }
}
