/*
 * Checks and merges the types of values during ASM bytecode data-flow analysis, using real class
 * hierarchy information instead of treating every reference alike. The class under analysis is
 * answered from the constructor's fields, since it may not be loadable. Every other type is loaded
 * through the class loader with Class.forName. merge and isSubTypeOf rest on isAssignableType,
 * superTypeOf and isInterfaceType, and newValue keeps exact array and object types so those checks
 * have precise types to compare.
 */
package unnamed;

import org.objectweb.asm.Type;

import java.util.List;

import org.objectweb.asm.tree.analysis.AnalyzerException;
import org.objectweb.asm.tree.analysis.BasicValue;
import org.objectweb.asm.tree.analysis.BasicVerifier;

// Type sorts used below: 1-4 boolean/char/byte/short, 5-8 int/float/long/double, 9 array, 10 object.
public class ClassHierarchyVerifier extends BasicVerifier {

   /**
    * Used by classOf for every type the fields below do not answer; defaults to the loader of this
    * class, and setClassLoader affects later lookups only.
    */
   private ClassLoader classLoader = getClass().getClassLoader();
   /**
    * Checked first by isAssignableType, superTypeOf and isInterfaceType, which then use superType,
    * interfaceTypes and currentIsInterface instead of reflection; null means there is no such
    * class.
    */
   private final Type currentType;
   private final Type superType;
   private final List<Type> interfaceTypes;
   private final boolean currentIsInterface;

   /**
    * With no current class every type goes through reflection; this runs the four-argument
    * constructor, so a subclass calling it gets IllegalStateException.
    */
   public ClassHierarchyVerifier() {
      this(null, null, false);
   }

   /**
    * Prefixes one '[' per level, so java/lang/Number with dims 1 becomes "[Ljava/lang/Number;";
    * dims 0 gives the plain value.
    */
   private BasicValue arrayValueOf(final Type type, final int dims) {
      if (dims == 0)
         return newValue(type);
      final StringBuilder desc = new StringBuilder();
      for (int i = 0; i < dims; ++i)
         desc.append('[');
      desc.append(type.getDescriptor());
      return newValue(Type.getType(desc.toString()));
   }

   public void setClassLoader(final ClassLoader classLoader) {
      this.classLoader = classLoader;
   }

   @Override
   public BasicValue getElementValue(final BasicValue value)
           throws AnalyzerException {
      final Type type = value.getType();
      if (type != null) {
         // Dropping the first '[' gives the component type, e.g. "[[I" becomes "[I".
         if (type.getSort() == Type.ARRAY)
            return newValue(Type
                    .getType(type.getDescriptor().substring(1)));
         // An element read through a null array is typed null too; any non-array input fails the
         // assertion.
         if (type.equals(NULL_TYPE))
            return value;
      }
      throw new AssertionError();
   }

   @Override
   public boolean isArrayValue(final BasicValue value) {
      final Type type = value.getType();
      // The null type counts as an array because a null reference may stand wherever an array is
      // expected.
      return type != null
              && (type.getSort() == Type.ARRAY || type
              .equals(NULL_TYPE));
   }

   @Override
   public boolean isSubTypeOf(final BasicValue value,
                                    final BasicValue targetType) {
      final Type targetT = targetType.getType();
      final Type t = value.getType();
      switch (targetT.getSort()) {
         case Type.INT:
         case Type.FLOAT:
         case Type.LONG:
         case Type.DOUBLE:
            return t.equals(targetT);
         case Type.ARRAY:
         case Type.OBJECT:
            if (t.equals(NULL_TYPE))
               return true;
            if (t.getSort() != Type.OBJECT && t.getSort() != Type.ARRAY)
               return false;
            if (isAssignableType(targetT, t))
               return true;
            // Object.class.isAssignableFrom holds for every class, so for an interface target any
            // reference type is accepted once classOf loads it.
            if (classOf(targetT).isInterface())
               return Object.class.isAssignableFrom(classOf(t));
            else
               return false;
         default:
            throw new AssertionError();
      }

   }

   @Override
   public BasicValue merge(final BasicValue value,
                                 final BasicValue other) {
      if (value.equals(other))
         return value;
      Type s = value.getType();
      Type t = other.getType();
      // Only two reference types merge into a type; any other mismatch, such as int against a
      // reference, yields UNINITIALIZED_VALUE.
      if (s != null && (s.getSort() == Type.OBJECT || s.getSort() == Type.ARRAY)
              && t != null && (t.getSort() == Type.OBJECT || t.getSort() == Type.ARRAY))
      {
         final Type objectType = NULL_TYPE;
         // A null reference merges to the other side's type.
         if (s.equals(objectType))
            return other;
         if (t.equals(objectType))
            return value;
         if (isAssignableType(s, t))
            return value;
         if (isAssignableType(t, s))
            return other;
         int dims = 0;
         // Object arrays of equal depth merge through their element types and are rewrapped at
         // that depth; other array mixes end at Object.
         if ((s.getSort() == Type.ARRAY) && (t.getSort() == Type.ARRAY)
                 && (s.getDimensions() == t.getDimensions())
                 && s.getElementType().getSort() == Type.OBJECT
                 && t.getElementType().getSort() == Type.OBJECT)
         {
            dims = s.getDimensions();
            s = s.getElementType();
            t = t.getElementType();
         }
         // Climbs s's superclasses until one is assignable from t, e.g. Integer and Long give
         // Number; an interface s skips the walk and yields Object.
         while (s != null && !isInterfaceType(s)) {
            s = superTypeOf(s);
            if (isAssignableType(s, t))
               return arrayValueOf(s, dims);
         }
         return arrayValueOf(Type.getObjectType("java/lang/Object"), dims);
      }
      return BasicValue.UNINITIALIZED_VALUE;
   }

