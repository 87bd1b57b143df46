package unnamed;

public class MessageBody2 {
}
