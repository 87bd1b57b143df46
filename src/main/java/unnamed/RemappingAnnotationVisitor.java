/*
 * Wraps a delegate annotation visitor so that plain values and the descriptors of nested
 * annotations and enums go through a DescriptorRemapper before they are forwarded. Visitors
 * returned for nested annotations and arrays are wrapped the same way, so remapping reaches every
 * depth.
 */
package unnamed;

/**
 * An annotation visitor that remaps descriptors and values before passing them on to the
 * delegate visitor.
 */
public class RemappingAnnotationVisitor extends DelegatingAnnotationVisitor {

    protected final DescriptorRemapper valueRemapper;

    protected RemappingAnnotationVisitor(
            final int api,
            final DelegatingAnnotationVisitor av,
            final DescriptorRemapper valueRemapper) {
        super(api, av);
        this.valueRemapper = valueRemapper;
    }

    public RemappingAnnotationVisitor(
            final DelegatingAnnotationVisitor av,
            final DescriptorRemapper valueRemapper) {
        this(458752, av, valueRemapper);
    }

    @Override
    public void visit(final String name, final Object value) {
        super.visit(name, valueRemapper.mapValue(value));
    }

    @Override
    public DelegatingAnnotationVisitor visitAnnotation(
            final String name, final String descriptor) {
        DelegatingAnnotationVisitor annotationVisitor =
                super.visitAnnotation(name, valueRemapper.mapDescriptor(descriptor));
        // A null from the delegate is passed back as null rather than wrapped.
        if (annotationVisitor == null) {
            return null;
        }
        // If the delegate returns itself, this wrapper is reused; a different child visitor gets
        // its own wrapper that shares the same remapper.
        return annotationVisitor == av
                ? this
                : new RemappingAnnotationVisitor(api, annotationVisitor, valueRemapper);
    }

    @Override
    public DelegatingAnnotationVisitor visitArray(final String name) {
        DelegatingAnnotationVisitor annotationVisitor = super.visitArray(name);
        if (annotationVisitor == null) {
            return null;
        }
        // The array name is not remapped here; the elements arrive through visit on the returned
        // wrapper, which remaps each value.
        return annotationVisitor == av
                ? this
                : new RemappingAnnotationVisitor(api, annotationVisitor, valueRemapper);
    }

    @Override
    public void visitEnum(final String name, final String descriptor, final String value) {
        super.visitEnum(name, valueRemapper.mapDescriptor(descriptor), value);
    }
}
