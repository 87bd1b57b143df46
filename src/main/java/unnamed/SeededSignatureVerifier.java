/*
 * Adapts JGit's HMAC-SHA1 nonce generator to SignatureVerifier. The seed goes to the generator's
 * constructor, and both interface methods pass straight through to the inherited verify and
 * createNonce, so nonces are made and checked by the same seeded instance.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.HMACSHA1NonceGenerator;
import org.eclipse.jgit.transport.PushCertificate;

/** JGit's nonce generator (an HMAC-SHA1 over a seed) under the verifier interface the copies use. */
public class SeededSignatureVerifier extends HMACSHA1NonceGenerator implements SignatureVerifier {

    public SeededSignatureVerifier(String seed) {
        super(seed);
    }

    @Override
    public PushCertificate.NonceStatus verifyNonce(String desiredNonce, String givenNonce, Repository local, boolean nongitRepo, int expectedForwardCount) {
        return verify(desiredNonce, givenNonce, local, nongitRepo, expectedForwardCount);
    }

    @Override
    public String resolveToken(Repository local, long signaturecreated) {
        return createNonce(local, signaturecreated);
    }
}