   public boolean isInterfaceType(final Type t) {
      if (currentType != null && currentType.equals(t))
         return currentIsInterface;
      return classOf(t).isInterface();
   }

   @Override
   public BasicValue newValue(final Type type) {
      if (type == null) {
         return BasicValue.UNINITIALIZED_VALUE;
      }
      final boolean isArray = type.getSort() == Type.ARRAY;
      if (isArray) {
         final int elementSort = type.getElementType().getSort();
         // The rebuild below would give these elements an int value, turning boolean[] into "[I",
         // so such arrays are kept as they are.
         if (elementSort == 1
                 || elementSort == 2
                 || elementSort == 3
                 || elementSort == 4) {
            return new BasicValue(type);
         }
      }
      BasicValue v = super.newValue(type);
      // The superclass answers every object or array type with the generic reference value, so the
      // exact type is restored here.
      if (BasicValue.REFERENCE_VALUE.equals(v)) {
         if (isArray) {
            final BasicValue element = newValue(type.getElementType());
            final StringBuilder desc = new StringBuilder();
            for (int i = 0; i < type.getDimensions(); ++i)
               desc.append('[');
            desc.append(element.getType().getDescriptor());
            v = new BasicValue(Type.getType(desc.toString()));
         }
         else {
            v = new BasicValue(type);
         }
      }
      return v;
   }

   public Class<?> classOf(final Type type) {
      try {
         if (type.getSort() == Type.ARRAY) {
            // Arrays load by descriptor with dots, e.g. "[Ljava.lang.String;"; false skips class
            // initialization, so no static initializer runs.
            return Class.forName(type.getDescriptor().replace('/', '.'), false,
                    classLoader);
         } else {
            return Class.forName(type.getClassName(), false,
                    classLoader);
         }
      } catch (final ClassNotFoundException e) {
         throw new TypeNotPresentException(e.toString(), e);
      }
   }

   public Type superTypeOf(final Type t) {
      if (currentType != null && currentType.equals(t))
         return superType;
      // getSuperclass gives null for Object, interfaces and primitives, which marks the top of the
      // chain.
      final Class<?> c = classOf(t).getSuperclass();
      return c == null ? null : Type.getType(c);
   }

   /**
    * True when a value of type u may be stored where t is expected.
    */
   public boolean isAssignableType(final Type t, final Type u) {
      if (t.equals(u))
         return true;
      if (currentType != null && currentType.equals(t)) {
         // A type without a superclass, such as Object or an interface, cannot sit below the
         // current class.
         if (superTypeOf(u) == null)
            return false;
         if (currentIsInterface) {
            return u.getSort() == Type.OBJECT || u.getSort() == Type.ARRAY;
         } else {
            // Moves one step up u's superclass chain per call until it meets the current class or
            // a type without a superclass.
            return isAssignableType(t, superTypeOf(u));
         }
      }
      if (currentType != null && currentType.equals(u)) {
         // For u the current class, its declared superclass and then each interface are tried
         // through this same check.
         if (isAssignableType(t, superType))
            return true;
         if (interfaceTypes != null) {
            for (final Type interfaceType : interfaceTypes) {
               if (isAssignableType(t, interfaceType))
                  return true;
            }
         }
         return false;
      }
      return classOf(t).isAssignableFrom(classOf(u));
   }

   public ClassHierarchyVerifier(final Type currentClass,
                                 final Type superClass, final boolean currentIsInterface)
   {
      this(currentClass, superClass, null, currentIsInterface);
   }

   public ClassHierarchyVerifier(final Type currentClass,
                                 final Type superClass, final List<Type> interfaces,
                                 final boolean currentIsInterface)
   {
      // API version 7 << 16
      this(458752, currentClass, superClass, interfaces,
              currentIsInterface);
      // Subclasses must use the constructor taking an api value.
      if (getClass() != ClassHierarchyVerifier.class)
         throw new IllegalStateException();
   }

   public ClassHierarchyVerifier(final int api, final Type currentClass,
                                 final Type superClass, final List<Type> interfaces,
                                 final boolean currentIsInterface)
   {
      super(api);
      this.currentType = currentClass;
      this.superType = superClass;
      this.interfaceTypes = interfaces;
      this.currentIsInterface = currentIsInterface;
   }
}
