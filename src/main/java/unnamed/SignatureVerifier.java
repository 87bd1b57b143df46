package unnamed;

import org.eclipse.jgit.transport.PushCertificate;

/**
 * Creates and checks nonces for push certificates.
 */
public interface SignatureVerifier {
    PushCertificate.NonceStatus verifyNonce(String desiredNonce, String givenNonce, oj1 local, boolean nongitRepo, int expectedForwardCount);

    String resolveToken(oj1 local, long signaturecreated) throws IllegalStateException;
}
