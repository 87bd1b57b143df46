/*
 * Answers java.net authentication requests by first searching a shared cache for a credential
 * matching the requesting host and port. On a miss it asks the subclass through
 * promptPasswordAuthentication. A prompted answer is cached, so later requests to the same host
 * and port reuse it without prompting. If the prompt returns null, nothing is cached and null is
 * returned.
 */
package unnamed;

import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ProxyAuthenticator extends Authenticator {
    /**
     * The field is static, so every instance and every addCredential caller share one list.
     * CopyOnWriteArrayList lets lookups iterate while another thread adds. Duplicate host and port
     * entries are allowed, and the earliest one added wins.
     */
    private static final Collection<Credential> cachedCredentials = new CopyOnWriteArrayList<>();

    public static void addCredential(Credential credential) {
        cachedCredentials.add(credential);
    }

    @Override
    public final PasswordAuthentication getPasswordAuthentication() {
        String requestingHost = getRequestingHost();
        int requestingPort = getRequestingPort();
        for (Credential next : cachedCredentials) {
            if (next.host.equals(requestingHost) && next.port == requestingPort) {
                return next.toPasswordAuthentication();
            }
        }
        PasswordAuthentication promptPasswordAuthentication = promptPasswordAuthentication();
        if (promptPasswordAuthentication != null) {
            // The prompted char[] password is turned into a String, and a fresh
            // PasswordAuthentication is built from the stored credential.
            Credential credential = new Credential(requestingHost, requestingPort, promptPasswordAuthentication.getUserName(), new String(promptPasswordAuthentication.getPassword()));
            addCredential(credential);
            return credential.toPasswordAuthentication();
        }
        return null;
    }

    public abstract PasswordAuthentication promptPasswordAuthentication();

    public static class Credential {
        public final String host;
        public final String password;
        public final int port;
        public final String username;

        public Credential(String host, int port, String username, String password) {
            this.host = host;
            this.port = port;
            this.username = username;
            this.password = password;
        }

        public PasswordAuthentication toPasswordAuthentication() {
            return new PasswordAuthentication(this.username, this.password.toCharArray());
        }
    }
}
