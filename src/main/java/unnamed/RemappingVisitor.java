/*
 * Forwards every signature event to a wrapped visitor and passes class names through the remapper
 * on the way. Each visit method that returns a visitor returns this one, so nested type arguments,
 * bounds and array elements are remapped as well. A stack of unmapped class names tracks the class
 * type being visited, so an inner class name can be rebuilt in full before it is mapped.
 */
package unnamed;

import java.util.ArrayList;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.signature.SignatureVisitor;

/**
 * Hands a signature on to another signature visitor with its class names mapped by a
 * DescriptorRemapper.
 */
public class RemappingVisitor extends SignatureVisitor {
    private final SignatureVisitor signatureVisitor;
    private final DescriptorRemapper remapper;
    /**
     * One entry per open class type: visitClassType pushes a name, visitInnerClassType replaces
     * the top one and visitEnd pops it.
     */
    private final ArrayList<String> classNames = new ArrayList<>();

    public RemappingVisitor(final SignatureVisitor signatureVisitor, final DescriptorRemapper remapper) {
        super(Opcodes.ASM9);
        this.signatureVisitor = signatureVisitor;
        this.remapper = remapper;
    }

    @Override
    public void visitClassType(final String name) {
        classNames.add(name);
        signatureVisitor.visitClassType(remapper.mapType(name));
    }

    @Override
    public void visitInnerClassType(final String name) {
        // Example: after visitClassType("a/B"), the inner name "C" builds "a/B$C". If the remapper
        // gives "x/Y" and "x/Y$Z", the prefix "x/Y$" is cut and "Z" is forwarded. If the mapped
        // inner name no longer starts with the mapped outer one, the part after its last '$' is
        // forwarded, or the whole name when it has none.
        String outerClassName = classNames.remove(classNames.size() - 1);
        String className = outerClassName + '$' + name;
        classNames.add(className);
        String remappedOuter = remapper.mapType(outerClassName) + '$';
        String remappedName = remapper.mapType(className);
        int index = remappedName.startsWith(remappedOuter) ? remappedOuter.length() : remappedName.lastIndexOf('$') + 1;
        signatureVisitor.visitInnerClassType(remappedName.substring(index));
    }

    @Override
    public void visitFormalTypeParameter(final String name) {
        signatureVisitor.visitFormalTypeParameter(name);
    }

    @Override
    public void visitTypeVariable(final String name) {
        signatureVisitor.visitTypeVariable(name);
    }

    @Override
    public SignatureVisitor visitArrayType() {
        signatureVisitor.visitArrayType();
        return this;
    }

    @Override
    public void visitBaseType(final char descriptor) {
        signatureVisitor.visitBaseType(descriptor);
    }

    @Override
    public SignatureVisitor visitClassBound() {
        signatureVisitor.visitClassBound();
        return this;
    }

    @Override
    public SignatureVisitor visitExceptionType() {
        signatureVisitor.visitExceptionType();
        return this;
    }

    @Override
    public SignatureVisitor visitInterface() {
        signatureVisitor.visitInterface();
        return this;
    }

    @Override
    public SignatureVisitor visitInterfaceBound() {
        signatureVisitor.visitInterfaceBound();
        return this;
    }

    @Override
    public SignatureVisitor visitParameterType() {
        signatureVisitor.visitParameterType();
        return this;
    }

    @Override
    public SignatureVisitor visitReturnType() {
        signatureVisitor.visitReturnType();
        return this;
    }

    @Override
    public SignatureVisitor visitSuperclass() {
        signatureVisitor.visitSuperclass();
        return this;
    }

    @Override
    public void visitTypeArgument() {
        signatureVisitor.visitTypeArgument();
    }

    @Override
    public SignatureVisitor visitTypeArgument(final char wildcard) {
        signatureVisitor.visitTypeArgument(wildcard);
        return this;
    }

    @Override
    public void visitEnd() {
        signatureVisitor.visitEnd();
        // Pops the name pushed for this class type, so an end with no open class type throws
        // IndexOutOfBoundsException.
        classNames.remove(classNames.size() - 1);
    }
}
