/*
 * Rewrites class names inside JVM descriptors, generic signatures and constant values, using ASM's
 * Type, Handle and ConstantDynamic. Every path funnels into remapType, which recurses through
 * array element types and method descriptors and asks mapClassName about each object type.
 * Subclasses change the mapping by overriding identity hooks such as mapClassName, mapMethodName
 * and mapFieldName. The class holds no fields, so calls need no particular order.
 */
package unnamed;

import org.objectweb.asm.Handle;
import org.objectweb.asm.Type;

import org.objectweb.asm.ConstantDynamic;
import org.objectweb.asm.signature.SignatureReader;
import org.objectweb.asm.signature.SignatureVisitor;
import org.objectweb.asm.signature.SignatureWriter;

public abstract class DescriptorRemapper {

    public String mapDescriptor(String descriptor) {
        return remapType(Type.getType(descriptor)).getDescriptor();
    }

    public String mapMethodDescriptor(String methodDescriptor) {
        // The no-argument void descriptor has nothing to remap, so it is returned without parsing.
        if ("()V".equals(methodDescriptor)) {
            return "()V";
        }

        // For example, (Ljava/lang/String;[I)V becomes ( plus the mapped String descriptor plus
        // [I, then )V. A void return is appended literally because remapping would not change it.
        StringBuilder stringBuilder = new StringBuilder("(");
        for (Type argumentType : Type.getArgumentTypes(methodDescriptor)) {
            stringBuilder.append(remapType(argumentType).getDescriptor());
        }
        Type 结果 = Type.getReturnType(methodDescriptor);
        if (结果 == Type.VOID_TYPE) {
            stringBuilder.append(")V");
        } else {
            stringBuilder.append(')').append(remapType(结果).getDescriptor());
        }
        return stringBuilder.toString();
    }

    /**
     * Arrays are rebuilt around their remapped element type, and objects go through mapClassName.
     * Method types go through mapMethodDescriptor, which calls back here for each argument and for
     * the return type.
     */
    private Type remapType(Type type2) {
        switch (type2.getSort()) {
            case Type.ARRAY:
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < type2.getDimensions(); ++i) {
                    stringBuilder.append('[');
                }
                return Type.getType(stringBuilder.append(remapType(type2.getElementType()).getDescriptor()).toString());
            case Type.OBJECT:
                String old = mapClassName(type2.getInternalName());
                // A null from an overriding mapClassName means no rename, so the original type is
                // kept.
                return old != null ? Type.getObjectType(old) : type2;
            case Type.METHOD:
                return Type.getMethodType(mapMethodDescriptor(type2.getDescriptor()));
            // Primitive types and void come back as given; only object names are ever looked up.
            default:
                return type2;
        }
    }

    public String mapMethodName(String owner, String name, String descriptor) {
        return name;
    }

    public String mapInnerClassName(String name, String ownerName) {
        return name;
    }

    public String mapRecordName(String name) {
        return name;
    }


    /**
     * Anything other than a Type, Handle or ConstantDynamic, such as a String or a boxed number,
     * is returned as is.
     */
    public Object mapValue(Object value) {
        if (value instanceof Type) {
            return remapType((Type) value);
        } else if (value instanceof Handle) {
            Handle handle = (Handle) value;
            return new Handle(
                    handle.getTag(),
                    mapType(handle.getOwner()),
                    mapMethodName(handle.getOwner(), handle.getName(), handle.getDesc()),
                    // tags up to 4 carry a plain type descriptor, the others a method descriptor
                    handle.getTag() <= 4 ? mapDescriptor(handle.getDesc()) : mapMethodDescriptor(handle.getDesc()),
                    handle.isInterface()
            );
        } else if (value instanceof ConstantDynamic) {
            ConstantDynamic constantDynamic = (ConstantDynamic) value;
            int argumentCount = constantDynamic.getBootstrapMethodArgumentCount();
            Object[] bootstrapMethodArguments = new Object[argumentCount];
            for (int i = 0; i < argumentCount; ++i) {
                // Bootstrap arguments may themselves be types, handles or nested dynamic
                // constants, so each one is remapped recursively.
                bootstrapMethodArguments[i] = mapValue(constantDynamic.getBootstrapMethodArgument(i));
            }
            String descriptor = constantDynamic.getDescriptor();
            return new ConstantDynamic(
                    mapInnerClassName(constantDynamic.getName(), descriptor),
                    mapDescriptor(descriptor),
                    (Handle) mapValue(constantDynamic.getBootstrapMethod()),
                    bootstrapMethodArguments);
        } else {
            return value;
        }
    }

    public String mapModuleName(String name) {
        return name;
    }

    /**
     * Returns the simple name after the last '$' of the mapped name, skipping the digits right
     * after it. For example, p/A$12B gives B and p/A$1 gives an empty string. A name without '$'
     * returns the third argument unchanged.
     */
    public String mapInnerName(String name, String ownerName, String 场景值) {
        String s = mapType(name);
        if (s.contains("$")) {
            int 定位 = s.lastIndexOf('$');
            do {
                ++定位;
            } while (定位 < s.length() && Character.isDigit(s.charAt(定位)));
            return s.substring(定位);
        }
        return 场景值;
    }

    public String[] mapTypes(String[] internalNames) {
        String[] result = null;
        // The copy is made lazily, on the first non-null mapping. If no element maps to non-null,
        // and also for an empty array, the caller's own array is returned.
        for (int i = 0; i < internalNames.length; i++) {
            String newInternalName = mapType(internalNames[i]);
            if (newInternalName != null) {
                if (result == null) {
                    result = new String[internalNames.length];
                    System.arraycopy(internalNames, 0, result, 0, internalNames.length);
                }
                result[i] = newInternalName;
            }
        }
        return result == null ? internalNames : result;
    }

    public String mapType(String internalName) {
        if (internalName == null) {
            return null;
        }
        // Wraps the internal name as an object type so remapType can rename it, then reads its
        // internal name back.
        return remapType(Type.getObjectType(internalName)).getInternalName();
    }

    public String mapClassName(String internalName) {
        return internalName;
    }

    public String mapFieldName(String owner, String name, String descriptor) {
        return name;
    }

    public String mapSignature(String signature, boolean isTypeSignature) {
        if (signature == null) {
            return null;
        } else {
            SignatureReader signatureReader = new SignatureReader(signature);
            SignatureWriter signatureWriter = new SignatureWriter();
            SignatureVisitor signatureVisitor = wrapVisitor(signatureWriter);
            // A type signature, meaning a single field or variable type, must be read with
            // acceptType; class and method signatures use accept.
            if (isTypeSignature) {
                signatureReader.acceptType(signatureVisitor);
            } else {
                signatureReader.accept(signatureVisitor);
            }

            // The result is read from the writer that the wrapping visitor was given.
            return signatureWriter.toString();
        }
    }

    public SignatureVisitor wrapVisitor(SignatureVisitor signatureVisitor) {
        return new RemappingVisitor(signatureVisitor, this);
    }

    @Deprecated
    public SignatureVisitor createSignatureAdapter(SignatureVisitor visitor) {
        return wrapVisitor(visitor);
    }


}
