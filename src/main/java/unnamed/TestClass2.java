/*
 * Indexes the methods and fields of a class and of its superclasses by annotation type, for
 * lookups by a JUnit runner. The constructor calls scanMembers, which walks up the superclass
 * chain, wraps each declared method and field as a FrameworkMethod or FrameworkField and files it
 * under each annotation it carries through collectAnnotations. The filled maps are then frozen
 * with unmodifiableCopy, and every later query only reads them.
 */
package unnamed;

import org.junit.Assert;
import org.junit.internal.MethodSorter;
import org.junit.runners.model.Annotatable;
import org.junit.runners.model.FrameworkField;
import org.junit.runners.model.FrameworkMember;
import org.junit.runners.model.FrameworkMemberAccess;
import org.junit.runners.model.FrameworkMethod;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Equality and hash code use only the wrapped class, so two instances built for the same class are
 * interchangeable as map keys.
 */
public class TestClass2 implements Annotatable {

    private static final FieldComparator FIELD_SORTER = new FieldComparator();
    private static final MethodComparator METHOD_SORTER = new MethodComparator();

    private final Class<?> clazz;
    /**
     * Keys keep the order in which annotation types were first met during the scan; each list
     * holds members in filing order, with Before and BeforeClass members moved to the front.
     */
    private final Map<Class<? extends Annotation>, List<FrameworkMethod>> methodsByAnnotation;
    private final Map<Class<? extends Annotation>, List<FrameworkField>> fieldsByAnnotation;

    /**
     * A null class is accepted: getSuperclasses then yields nothing and both maps stay empty, and
     * getName, hashCode and the annotation getters have null branches.
     */
    public TestClass2(Class<?> klass) {
        clazz = klass;
        // getConstructors counts only public constructors; a class with none passes here and fails
        // later in getOnlyConstructor.
        if (klass != null && klass.getConstructors().length > 1) {
            throw new IllegalArgumentException("Test class can only have one constructor");
        }

        Map<Class<? extends Annotation>, List<FrameworkMethod>> methodsForAnnotations =
                new LinkedHashMap<Class<? extends Annotation>, List<FrameworkMethod>>();
        Map<Class<? extends Annotation>, List<FrameworkField>> fieldsForAnnotations =
                new LinkedHashMap<Class<? extends Annotation>, List<FrameworkField>>();

        scanMembers(methodsForAnnotations, fieldsForAnnotations);
        this.methodsByAnnotation = unmodifiableCopy(methodsForAnnotations);
        this.fieldsByAnnotation = unmodifiableCopy(fieldsForAnnotations);
    }

    /**
     * A shadowed member returns at once, so its remaining annotations are not filed either.
     * Because subclasses are scanned first, inserting Before and BeforeClass members at index 0
     * puts superclass ones ahead: subclass setUp then parent init gives [init, setUp], while other
     * annotations keep subclass-first order.
     */
    public static <T extends FrameworkMember<T>> void collectAnnotations(T member,
                                                                         Map<Class<? extends Annotation>, List<T>> annotationsMap) {
        Annotation[] annotations = member.getAnnotations();
        for (Annotation annotation : annotations) {
            Class<? extends Annotation> annotationType = annotation.annotationType();
            List<T> members = getOrCreateList(annotationsMap, annotationType, true);

            if (FrameworkMemberAccess.isShadowedBy(member, members)) {
                return;
            }
            if (isBeforeAnnotation(annotationType)) {
                members.add(0, member);
            } else {
                members.add(member);
            }
        }
    }

    /**
     * With createIfNotFound false the map is left unchanged and an empty list is returned; a key
     * mapped to null also yields an empty list instead of null.
     */
    private static <T> List<T> getOrCreateList(Map<Class<? extends Annotation>, List<T>> annotationsMap,
                                               Class<? extends Annotation> annotation, boolean createIfNotFound) {
        if (!annotationsMap.containsKey(annotation)) {
            if (createIfNotFound) {
                annotationsMap.put(annotation, new ArrayList<T>());
            } else {
                return Collections.emptyList();
            }
        }
        List<T> toReturn = annotationsMap.get(annotation);
        if (toReturn == null) {
            return Collections.emptyList();
        }
        return toReturn;
    }

