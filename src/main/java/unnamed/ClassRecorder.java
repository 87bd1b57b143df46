/*
 * Takes named values and enums; recordAnnotation and recordArray each return a further
 * ClassRecorder.
 */
package unnamed;

public interface ClassRecorder {
    void recordValue(String name, Object value);

    ClassRecorder recordAnnotation(String name, String descriptor);

    ClassRecorder recordArray(String name);

    void recordEnum(String name, String descriptor, String value);

    void recordEnd();
}
