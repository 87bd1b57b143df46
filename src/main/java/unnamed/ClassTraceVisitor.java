/*
 * Records each class-level visit event into a Printer, a Textifier unless one is supplied, and
 * passes the same event on unchanged to an optional delegate ClassVisitor. For annotations,
 * fields, methods, modules and type annotations it asks the recorder for a child printer and wraps
 * the delegate's visitor in the matching ASM trace visitor, so nested content is recorded too. The
 * collected text goes to the writer only in visitEnd, so calls must follow the usual ClassVisitor
 * order and end with visitEnd.
 */
package unnamed;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.Attribute;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.ModuleVisitor;
import org.objectweb.asm.TypePath;
import org.objectweb.asm.util.Printer;
import org.objectweb.asm.util.Textifier;
import org.objectweb.asm.util.TraceAnnotationVisitor;
import org.objectweb.asm.util.TraceFieldVisitor;
import org.objectweb.asm.util.TraceMethodVisitor;
import org.objectweb.asm.util.TraceModuleVisitor;

import java.io.PrintWriter;

public final class ClassTraceVisitor extends ClassVisitor {
    /**
     * Holds the text recorded for the class being visited; it is public so callers can read the
     * trace without a writer.
     */
    public final Printer recorder;
    /**
     * May be null, in which case visitEnd records but prints nothing.
     */
    private final PrintWriter writer;

    /**
     * With no delegate the events are only recorded and go to no other visitor.
     */
    public ClassTraceVisitor(PrintWriter writer) {
        this(null, writer);
    }

    public ClassTraceVisitor(ClassVisitor delegate, PrintWriter writer) {
        // Textifier renders the recorded events as a readable bytecode listing.
        this(delegate, new Textifier(), writer);
    }

    public ClassTraceVisitor(ClassVisitor delegate, Printer recorder, PrintWriter writer) {
        // API version 7 << 16
        super(458752, delegate);
        this.writer = writer;
        this.recorder = recorder;
    }

    @Override
    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
        // The recorder is called before the delegate, so the element is already in the trace even
        // if the delegate throws.
        this.recorder.visit(version, access, name, signature, superName, interfaces);
        super.visit(version, access, name, signature, superName, interfaces);
    }

    @Override
    public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
        // The child printer collects the annotation's values. With no delegate, the super call
        // returns null and the trace visitor still records.
        Printer childRecorder = this.recorder.visitClassAnnotation(desc, visible);
        return new TraceAnnotationVisitor(
            super.visitAnnotation(desc, visible),
            childRecorder
        );
    }

    @Override
    public void visitAttribute(Attribute attribute) {
        this.recorder.visitClassAttribute(attribute);
        super.visitAttribute(attribute);
    }

    @Override
    public void visitEnd() {
        // Closes the class in the recorder before printing, so the printed text includes the end
        // of the class.
        this.recorder.visitClassEnd();
        
        if (this.writer != null) {
            // Prints everything recorded for this class in one go.
            this.recorder.print(this.writer);
            // Flushing makes the trace appear even if the caller never closes a buffered writer.
            this.writer.flush();
        }
        
        // Forwarded last, so the delegate sees the end only after the trace has been written.
        super.visitEnd();
    }

    @Override
    public FieldVisitor visitField(int access, String name, String desc, String signature, Object value) {
        // The child printer receives the field's annotations and attributes through the returned
        // TraceFieldVisitor.
        Printer childRecorder = this.recorder.visitField(access, name, desc, signature, value);
        return new TraceFieldVisitor(
            super.visitField(access, name, desc, signature, value),
            childRecorder
        );
    }

    @Override
    public void visitInnerClass(String name, String outerName, String innerName, int access) {
        this.recorder.visitInnerClass(name, outerName, innerName, access);
        super.visitInnerClass(name, outerName, innerName, access);
    }

    @Override
    public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
        // Each instruction visited through the returned visitor is recorded by this child printer
        // and also forwarded to the delegate's method visitor, if there is one.
        Printer childRecorder = this.recorder.visitMethod(access, name, desc, signature, exceptions);
        return new TraceMethodVisitor(
            super.visitMethod(access, name, desc, signature, exceptions),
            childRecorder
        );
    }

    @Override
    public ModuleVisitor visitModule(String name, int access, String version) {
        // Module details such as requires and exports are recorded through this child printer.
        Printer childRecorder = this.recorder.visitModule(name, access, version);
        return new TraceModuleVisitor(
            super.visitModule(name, access, version),
            childRecorder
        );
    }

    @Override
    public void visitNestHost(String nestHost) {
        this.recorder.visitNestHost(nestHost);
        super.visitNestHost(nestHost);
    }

    @Override
    public void visitNestMember(String nestMember) {
        this.recorder.visitNestMember(nestMember);
        super.visitNestMember(nestMember);
    }

    @Override
    public void visitOuterClass(String owner, String name, String desc) {
        this.recorder.visitOuterClass(owner, name, desc);
        super.visitOuterClass(owner, name, desc);
    }

    @Override
    public void visitSource(String source, String debug) {
        this.recorder.visitSource(source, debug);
        super.visitSource(source, debug);
    }

    @Override
    public AnnotationVisitor visitTypeAnnotation(int typeRef, TypePath typePath, String desc, boolean visible) {
        // typeRef and typePath locate the annotated type use and are passed to the recorder
        // unchanged.
        Printer childRecorder = this.recorder.visitClassTypeAnnotation(typeRef, typePath, desc, visible);
        return new TraceAnnotationVisitor(
            super.visitTypeAnnotation(typeRef, typePath, desc, visible),
            childRecorder
        );
    }
}
