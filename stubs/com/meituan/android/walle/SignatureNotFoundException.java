// Stand-in for Walle's SignatureNotFoundException (com.meituan.android.walle, not served): an APK holds no
// APK signing block.
package com.meituan.android.walle;

public class SignatureNotFoundException extends Exception {

    public SignatureNotFoundException(String message) {
        super(message);
    }
}
