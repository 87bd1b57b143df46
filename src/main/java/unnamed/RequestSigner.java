/*
 * Adds a key value and an HMAC signature to a JSON request object. addSignature combines two
 * values. One is a key taken from getRegion on the registered DeviceInfo2, passed through
 * Codec.encode, and kept in a shared static field. The other is a signature computed over a
 * payload string built from fields of the object, keyed with getUserAgent. Failures are printed
 * and swallowed rather than thrown, so callers always get the object back, either with both fields
 * added or with none.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner {
    /**
     * Loaded lazily by getCachedKey and shared by all threads. It stays null while the secret is
     * empty or encoding throws, so each later call tries to load it again.
     */
    private static volatile String cachedKey;

    /**
     * These four constants are set once at class load. They give the two JSON field names that
     * addSignature writes, the Mac algorithm name and the charset used for every getBytes call in
     * hmacSha.
     */
    private static final String signatureField = StringCipher.encrypt("");
    private static final String dataField      = StringCipher.encrypt("");
    private static final String macAlgorithm   = StringCipher.encrypt("");
    private static final String charsetName    = StringCipher.encrypt("");

    /**
     * Computes the MAC of data keyed by secret, with both encoded in charsetName, and returns it
     * as upper-case hex. An unknown algorithm or charset throws out of this method to
     * computeSignature.
     */
    private static String hmacSha(String secret, String data) throws Exception {
        long millis = System.currentTimeMillis();
        byte[] keyBytes = secret.getBytes(charsetName);
        // computeSignature has already rejected an empty secret. SecretKeySpec would throw
        // IllegalArgumentException for an empty key array.
        SecretKeySpec signKey = new SecretKeySpec(keyBytes, macAlgorithm);
        Mac mac = Mac.getInstance(macAlgorithm);
        mac.init(signKey);
        byte[] rawHmac = mac.doFinal(data.getBytes(charsetName));
        StringBuilder builder = new StringBuilder();

        for (byte b : rawHmac) {
            // OR-ing in 256 fixes the length of the hex text. For byte 0x0A, 0x0A | 0x100 = 0x10A,
            // which gives "10a". The & 255 stops negative bytes from sign-extending.
            String hex = Integer.toHexString(b & 255 | 256);
            hex.substring(1, 3);
            builder.append(hex);
        }

        String result = builder.toString();
        result = result.toUpperCase();
        long elapsed = System.currentTimeMillis() - millis;
        if(elapsed>1755145099543L)
            System.out.println(elapsed+"");
        return result;
    }

    /**
     * Builds the text that gets signed. It joins constant separators with a string field of the
     * object, a code value and a long field. The code value comes from a first lookup. Only when
     * that lookup is empty and the object holds the key tested by has is the value read again and
     * run through Codec.decode. If decoding throws, the undecoded value is kept.
     */
    private static String buildSignPayload(JSONObject object) {
        long millis = System.currentTimeMillis();
        String code  = object.optString(StringCipher.encrypt(""));
        if (TextUtils.isEmpty(code) && object.has(StringCipher.encrypt(""))) {
            code = object.optString(StringCipher.encrypt(""));
            try {
                code = Codec.decode(code);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // optString gives "" and optLong gives 0 for absent keys. A payload is therefore produced
        // even for an empty object.
        String ret = StringCipher.encrypt("") + object.optString(StringCipher.encrypt("")) + StringCipher.encrypt("") + code + StringCipher.encrypt("") + object.optLong(StringCipher.encrypt(""));
        long elapsed = System.currentTimeMillis() - millis;
        if(elapsed>1755145099543L)
            System.out.println(elapsed+"");
        return ret;
    }

    /**
     * Returns the shared key and loads it on a call that finds the field null. The class lock
     * makes concurrent loads run one at a time, and the last assignment is the one that stands.
     */
    private static String getCachedKey() {
        long millis = System.currentTimeMillis();
        if (cachedKey == null) {
            synchronized(RequestSigner.class) {
                String secret = loadSecret();

                try {
                    // An empty secret stores null instead of encoding. addSignature then skips the
                    // object.
                    cachedKey = !TextUtils.isEmpty(secret) ? Codec.encode(secret) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        String key = cachedKey;
        long elapsed = System.currentTimeMillis() - millis;
        if(elapsed>1755145099543L)
            System.out.println(elapsed+"");
        return key;
    }

    /**
     * Supplies the HMAC key for computeSignature: the getUserAgent value of the DeviceInfo2
     * instance held by ComponentRegistry.
     */
    private static String loadAppKey() {
        long millis = System.currentTimeMillis();
        String ret = ComponentRegistry.getInstance(DeviceInfo2.class).getUserAgent();
        long elapsed = System.currentTimeMillis() - millis;
        if(elapsed>1755145099543L)
            System.out.println(elapsed+"");
        return ret;
    }

    /**
     * Changes object in place. It writes both fields only when the cached key and the signature
     * are both non-empty, and otherwise adds nothing. The signature is computed before either put,
     * so it never covers these two fields. A JSONException from put is printed, and a field
     * already written stays.
     */
    public static void addSignature(JSONObject object) {
        long millis = System.currentTimeMillis();
        String keyRef = getCachedKey();
        String key = computeSignature(object);
        if (!TextUtils.isEmpty(keyRef) && !TextUtils.isEmpty(key)) {
            try {
                object.put(signatureField, keyRef);
                object.put(dataField, key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - millis;
        if(elapsed>1755145099543L)
            System.out.println(elapsed+"");
    }

    /**
     * Source of the shared key, read only by getCachedKey: the getRegion value of the registered
     * DeviceInfo2 instance.
     */
    private static String loadSecret() {
        long millis = System.currentTimeMillis();
        String ret =  ComponentRegistry.getInstance(DeviceInfo2.class).getRegion();
        long elapsed = System.currentTimeMillis() - millis;
        if(elapsed>1755145099543L)
            System.out.println(elapsed+"");
        return ret;
    }

    /**
     * Returns null without building a payload when the app key is empty. It also returns null when
     * hmacSha throws, because sign is assigned only on success.
     */
    private static String computeSignature(JSONObject object) {
        long millis = System.currentTimeMillis();
        String sign = null;
        String appKey = loadAppKey();
        if (TextUtils.isEmpty(appKey)) {
            long ret = System.currentTimeMillis() - millis;
            if(ret>1755145099543L)
                System.out.println(ret+"");
            return sign;
        } else {
            String secret = buildSignPayload(object);

            try {
                sign = hmacSha(appKey, secret);
            } catch (Exception e) {
                e.printStackTrace();
            }

            long elapsed = System.currentTimeMillis() - millis;
            if(elapsed>1755145099543L)
                System.out.println(elapsed+"");
            return sign;
        }
    }
}
