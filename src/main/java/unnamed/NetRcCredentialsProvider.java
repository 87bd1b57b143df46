/*
 * Fills JGit credential items from a netrc entry chosen by the URI's host, without prompting
 * anyone. install() registers a new instance through CredentialSource.setInstance. checkItems()
 * looks up the entry in netRc and writes its login into string items and its password into
 * char-array items, or into a string item keyed "Password: ". It returns the negation of
 * containsNull(items).
 */
package unnamed;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.NetRC;
import org.eclipse.jgit.transport.URIish;

public class NetRcCredentialsProvider extends CredentialSource {
	/**
	 * One NetRC instance serves every checkItems call, keyed by the URI host.
	 */
	public NetRC netRc = new NetRC();

	/**
	 * Installs this provider as the {@link CredentialSource} instance.
	 */
	public static void install() {
		CredentialSource.setInstance(new NetRcCredentialsProvider());
	}

	@Override
	public boolean isInteractive() {
		// Values come only from the stored entry, so no prompting is reported.
		return false;
	}

	@Override
	public boolean supports(CredentialItem... items) {
		// A single item outside the two default secure value types makes the whole request
		// unsupported; an empty array yields true.
		for (CredentialItem i : items) {
			if (!(i instanceof CredentialItem.DefaultSecureStringValue)
					&& !(i instanceof CredentialItem.DefaultSecureCharArrayValue))
				return false;
		}
		return true;
	}

	@Override
	public boolean checkItems(URIish uri, CredentialItem... items)
			throws UnsupportedCredentialItem {
		NetRC.NetRCEntry e = netRc.getEntry(uri.getHost());
		// With no entry for the host, no item is touched.
		if (e == null) {
			return false;
		}

		for (CredentialItem i : items) {
			if (i instanceof CredentialItem.DefaultSecureStringValue) {
				CredentialItem.DefaultSecureStringValue v = (CredentialItem.DefaultSecureStringValue) i;
				v.setValue(e.login);
				continue;
			}
			if (i instanceof CredentialItem.DefaultSecureCharArrayValue) {
				CredentialItem.DefaultSecureCharArrayValue v = (CredentialItem.DefaultSecureCharArrayValue) i;
				v.setCharValue(e.password);
				continue;
			}
			// Order matters: default string items were already taken as the login, so only another
			// secure string whose key is exactly "Password: " gets the password.
			if (i instanceof CredentialItem.SecureStringValue
					&& i.getKey().equals("Password: ")) {
				CredentialItem.SecureStringValue v = (CredentialItem.SecureStringValue) i;
				v.setValue(new String(e.password));
				continue;
			}
			// Any other item stops the loop with its class name and key; items filled before it
			// keep their values.
			throw new UnsupportedCredentialItem(uri, new StringBuilder(i.getClass()
					.getName()).append(":").append(i.getKey()).toString());
		}
		return !containsNull(items);
	}
}
