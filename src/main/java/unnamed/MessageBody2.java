package unnamed;

/** The body of a pushed message: its content and the data of the command that brought it. */
public class MessageBody2 {
    private final String content;
    private String commandData;

    public MessageBody2(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setCommandData(String commandData) {
        this.commandData = commandData;
    }
}
