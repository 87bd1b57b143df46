/*
 * Fluent builder for Result. newBuilder starts from success false, code -1 and no message or
 * values. Each setter overwrites one field and returns the builder for chaining, and build copies
 * the current fields into a new ResultImpl whose fields are final. Later setter calls do not
 * change results that were already built.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public class ResultBuilder {

    private boolean isSuccess;
    private int returnCode;
    private String message;
    private ValueSet values;

    /**
     * The private constructor makes newBuilder the only way to get a builder.
     */
    private ResultBuilder() {
        isSuccess = false;
        returnCode = -1;
        message = null;
        values = null;
    }

    public static final ResultBuilder newBuilder() {
        return new ResultBuilder();
    }

    public Result build() {
        // A null values field is replaced by the shared empty set; for example,
        // newBuilder().setCode(0).build() gives success false, code 0, message null and
        // ValueSetProvider.EMPTY_VALUE_SET.
        Result result = new ResultImpl(isSuccess, returnCode, message, values != null ? values : ValueSetProvider.EMPTY_VALUE_SET);
        return result;
    }

    public ResultBuilder setValues(ValueSet values) {
        this.values = values;
        return this;
    }

    public ResultBuilder setCode(int code) {
        this.returnCode = code;
        return this;
    }

    public ResultBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ResultBuilder setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
        return this;
    }

    /**
     * The constructor is private, so results come only from build.
     */
    public static final class ResultImpl implements Result {
        private final boolean success;
        private final int code;
        private final String message;
        private final ValueSet values;

        private ResultImpl(boolean success, int code, String message, ValueSet values) {
            this.success = success;
            this.code = code;
            this.message = message;
            this.values = values;
        }

		@Override
		public int code() {
			return code;
		}

		@Override
		public boolean isSuccess() {
			return success;
		}

		@Override
		public String message() {
			return message;
		}

		@Override
		public ValueSet values() {
			return values;
		}
    }
}
