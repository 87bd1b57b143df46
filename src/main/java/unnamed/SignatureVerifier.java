/*
 * verifyNonce compares a given nonce with the desired one for a repository and returns a JGit
 * NonceStatus. resolveToken derives a token from a repository and a signature creation time and
 * may throw IllegalStateException.
 */
package unnamed;

import org.eclipse.jgit.transport.PushCertificate;
import org.eclipse.jgit.lib.Repository;

/**
 * Creates and checks nonces for push certificates.
 */
public interface SignatureVerifier {
    PushCertificate.NonceStatus verifyNonce(String desiredNonce, String givenNonce, Repository local, boolean nongitRepo, int expectedForwardCount);

    String resolveToken(Repository local, long signaturecreated) throws IllegalStateException;
}
