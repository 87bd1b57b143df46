package unnamed;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.NetRC;
import org.eclipse.jgit.transport.URIish;

public class NetRcCredentialsProvider extends CredentialSource {
	public NetRC netRc = new NetRC();

	/**
	 * Installs this provider as the {@link CredentialSource} instance.
	 */
	public static void install() {
		CredentialSource.setInstance(new NetRcCredentialsProvider());
	}

	@Override
	public boolean isInteractive() {
		return false;
	}

	@Override
	public boolean supports(CredentialField... items) {
		for (CredentialField i : items) {
			if (!(i instanceof CredentialField.DefaultSecureStringValue)
					&& !(i instanceof CredentialField.DefaultSecureCharArrayValue))
				return false;
		}
		return true;
	}

	@Override
	public boolean get(URIish uri, CredentialField... items)
			throws UnsupportedCredentialItem {
		NetRC.NetRCEntry e = netRc.getEntry(uri.getHost());
		if (e == null) {
			return false;
		}

		for (CredentialField i : items) {
			if (i instanceof CredentialField.DefaultSecureStringValue) {
				CredentialField.DefaultSecureStringValue v = (CredentialField.DefaultSecureStringValue) i;
				v.setText(e.login);
				continue;
			}
			if (i instanceof CredentialField.DefaultSecureCharArrayValue) {
				CredentialField.DefaultSecureCharArrayValue v = (CredentialField.DefaultSecureCharArrayValue) i;
				v.setCharsCopy(e.password);
				continue;
			}
			if (i instanceof CredentialField.SecureStringValue
					&& i.getValue().equals("Password: ")) {
				CredentialField.SecureStringValue v = (CredentialField.SecureStringValue) i;
				v.setText(new String(e.password));
				continue;
			}
			throw new UnsupportedCredentialItem(uri, new StringBuilder(i.getClass()
					.getName()).append(":").append(i.getValue()).toString());
		}
		return !containsNull(items);
	}
}
