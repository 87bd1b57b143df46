/*
 * Wraps an annotation visitor so that each event is first recorded in a ClassRecorder and then
 * passed on to the delegate. Nested annotations and arrays get a child recorder from the parent
 * and a new wrapper around the delegate's own child visitor, so the recorded tree follows the
 * visited one.
 */
package unnamed;

public final class RecordingAnnotationVisitor extends DelegatingAnnotationVisitor
{
    private final ClassRecorder recorder;

    public RecordingAnnotationVisitor(ClassRecorder recorder)
    {
        this(null, recorder);
    }

    @Override
    public void visit(final String name, final Object value)
    {
        recorder.recordValue(name, value);
        super.visit(name, value);
    }

    @Override
    public DelegatingAnnotationVisitor visitAnnotation(final String name, final String descriptor)
    {
        ClassRecorder child = recorder.recordAnnotation(name, descriptor);
        return new RecordingAnnotationVisitor(super.visitAnnotation(name, descriptor), child);
    }

    @Override
    public DelegatingAnnotationVisitor visitArray(final String name)
    {
        ClassRecorder child = recorder.recordArray(name);
        return new RecordingAnnotationVisitor(super.visitArray(name), child);
    }

    @Override
    public void visitEnd()
    {
        // The recorder hears of the end before the delegate does, the same order used for every
        // other event.
        recorder.recordEnd();
        super.visitEnd();
    }

    @Override
    public void visitEnum(final String name, final String descriptor, final String value)
    {
        recorder.recordEnum(name, descriptor, value);
        super.visitEnum(name, descriptor, value);
    }

    public RecordingAnnotationVisitor(final DelegatingAnnotationVisitor annotationVisitor,
                                      final ClassRecorder recorder)
    {
        // API version 0x70000
        super(458752, annotationVisitor);
        this.recorder = recorder;
    }
}
