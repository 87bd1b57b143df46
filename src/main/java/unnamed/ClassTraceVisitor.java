package unnamed;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.TypePath;

import java.io.PrintWriter;

/**
 * Records every class-level event and then forwards it to the delegate. Nested visitors get a
 * child recorder and wrap whatever the delegate returned, so their events are recorded as well.
 */
public final class ClassTraceVisitor extends DelegatingClassVisitor {
    public final ClassRecorder recorder;
    private final PrintWriter writer;

    public ClassTraceVisitor(PrintWriter writer) {
        // No delegate is passed on, so events reach only the recorder.
        this(null, writer);
    }

    public ClassTraceVisitor(DelegatingClassVisitor delegate, PrintWriter writer) {
        this(delegate, new ClassRecorderImpl(), writer);
    }

    public ClassTraceVisitor(DelegatingClassVisitor delegate, ClassRecorder recorder, PrintWriter writer) {
        // API version 7 << 16
        super(458752, delegate);
        this.writer = writer;
        this.recorder = recorder;
    }

    @Override
    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
        // Each event is recorded before it is forwarded, so the recorder sees events in the order
        // they arrive.
        this.recorder.recordClass(version, access, name, signature, superName, interfaces);
        super.visit(version, access, name, signature, superName, interfaces);
    }

    @Override
    public DelegatingAnnotationVisitor visitAnnotation(String desc, boolean visible) {
        // The child recorder is created first and is bound to the visitor that super returns,
        // keeping the nested events under this annotation.
        ClassRecorder childRecorder = this.recorder.recordAnnotation(desc, visible);
        return new RecordingAnnotationVisitor(
            super.visitAnnotation(desc, visible),
            childRecorder
        );
    }

    @Override
    public void visitAttribute(Attribute2 attribute) {
        this.recorder.recordAttribute(attribute);
        super.visitAttribute(attribute);
    }

    @Override
    public void visitEnd() {
        // The end is recorded before printing, so the printed output includes it.
        this.recorder.recordEnd();
        
        // Without a writer the events are recorded but never printed.
        if (this.writer != null) {
            this.recorder.print(this.writer);
            // Flushing makes the trace visible even if the writer stays open.
            this.writer.flush();
        }
        
        // The delegate sees the end only after the trace has been printed.
        super.visitEnd();
    }

    @Override
    public DelegatingFieldVisitor visitField(int access, String name, String desc, String signature, Object value) {
        ClassRecorder childRecorder = this.recorder.recordField(access, name, desc, signature, value);
        return new FieldRecorder(
            super.visitField(access, name, desc, signature, value),
            childRecorder
        );
    }

    @Override
    public void visitInnerClass(String name, String outerName, String innerName, int access) {
        this.recorder.recordInnerClass(name, outerName, innerName, access);
        super.visitInnerClass(name, outerName, innerName, access);
    }

    @Override
    public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
        ClassRecorder childRecorder = this.recorder.recordMethod(access, name, desc, signature, exceptions);
        return new MethodRecorder(
            super.visitMethod(access, name, desc, signature, exceptions),
            childRecorder
        );
    }

    @Override
    public CommandSink visitModule(String name, int access, String version) {
        ClassRecorder childRecorder = this.recorder.recordModule(name, access, version);
        return new ModuleRecorder(
            super.visitModule(name, access, version),
            childRecorder
        );
    }

    @Override
    public void visitNestHost(String nestHost) {
        this.recorder.recordNestHost(nestHost);
        super.visitNestHost(nestHost);
    }

    @Override
    public void visitNestMember(String nestMember) {
        this.recorder.recordNestMember(nestMember);
        super.visitNestMember(nestMember);
    }

    @Override
    public void visitOuterClass(String owner, String name, String desc) {
        this.recorder.recordOuterClass(owner, name, desc);
        super.visitOuterClass(owner, name, desc);
    }

    @Override
    public void visitSource(String source, String debug) {
        this.recorder.recordSource(source, debug);
        super.visitSource(source, debug);
    }

    @Override
    public DelegatingAnnotationVisitor visitTypeAnnotation(int typeRef, TypePath typePath, String desc, boolean visible) {
        ClassRecorder childRecorder = this.recorder.recordTypeAnnotation(typeRef, typePath, desc, visible);
        return new RecordingAnnotationVisitor(
            super.visitTypeAnnotation(typeRef, typePath, desc, visible),
            childRecorder
        );
    }
}
