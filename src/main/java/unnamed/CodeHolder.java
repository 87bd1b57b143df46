/*
 * Wraps one mutable int code, readable directly or through getCode.
 */
package unnamed;

public class CodeHolder {

    public int code;

    public CodeHolder(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
