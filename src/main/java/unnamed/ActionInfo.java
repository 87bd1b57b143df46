/*
 * Mutable holder of a single long message id, zero until set.
 */
package unnamed;

public class ActionInfo {
    private long messageId;

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }
}
