/*
 * Holds compile-time constants for class-file work: int values written in hex, and strings that
 * spell the standard JVM class-file attribute names. Because the class implements ASM's Opcodes
 * interface, that interface's opcode and flag constants are also reachable through
 * ClassFileConstants, so callers can use both sets through one name or one static import. Nothing
 * here holds state, since every member is static final, and Java inlines such primitive and string
 * constants into the code that uses them.
 */
package unnamed;

import org.objectweb.asm.Opcodes;

/**
 * Declared final with a private constructor so it serves only as a namespace; implementing Opcodes
 * brings that interface's constants in as inherited members rather than redeclaring them.
 */
public final class ClassFileConstants implements Opcodes {

    /**
     * Each int constant's name carries its decimal value, so 0xC9 reads as 201. The name gives the
     * number, not its role, so check every use site before changing a value.
     */
    public static final int VALUE_201 = 0xC9;

    public static final int VALUE_32 = 0x20;
    public static final int VALUE_36 = 0x24;
    public static final int VALUE_206 = 0xCE;
    /**
     * Attribute names in the class-file format are matched exactly and are case-sensitive, so
     * changing any of these spellings changes which attribute the string denotes.
     */
    public static final String ATTR_ENCLOSING_METHOD = "EnclosingMethod";
    public static final String ATTR_RUNTIME_INVISIBLE_ANNOTATIONS = "RuntimeInvisibleAnnotations";

    public static final int VALUE_210 = 0xD2;

    public static final int VALUE_37 = 0x25;
    public static final String ATTR_DEPRECATED = "Deprecated";
    public static final int VALUE_42 = 0x2A;
    public static final String ATTR_LINE_NUMBER_TABLE = "LineNumberTable";
    public static final int VALUE_44 = 0x2C;
    public static final String ATTR_MODULE_MAIN_CLASS = "ModuleMainClass";

    public static final int VALUE_220 = 0xDC;

    public static final String ATTR_STACK_MAP_TABLE = "StackMapTable";
    public static final int VALUE_38 = 0x26;
    public static final String ATTR_CODE = "Code";
    public static final int VALUE_59 = 0x3B;
    public static final int VALUE_39 = 0x27;
    public static final int VALUE_70 = 0x46;
    public static final int VALUE_211 = 0xD3;
    public static final int VALUE_65 = 0x41;
    public static final int VALUE_41 = 0x29;
    public static final int VALUE_74 = 0x4A;
    public static final int VALUE_49 = 0x31;
    public static final int VALUE_72 = 0x48;
    public static final String ATTR_RUNTIME_INVISIBLE_TYPE_ANNOTATIONS = "RuntimeInvisibleTypeAnnotations";
    public static final int VALUE_19 = 0x13;

    public static final int VALUE_219 = 0xDB;

    public static final String ATTR_RUNTIME_VISIBLE_TYPE_ANNOTATIONS = "RuntimeVisibleTypeAnnotations";

    public static final int VALUE_214 = 0xD6;

    /**
     * VALUE_20B and VALUE_20A both equal 0x14, and VALUE_33A and VALUE_33B both equal 0x21. The
     * suffix only separates two names for one number, so editing one of a pair without the other
     * makes them diverge.
     */
    public static final int VALUE_20B = 0x14;
    public static final int VALUE_67 = 0x43;

    /**
     * 0x100 is 256, one more than the largest unsigned byte value; VALUE_262144 further down is
     * 0x40000, which is 2 to the 18th.
     */
    public static final int VALUE_256 = 0x100;

    public static final String ATTR_SOURCE_FILE = "SourceFile";
    public static final int VALUE_216 = 0xD8;
    public static final String ATTR_LOCAL_VARIABLE_TABLE = "LocalVariableTable";
    public static final int VALUE_62 = 0x3E;
    public static final int VALUE_45 = 0x2D;
    public static final int VALUE_43 = 0x2B;
    public static final String ATTR_RUNTIME_INVISIBLE_PARAMETER_ANNOTATIONS = "RuntimeInvisibleParameterAnnotations";
    public static final int VALUE_71 = 0x47;
    public static final int VALUE_215 = 0xD7;

    public static final int VALUE_205 = 0xCD;

    public static final int VALUE_208 = 0xD0;
    public static final int VALUE_63 = 0x3F;
    public static final int VALUE_27 = 0x1B;
    public static final String ATTR_ANNOTATION_DEFAULT = "AnnotationDefault";

    public static final int VALUE_212 = 0xD4;

    public static final String ATTR_BOOTSTRAP_METHODS = "BootstrapMethods";
    public static final int VALUE_218 = 0xDA;

    public static final int VALUE_64 = 0x40;

    public static final int VALUE_69 = 0x45;
    public static final String ATTR_METHOD_PARAMETERS = "MethodParameters";
    public static final String ATTR_RUNTIME_VISIBLE_ANNOTATIONS = "RuntimeVisibleAnnotations";

    public static final int VALUE_262144 = 0x40000;

    public static final int VALUE_76 = 0x4C;
    public static final String ATTR_SYNTHETIC = "Synthetic";
    public static final int VALUE_40 = 0x28;
    public static final int VALUE_202 = 0xCA;
    public static final String ATTR_MODULE = "Module";

    public static final int VALUE_209 = 0xD1;

    public static final int VALUE_213 = 0xD5;
    public static final int VALUE_60 = 0x3C;
    public static final int VALUE_33B = 0x21;
    public static final int VALUE_29 = 0x1D;
    public static final int VALUE_203 = 0xCB;
    public static final int VALUE_217 = 0xD9;
    public static final String ATTR_RUNTIME_VISIBLE_PARAMETER_ANNOTATIONS = "RuntimeVisibleParameterAnnotations";
    public static final int VALUE_31 = 0x1F;
    public static final int VALUE_26 = 0x1A;
    public static final int VALUE_20A = 0x14;
    public static final String ATTR_LOCAL_VARIABLE_TYPE_TABLE = "LocalVariableTypeTable";
    public static final String ATTR_INNER_CLASSES = "InnerClasses";
    public static final String ATTR_NEST_MEMBERS = "NestMembers";
    public static final int VALUE_30 = 0x1E;
    public static final String ATTR_CONSTANT_VALUE = "ConstantValue";
    public static final int VALUE_73 = 0x49;
    public static final int VALUE_207 = 0xCF;
    public static final int VALUE_35 = 0x23;
    public static final int VALUE_75 = 0x4B;
    public static final int VALUE_28 = 0x1C;
    public static final int VALUE_33A = 0x21;
    public static final int VALUE_200 = 0xC8;
    public static final String ATTR_SOURCE_DEBUG_EXTENSION = "SourceDebugExtension";
    public static final String ATTR_SIGNATURE = "Signature";
    public static final String ATTR_EXCEPTIONS = "Exceptions";
    public static final int VALUE_66 = 0x42;
    public static final int VALUE_77 = 0x4D;
    public static final int VALUE_204 = 0xCC;
    public static final int VALUE_68 = 0x44;
    public static final String ATTR_MODULE_PACKAGES = "ModulePackages";
    public static final int VALUE_34 = 0x22;
    public static final int VALUE_61 = 0x3D;
    public static final int VALUE_78 = 0x4E;

    public static final int VALUE_196 = 0xC4;

    public static final String ATTR_NEST_HOST = "NestHost";
    /**
     * Private and empty so no instance can be created; all access goes through the static members.
     */
    private ClassFileConstants() {
    }


}
