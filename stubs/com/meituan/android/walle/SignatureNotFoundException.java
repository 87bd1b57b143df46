// Stand-in for Walle's exception (com.meituan.android.walle, not served): an APK without a v2 signing block.
package com.meituan.android.walle;

public class SignatureNotFoundException extends Exception {
    private static final long serialVersionUID = 1L;

    public SignatureNotFoundException(String message) {
        super(message);
    }
}
