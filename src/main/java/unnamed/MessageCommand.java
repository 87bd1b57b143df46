/*
 * Carries a message body for a command and moves it into and out of a Bundle2 under the key
 * msg_v1. onSave writes the body's content string, and onRestore rebuilds a MessageBody2 from it
 * and attaches this command's data.
 */
package unnamed;

import android.text.TextUtils;

public final class MessageCommand extends BaseCommand {
	
	public MessageCommand() {
		super(3);
	}
	
	public final String getMessageText() {
		if (body == null) {
			return null;
		}
		return body.getContent();
	}
	
	public final MessageBody2 getBody() {
		return body;
	}

	@Override
	public final void onRestore(Bundle2 b) {
		super.onRestore(b);
		String bodyStr = b.getString(PROPERTY_BODY);
		// A null or empty string leaves body as it was.
		if (!TextUtils.isEmpty(bodyStr)) {
			body = new MessageBody2(bodyStr);
			body.setCommandData(getCommandData());
		}
	}

	@Override
	public final void onSave(Bundle2 b) {
		super.onSave(b);
		b.putString(PROPERTY_BODY, body.getContent());
	}
	
	@Override
	public final String toString() {
		return "OnMessageCommand";
	}

	public MessageBody2 body;
	private static final String PROPERTY_BODY = "msg_v1";
	
}
