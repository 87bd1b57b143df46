package unnamed;

public interface StringDecoder {

    String decodeString(String encoded);
}
