/*
 * Eight string constants, each set once when the interface initializes by passing its literal to
 * StringDecoder.decode.
 */
package unnamed;

public interface StringConstants4 {
    String ENCODED_TEXT_1 = StringDecoder.decode("");
    String ENCODED_TEXT_2 = StringDecoder.decode("");
    String ENCODED_TEXT_3 = StringDecoder.decode("");
    String ENCODED_TEXT_4 = StringDecoder.decode("");
    String ENCODED_TEXT_5 = StringDecoder.decode("");
    String ENCODED_TEXT_6 = StringDecoder.decode("");
    String ENCODED_TEXT_7 = StringDecoder.decode("");
    String ENCODED_TEXT_8 = StringDecoder.decode("");
}
