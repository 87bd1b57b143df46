/*
 * Reads the app's own signing certificate, digests it and formats the digest as colon-separated
 * hex. checkSignature compares an encoded form of that digest with a given string.
 * uploadDeviceInfo posts the digest with the device id and session id as JSON, in an asynchronous
 * POST. Every key, algorithm and URL part comes from StringCipher.encrypt, so those values are
 * fixed at run time. The posting path runs only while AppSdkManager reports a debug config.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.android.volley.Request;
import com.yao.guang.convert.Convert;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用签名信息的上报与校验
 */
public final class SignatureUtils {
    /**
     * Turns each byte into one hex field and joins the fields with ':'. For example, bytes {0x1F,
     * -1} become "1F:FF".
     */
    private static String toHexFingerprint(byte[] signature) {
        long startTime = System.currentTimeMillis();

        StringBuilder sb = new StringBuilder(2 * signature.length);
        for (int i = 0; i < signature.length; i++) {
            // Integer.toHexString sign-extends negative bytes, so -1 gives "ffffffff", eight
            // characters long.
            String hex = Integer.toHexString(signature[i]);
            int len = hex.length();
            if (len == 1) {
                // A one-character result, such as "a" for byte 10, gets the StringCipher value as
                // a prefix.
                hex = StringCipher.encrypt("") + hex;
            }
            // len still holds the length from before any prefix, so this trim applies only to
            // sign-extended values. It keeps their last two characters, turning "ffffffff" into
            // "ff".
            if (len > 2) {
                hex = hex.substring(len - 2, len);
            }
            sb.append(hex.toUpperCase());
            // No separator follows the last byte.
            if (i < signature.length - 1) {
                sb.append(':');
            }
        }
        String toHexFingerprint = sb.toString();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083357L) {
            System.out.println(duration + "");
        }
        return toHexFingerprint;
    }

    /**
     * 上报应用信息
     */
    public static void uploadDeviceInfo(final Context context) {
        long startTime = System.currentTimeMillis();

        // Outside a debug config nothing is sent, and the method returns at once.
        if (!AppSdkManager.isDebugConfig()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145083357L) {
                System.out.println(duration + "");
            }
            return;
        }
        try {
            String signatureDigest = getSignatureDigest(context, StringCipher.encrypt(""));
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringCipher.encrypt(""), AppSdkManager.getDeviceId(AppSdkManager.getApplication()));
                jsonObject.put(StringCipher.encrypt(""), AppSdkManager.getSessionId());
                jsonObject.put(StringCipher.encrypt(""), signatureDigest);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //上报接口
            String url = DeviceParams.buildSignedToken(
                    ServiceLocator.getInstance(DeviceInfo2.class).getAppVersionCode() == 0
                            ? StringCipher.encrypt("")
                            : StringCipher.encrypt(""),
                    StringCipher.encrypt(""), StringCipher.encrypt(""));

            // The request runs asynchronously, so this method returns before either listener
            // fires.
            JsonRequestBuilder.createBuilder(context)
                    .setUrl(url)
                    .setParams(jsonObject)
                    .setMethod(Request.Method.POST)
                    .setListener((jsonObject2) -> {
                        long responseStartTime = System.currentTimeMillis();

                        // A missing result code reads as -1, which takes the same branch as any
                        // value other than 1.
                        int resCode = jsonObject2.optInt(StringCipher.encrypt(""), -1);
                        if (resCode == 1) {
                            AppLogger.error(StringCipher.encrypt(""), StringCipher.encrypt(""));
                        } else {
                            AppLogger.infoWithDepth(StringCipher.encrypt(""), StringCipher.encrypt(""), 2);
                        }
                        long duration2 = System.currentTimeMillis() - responseStartTime;
                        if (duration2 > 1755145083357L) {
                            System.out.println(duration2 + "");
                        }
                    })
                    .setErrorListener((error) -> {
                        long errorStartTime = System.currentTimeMillis();
                        AppLogger.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
                        long duration3 = System.currentTimeMillis() - errorStartTime;
                        if (duration3 > 1755145083357L) {
                            System.out.println(duration3 + "");
                        }
                    }).build()
                    .executeAsync();
        } catch (Exception exception) {

        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083357L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 校验签名是否合法
     *
     * @param context 上下文
     * @return 签名是否合法
     */
    public static boolean checkSignature(Context context, String signature) {
        long startTime = System.currentTimeMillis();
        // Item 2 is marked done before any check, so it is marked even when the method returns
        // false.
        StandardCheckManager.markItemDone(2);

        // A null or empty signature fails at once and is logged, without reading the package.
        if (signature == null || signature.length() == 0) {
            AppLogger.info(null, StringCipher.encrypt(""));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145083357L) {
                System.out.println(duration + "");
            }
            return false;
        }

        boolean equal;
        try {
            String packageDigest = getSignatureDigest(context, StringCipher.encrypt(""));
            // The local digest goes through Convert.encode before the comparison, so signature
            // must be in that encoded form.
            equal = TextUtils.equals(Convert.encode(packageDigest), signature);
        } catch (Exception e) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1755145083357L) {
                System.out.println(duration + "");
            }
            return false;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083357L) {
            System.out.println(duration + "");
        }
        return equal;
    }

    /**
     * 获取摘要  算法
     *
     * @param context         上下文
     * @param encryptAlgoName 算法
     * @return 摘要
     * @throws Exception 异常
     */
    private static String getSignatureDigest(Context context, String encryptAlgoName) throws Exception {

        long startTime = System.currentTimeMillis();
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        Signature[] sigs = packageInfo.signatures;
        // An empty signatures array throws here. The caller either swallows this or turns it into
        // false.
        Signature sig = sigs[0];
        byte[] signature = sig.toByteArray();
        ByteArrayInputStream certStream = new ByteArrayInputStream(signature);
        // The signature bytes are parsed as an X.509 certificate. Its full DER encoding, not just
        // the public key, is what gets digested below.
        X509Certificate x509Cert = (X509Certificate) CertificateFactory.getInstance(StringCipher.encrypt(""))
                .generateCertificate(certStream);
        MessageDigest md = MessageDigest.getInstance(encryptAlgoName);
        byte[] publicKey = md.digest(x509Cert.getEncoded());

        String digest = toHexFingerprint(publicKey);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1755145083357L) {
            System.out.println(duration + "");
        }
        return digest;
    }

    /**
     * Holds three payload key names, decrypted by StringCipher when the interface is first used.
     */
    public interface ConstantKeys {
        /**
         * 字段名称
         */
        String PAYLOAD_KEY_FIRST = StringCipher.encrypt("");

        String PAYLOAD_KEY_SECOND = StringCipher.encrypt("");

        String PAYLOAD_KEY_THIRD = StringCipher.encrypt("");
    }
}
