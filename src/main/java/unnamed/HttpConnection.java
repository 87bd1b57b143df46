/*
 * Declares an HTTP connection abstraction. It covers request setup (method, headers, timeouts,
 * caching and streaming modes) and TLS setup through a hostname verifier plus key and trust
 * managers. It then covers connecting and reading the response code, message, headers, content
 * type and body streams. Only methods and status constants are declared here; all behaviour comes
 * from implementations.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;

import org.eclipse.jgit.annotations.NonNull;

public interface HttpConnection {
    
    void setRequestMethod(String method) throws ProtocolException;
    boolean isFollowRedirects();
    List<String> getHeaderValues(@NonNull String key);

    int getConnectTimeout();

    void setUseCaches(boolean useCaches);

    void setHostnameVerifier(HostnameVerifier hostnameVerifier) throws NoSuchAlgorithmException,
            KeyManagementException;

    /**
     * Takes the key managers, trust managers and random source for TLS; it may fail with
     * NoSuchAlgorithmException or KeyManagementException.
     */
    void initSsl(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom random) throws NoSuchAlgorithmException,
            KeyManagementException;

    void connect() throws IOException;

    String getContentType();

    InputStream getInputStream() throws IOException;

    int getResponseCode() throws IOException;

    void setConnectTimeout(int timeoutMillis);

    void setDoOutput(boolean newValue);

    String getHeaderField(@NonNull String key);

    void setChunkedStreamingMode(int chunkLength);

    void setReadTimeout(int timeoutMillis);

    void setRequestProperty(String key, String value);

    URL getUrl();

    String getRequestMethod();
    Map<String, List<String>> getRequestProperties();

    String getResponseMessage() throws IOException;

    OutputStream getOutputStream() throws IOException;

    void setFixedLengthStreamingMode(int contentLength);

    void setDoInput(boolean newValue);
    /**
     * Standard HTTP status codes: 200 OK, 203 Non-Authoritative Information and 404 Not Found,
     * then 403 Forbidden and 401 Unauthorized.
     */
    int HTTP_OK = 200, HTTP_NOT_AUTHORITATIVE = 203, HTTP_NOT_FOUND = 404;
    int HTTP_FORBIDDEN = 403;
    int HTTP_UNAUTHORIZED = 401;
    
    /**
     * Standard HTTP redirect codes: moved permanently, found, see other, temporary redirect and
     * permanent redirect.
     */
    int HTTP_MOVED_PERM = 301, HTTP_MOVED_TEMP = 302, HTTP_SEE_OTHER = 303,
            HTTP_TEMP_REDIRECT = 307, HTTP_PERM_REDIRECT = 308;
}
