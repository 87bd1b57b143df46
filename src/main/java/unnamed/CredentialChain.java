package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.URIish;

/**
 * Iterates through several existing credentials sources at a time returning
 * true when one is found which supports and has all the required
 * credential entries
 */
public class CredentialChain extends CredentialSource {

	private List<CredentialSource> providers;

	/**
	 * Create a CredentialChain
	 *
	 * @param p
	 *            Credentials sources to be used
	 */
	public CredentialChain(CredentialSource... p) {
		providers = new ArrayList<>(Arrays.asList(p));
	}

	/** {@inheritDoc} */
	@Override
	public boolean isInteractive() {
		for (CredentialSource p : providers) {
			if (p.isInteractive()) {
				return true;
			}
		}
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public boolean supports(CredentialItem... items) {
		for (CredentialSource p : providers) {
			if (p.supports(items)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean checkItems(URIish uri, CredentialItem... items)
			throws UnsupportedCredentialItem {
		for (CredentialSource provider : providers) {
			if (provider.supports(items)) {
				if (provider.checkItems(uri, items)) {
					if (!CredentialSource.containsNull(items)) {
						return true;
					}
				} else if (provider.isInteractive()) {
					break;
				}
			}
		}
		return false;
	}
}
