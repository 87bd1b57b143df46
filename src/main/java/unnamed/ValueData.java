/*
 * Holds a string value, an int code and an expiry timestamp set one day after creation.
 */
package unnamed;

public class ValueData {
    public String value;
    public int code;
    public long expired;

    public ValueData(String value,int code) {
        this.value = value;
        this.code = code;
        // The product, 86,400,000 ms, fits in an int before it is widened into the long sum.
        this.expired = System.currentTimeMillis() + 1000 * 60 * 60 * 24; // 设置过期时间为当前时间加1天
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expired +
                '}';
    }
}