    /**
     * Lists the class first and each ancestor after it, ending with the class whose getSuperclass
     * is null; a null input gives an empty list.
     */
    private static List<Class<?>> getSuperclasses(Class<?> testClass) {
        ArrayList<Class<?>> results = new ArrayList<Class<?>>();
        Class<?> current = testClass;
        while (current != null) {
            results.add(current);
            current = current.getSuperclass();
        }
        return results;
    }

    /**
     * getDeclaredFields has no guaranteed order, so sorting by name makes the filing order
     * repeatable.
     */
    private static Field[] getSortedFields(Class<?> inputClass) {
        Field[] declaredFields = inputClass.getDeclaredFields();
        Arrays.sort(declaredFields, FIELD_SORTER);
        return declaredFields;
    }

    private static <T extends FrameworkMember<T>> Map<Class<? extends Annotation>, List<T>> unmodifiableCopy(
            Map<Class<? extends Annotation>, List<T>> mapToCopy) {
        Map<Class<? extends Annotation>, List<T>> copy = new LinkedHashMap<Class<? extends Annotation>, List<T>>();
        for (Map.Entry<Class<? extends Annotation>, List<T>> entry : mapToCopy.entrySet()) {
            copy.put(entry.getKey(), Collections.unmodifiableList(entry.getValue()));
        }
        return Collections.unmodifiableMap(copy);
    }

    private static boolean isBeforeAnnotation(Class<? extends Annotation> annotation) {
        return annotation.equals(Before.class) || annotation.equals(BeforeClass.class);
    }

    /**
     * A member filed under several annotations appears once, at its first position in the maps'
     * iteration order.
     */
    private <T> List<T> flattenValues(Map<?, List<T>> map) {
        Set<T> values = new LinkedHashSet<T>();
        for (List<T> value : map.values()) {
            values.addAll(value);
        }
        return new ArrayList<T>(values);
    }

    public String getName() {
        if (clazz == null) {
            return "null";
        }
        return clazz.getName();
    }

    /**
     * Unlike getName, this, isInnerClass and getOnlyConstructor need a non-null wrapped class.
     */
    public boolean isPublic() {
        return Modifier.isPublic(clazz.getModifiers());
    }

    /**
     * Equal when the runtime class matches and both wrap the identical Class object; two instances
     * wrapping null are equal too, matching hashCode's 0.
     */
    @Override
    public boolean equals(Object obj) {
        boolean results = false;
        if (this == obj) {
            results = true;
        } else if (obj == null) {
            results = false;
        } else if (getClass() != obj.getClass()) {
            results = false;
        } else {
            TestClass2 other = (TestClass2) obj;
            results = clazz == other.clazz;
        }
        return results;
    }

    @Override
    public <T extends Annotation> T getAnnotation(Class<T> annotationType) {
        if (clazz == null) {
            return null;
        }
        return clazz.getAnnotation(annotationType);
    }

    @Override
    public Annotation[] getAnnotations() {
        if (clazz == null) {
            return new Annotation[0];
        }
        return clazz.getAnnotations();
    }

    @Override
    public int hashCode() {
        return (clazz == null) ? 0 : clazz.hashCode();
    }

    /**
     * True only for non-static member classes; local and anonymous classes are not member classes
     * and give false.
     */
    public boolean isInnerClass() {
        return clazz.isMemberClass() && !Modifier.isStatic(clazz.getModifiers());
    }

    /**
     * assertEquals throws AssertionError unless there is exactly one public constructor; since the
     * constructor already rejects more than one, this fails only when there is none.
     */
    public Constructor<?> getOnlyConstructor() {
        Constructor<?>[] constructors = clazz.getConstructors();
        Assert.assertEquals(1L, constructors.length);
        return constructors[0];
    }

