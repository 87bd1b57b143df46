/*
 * Records the phases of each OkHttp call by forwarding events to static TimerRegistry marks keyed
 * by the request URL. get() returns a factory that makes a fresh listener per call, so the url
 * field belongs to one call. callStart sets url, and the later phase callbacks pass it to the
 * TimerRegistry marks, ending with markCallEnd or markCallFailed. connectFailed,
 * connectionAcquired and connectionReleased only call the superclass and report nothing. Every
 * method also times its own body with System.currentTimeMillis and prints the elapsed milliseconds
 * only when they exceed the fixed threshold constant; otherwise it stays silent.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class TimedEventListener extends EventListener {
    /**
     * Set only in callStart and read by every later callback of the same listener; it is null
     * until callStart has run.
     */
    private String url;

    /**
     * Each call builds a new anonymous Factory; the timing here covers only creating that factory
     * object, not any listener.
     */
    public static Factory get() {
        long beforeTime = System.currentTimeMillis();
        Factory factory = new EventListener.Factory() {
            @Override
            public EventListener create(Call call) {
                // This beforeTime shadows the one in get() and times a single listener
                // construction per Call.
                long beforeTime = System.currentTimeMillis();
                TimedEventListener listener = new TimedEventListener();
                long afterTime = System.currentTimeMillis();
                long elapsedMillis = afterTime - beforeTime;
                // The threshold is one fixed literal shared by every method. The difference
                // between two millisecond clock readings taken moments apart stays far below it,
                // so the println normally does not run.
                if (elapsedMillis > 1755145099553L) {
                    System.out.println(elapsedMillis + "ms)");
                }
                return listener;
            }
        };
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
        return factory;
    }

    @Override
    public void callEnd(Call call) {
        long beforeTime = System.currentTimeMillis();
        super.callEnd(call);
        // Reports the end of a successful call under the url set at callStart; for a failed call
        // OkHttp calls callFailed instead.
        TimerRegistry.markCallEnd(url);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        long beforeTime = System.currentTimeMillis();
        super.callFailed(call, ioe);
        // The IOException goes to the superclass only, so TimerRegistry receives the url without
        // the cause.
        TimerRegistry.markCallFailed(url);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void callStart(Call call) {
        long beforeTime = System.currentTimeMillis();
        super.callStart(call);
        // The url must be captured before markCallStart. If this line moved below that call, this
        // callback would pass null.
        url = call.request().url().toString();
        TimerRegistry.markCallStart(url);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        long beforeTime = System.currentTimeMillis();
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        TimerRegistry.markConnectEnd(url);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        long beforeTime = System.currentTimeMillis();
        // Only the superclass hears of a failed connect; no TimerRegistry mark is made for it.
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        long beforeTime = System.currentTimeMillis();
        super.connectStart(call, inetSocketAddress, proxy);
        // OkHttp can start more than one connection attempt for a call when it tries several
        // routes, so TimerRegistry may receive several connect marks for the same url.
        TimerRegistry.markConnectStart(url);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        long beforeTime = System.currentTimeMillis();
        // Acquiring a connection, pooled or new, is not recorded in TimerRegistry.
        super.connectionAcquired(call, connection);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        long beforeTime = System.currentTimeMillis();
        // Releasing a connection is likewise not recorded; the event only reaches the superclass.
        super.connectionReleased(call, connection);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void dnsEnd(Call call, String string, List<InetAddress> inetAddressList) {
        long beforeTime = System.currentTimeMillis();
        super.dnsEnd(call, string, inetAddressList);
        // The resolved address list is not passed on; only the url marks the end of the DNS
        // lookup.
        TimerRegistry.markDnsEnd(url);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void dnsStart(Call call, String string) {
        long beforeTime = System.currentTimeMillis();
        super.dnsStart(call, string);
        // dnsStart receives the host name in string, but the registry key stays the full url from
        // callStart.
        TimerRegistry.markDnsStart(url);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void requestBodyEnd(Call call, long long1) {
        long beforeTime = System.currentTimeMillis();
        super.requestBodyEnd(call, long1);
        // The byte count in long1 is dropped; TimerRegistry gets only the url.
        TimerRegistry.markRequestBodyEnd(url);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void requestBodyStart(Call call) {
        long beforeTime = System.currentTimeMillis();
        super.requestBodyStart(call);
        TimerRegistry.markRequestBodyStart(url);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        long beforeTime = System.currentTimeMillis();
        super.requestHeadersEnd(call, request);
        // The sent Request is not passed on. A follow-up request for a redirect within the same
        // call still reports under the url captured at callStart.
        TimerRegistry.markRequestHeadersEnd(url);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void requestHeadersStart(Call call) {
        long beforeTime = System.currentTimeMillis();
        super.requestHeadersStart(call);
        TimerRegistry.markRequestHeadersStart(url);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void responseBodyEnd(Call call, long long1) {
        long beforeTime = System.currentTimeMillis();
        super.responseBodyEnd(call, long1);
        // As with requestBodyEnd, the byte count is ignored.
        TimerRegistry.markResponseBodyEnd(url);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void responseBodyStart(Call call) {
        long beforeTime = System.currentTimeMillis();
        super.responseBodyStart(call);
        TimerRegistry.markResponseBodyStart(url);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        long beforeTime = System.currentTimeMillis();
        super.responseHeadersEnd(call, response);
        // The Response is ignored; its status and headers are not recorded.
        TimerRegistry.markResponseHeadersEnd(url);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void responseHeadersStart(Call call) {
        long beforeTime = System.currentTimeMillis();
        super.responseHeadersStart(call);
        // For a call that follows redirects, this mark may be made more than once under the same
        // url.
        TimerRegistry.markResponseHeadersStart(url);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        long beforeTime = System.currentTimeMillis();
        super.secureConnectEnd(call, handshake);
        // The Handshake is not passed on; only the completion of the secure connect is marked
        // under the url.
        TimerRegistry.markSecureConnectEnd(url);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        long beforeTime = System.currentTimeMillis();
        super.secureConnectStart(call);
        // OkHttp sends the secureConnect events only for TLS connections, so plain HTTP calls
        // leave no such marks in TimerRegistry.
        TimerRegistry.markSecureConnectStart(url);
        long afterTime = System.currentTimeMillis();
        long elapsedMillis = afterTime - beforeTime;
        if (elapsedMillis > 1755145099553L) {
            System.out.println(elapsedMillis + "ms)");
        }
    }
}
