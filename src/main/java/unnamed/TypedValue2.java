package unnamed;

/** 将类型与值包装在一起的对象。 */
public final class TypedValue2 {

    /**
     * 值的类型。
     */
    public final EventBus type;

    /**
     * 与 {@link TypedValue2#type} 对应的值。
     */
    public final Object value;

    /** 构造一个新实例。
     * @param type 值的类型。
     * @param value 对值的引用。
     */
    public TypedValue2(final EventBus type, final Object value) {
        this.type = type;
        this.value = value;
    }
}
