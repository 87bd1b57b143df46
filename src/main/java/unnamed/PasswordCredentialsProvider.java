package unnamed;

import java.util.Arrays;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.URIish;

/**
 * Supplies a user name and password already known by the application.
 * <p>
 * {@link #supports} accepts only {@link CredentialItem.DefaultSecureStringValue}
 * and {@link CredentialItem.DefaultSecureCharArrayValue} items.
 *
 * @see CredentialSource
 */
public class PasswordCredentialsProvider extends CredentialSource {
    private String username;
    private char[] password;

	/**
	 * Creates a new provider for a username and password.
	 *
	 * @param username
	 *            the username.
	 * @param password
	 *            the password. Must not be null.
	 */
    public PasswordCredentialsProvider(final String username, final String password) {
        this(username, password.toCharArray());
    }

	/**
	 * Creates a new provider for a username and password.
	 *
	 * @param username
	 *            the username.
	 * @param password
	 *            the password.
	 */
	public PasswordCredentialsProvider(final String username,
			final char[] password) {
        this.username = username;
		this.password = password;
	}

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public boolean supports(final CredentialItem... items) {
        for (final CredentialItem item : items)
			if (item instanceof CredentialItem.DefaultSecureStringValue
					|| item instanceof CredentialItem.DefaultSecureCharArrayValue)
                continue;
            else
                return false;
        return true;
    }

    /**
	 * Wipes the password from memory and drops the username once they are no
	 * longer needed.
	 */
	public void clearPassword() {
        username = null;
        if (password != null) {
            Arrays.fill(password, '\0');
            password = null;
		}
	}

    @Override
    public boolean checkItems(final URIish uri, final CredentialItem... items)
            throws UnsupportedCredentialItem {
        for (final CredentialItem item : items) {
			if (item instanceof CredentialItem.DefaultSecureStringValue) {
				((CredentialItem.DefaultSecureStringValue) item)
						.setValue(username);
			} else if (item instanceof CredentialItem.DefaultSecureCharArrayValue) {
				((CredentialItem.DefaultSecureCharArrayValue) item)
						.setCharValue(password);
			} else if (item instanceof CredentialItem.SecureStringValue
					&& item.getKey().equals("Password: ")) {
                ((CredentialItem.SecureStringValue) item).setValue(new String(password));
            } else
                throw new UnsupportedCredentialItem(uri, new StringBuilder(10).append(item.getClass().getName()).append(":").append(item.getKey()).toString());
        }
        return true;
    }
}
