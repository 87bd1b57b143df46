package unnamed;

/** A push request's status code with the registration id it left. */
public class Result2 extends CodeHolder {
    private final String regId;

    public Result2(int code, String regId) {
        super(code);
        this.regId = regId;
    }

    public String getRegId() {
        return regId;
    }
}