    public Class<?> getJavaClass() {
        return clazz;
    }

    public void scanMembers(Map<Class<? extends Annotation>, List<FrameworkMethod>> methodsForAnnotations,
            Map<Class<? extends Annotation>, List<FrameworkField>> fieldsForAnnotations) {
        for (Class<?> eachClass : getSuperclasses(clazz)) {
            Method[] methods = MethodSorter.getDeclaredMethods(eachClass);
            for (Method method : methods) {
                collectAnnotations(new FrameworkMethod(method), methodsForAnnotations);
            }
            Field[] fields = getSortedFields(eachClass);
            for (Field field : fields) {
                collectAnnotations(new FrameworkField(field), fieldsForAnnotations);
            }
        }
    }

    /**
     * Values not of valueClass are dropped, and so are null values, because isInstance is false
     * for null.
     */
    public <T> List<T> getFieldValues(Object test, Class<? extends Annotation> annotationClass, Class<T> valueClass) {
        List<T> results = new ArrayList<T>();
        for (FrameworkField each : getFieldsAnnotatedWith(annotationClass)) {
            try {
                Object fieldValue = each.get(test);
                if (valueClass.isInstance(fieldValue)) {
                    results.add(valueClass.cast(fieldValue));
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException("How did getFields return a field we couldn't access?", e);
            }
        }
        return results;
    }

    /**
     * Filters by each method's declared return type before calling it, so methods of other return
     * types are never invoked; any Throwable from the call or the cast is rethrown wrapped with
     * the method name.
     */
    public <T> List<T> getMethodValues(Object test, Class<? extends Annotation> annotationClass, Class<T> valueClass) {
        List<T> results = new ArrayList<T>();
        for (FrameworkMethod each : getMethodsAnnotatedWith(annotationClass)) {
            try {
                if (valueClass.isAssignableFrom(each.getType())) {
                    Object fieldValue = each.invokeExplosively(test);
                    results.add(valueClass.cast(fieldValue));
                }
            } catch (Throwable e) {
                throw new RuntimeException("Exception in " + each.getName(), e);
            }
        }
        return results;
    }

    public static class FieldComparator implements Comparator<Field> {
        private FieldComparator() {
        }

        @Override
        public int compare(Field left, Field right) {
            return left.getName().compareTo(right.getName());
        }
    }

    public static class MethodComparator implements Comparator<FrameworkMethod> {
        private MethodComparator() {
        }

        @Override
        public int compare(FrameworkMethod left, FrameworkMethod right) {
            return MethodSorter.NAME_ASCENDING.compare(left.getMethod(), right.getMethod());
        }
    }

    /**
     * Distinct fields across all annotations, in filing order, in a new mutable list; fields with
     * no annotation were never filed and never appear.
     */
    public List<FrameworkField> getFields() {
        return flattenValues(fieldsByAnnotation);
    }

    /**
     * Never null: an annotation with no fields gives an empty list, and the frozen map is not
     * touched because createIfNotFound is false.
     */
    public List<FrameworkField> getFieldsAnnotatedWith(Class<? extends Annotation> annotationClass) {
        return Collections.unmodifiableList(getOrCreateList(fieldsByAnnotation, annotationClass, false));
    }

    /**
     * Same flattening as getFields, then sorted by name; the list is new, so sorting leaves the
     * frozen maps unchanged.
     */
    public List<FrameworkMethod> getMethods() {
        List<FrameworkMethod> flattenValues = flattenValues(methodsByAnnotation);
        Collections.sort(flattenValues, METHOD_SORTER);
        return flattenValues;
    }

    /**
     * Keeps filing order, so Before and BeforeClass lists have superclass methods first.
     */
    public List<FrameworkMethod> getMethodsAnnotatedWith(Class<? extends Annotation> annotationClass) {
        return Collections.unmodifiableList(getOrCreateList(methodsByAnnotation, annotationClass, false));
    }

}
