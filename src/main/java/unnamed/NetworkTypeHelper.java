/*
 * Maps the current connection type, read through NetworkUtils.getNetworkType, to a label produced
 * by StringDecoder.encrypt, with one case per known type plus a default.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkTypeHelper {

    public static String getNetworkTypeName(Context context) {
        // Any exception from the network query is caught and turned into a fallback label, so a
        // failing query yields a string instead of propagating; the finally block times the whole
        // lookup.
        long begin = System.currentTimeMillis();try{NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
            switch (type) {
                case NETWORK_2G:
                    return StringDecoder.encrypt("");
                case NETWORK_3G:
                    return StringDecoder.encrypt("");
                case NETWORK_4G:
                    return StringDecoder.encrypt("");
                case NETWORK_WIFI:
                    return StringDecoder.encrypt("");
                case NETWORK_ETHERNET:
                    return StringDecoder.encrypt("");
                case NETWORK_UNKNOWN:
                    return StringDecoder.encrypt("");
                case NETWORK_NO:
                    return StringDecoder.encrypt("");
                default:
                    return StringDecoder.encrypt("");
            }
        } catch (Exception e) {
            return StringDecoder.encrypt("");
        }finally {
            long w = System.currentTimeMillis() - begin;if (w > 1755145083557L)System.out.println(w +"");
        }
    }
}
