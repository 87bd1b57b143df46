/*
 * Holds an ad error's code and message, both settable after construction.
 */
package unnamed;

/**
 * 广告错误: 错误码与错误信息.
 */
public class AdError3 {
    private int code;
    private String message;

    /**
     * Leaves code at 0 and message null until the setters fill them.
     */
    public AdError3() {
    }

    public AdError3(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
