/*
 * Quotes strings in shell style and C style and reverses the quoting: each subclass pairs encode,
 * which builds the quoted string, with decodeBytes, which reads a byte range back into a String as
 * UTF-8, while decode in the base class passes a whole string to decodeBytes. SingleQuoter wraps
 * text in single quotes and escapes ! and ' with backslashes; TildeQuoter extends it to keep a
 * leading ~name/ outside the quotes. DoubleQuoter uses a static table of byte classes to copy,
 * letter-escape or octal-escape each UTF-8 byte, and returns a value untouched when nothing needed
 * escaping. Four shared instances are exposed as static fields.
 */
package unnamed;

import org.eclipse.jgit.lib.Constants;

import org.eclipse.jgit.util.RawParseUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class StringQuoter {
    /**
     * Two double-quote quoters that differ only in whether bytes past the ASCII table are
     * octal-escaped, followed by a single-quote quoter and a tilde-aware one.
     */
    public static final DoubleQuoter asciiEscaper = new DoubleQuoter(true, null);
    public static final StringQuoter unicodeEscaper = new DoubleQuoter(false, null);
    public static final SingleQuoter singleQuoter = new SingleQuoter();
    public static final TildeQuoter tildeQuoter = new TildeQuoter();

    /**
     * Turns the string into bytes with Constants.encode and decodes the whole range, so every
     * subclass gets string decoding from its decodeBytes.
     */
    public String decode(String str) {
        byte[] stringBytes = Constants.encode(str);
        return this.decodeBytes(stringBytes, 0, stringBytes.length);
    }

    public abstract String encode(String arg1);

    public abstract String decodeBytes(byte[] arg1, int arg2, int arg3);

    public static class SingleQuoter extends StringQuoter {

        /**
         * Wraps the value in single quotes; each ! or ' closes the quote, is written after a
         * backslash, and the quote reopens, e.g. it's becomes 'it'\''s'. flag marks where the run
         * not yet copied begins.
         */
        @Override
        public String encode(String value) {
            StringBuilder builder = new StringBuilder();
            builder.append('\'');
            int flag = 0;
            int i = 0;
            while (i < value.length()) {
                char character = value.charAt(i);
                if (character == '!' || character == '\'') {
                    builder.append(value, flag, i);
                    builder.append('\'');
                    builder.append('\\');
                    builder.append(value.charAt(i));
                    builder.append('\'');
                    flag = i + 1;
                }

                ++i;
            }

            // Copies the tail after the last escaped character, or the whole value when nothing
            // was escaped, then closes the quote; an empty value gives ''.
            builder.append(value, flag, i);
            builder.append('\'');
            return builder.toString();
        }

        /**
         * Quotes only toggle state and are dropped, and outside quotes a backslash takes the next
         * byte literally, so the output never exceeds end - start bytes. Example: 'it'\''s'
         * decodes to it's.
         */
        @Override
        public String decodeBytes(byte[] data, int start, int end) {
            byte[] stream = new byte[end - start];
            int index = 0;
            boolean isQuoted = false;
            while (start < end) {
                byte leadByte = data[start++];
                switch (leadByte) {
                    case '\'':
                        isQuoted = !isQuoted;
                        continue;
                    case '\\':
                        // A backslash escapes the next byte only outside quotes
                        if ((isQuoted) || (start == end)) break;
                        leadByte = data[start++];
                        break;
                }
                stream[(index++)] = leadByte;
            }
            return RawParseUtils.decode(StandardCharsets.UTF_8, stream, 0, index);
        }
    }

    /**
     * Leaves a leading ~name/ prefix unquoted and single-quotes only what follows.
     */
    public static class TildeQuoter extends SingleQuoter {

        public TildeQuoter() {
            super();
        }

        /**
         * A bare ~name of letters, digits, _ or - gains a trailing slash, e.g. ~dev becomes ~dev/.
         * A ~name/ or ~/ prefix is kept and the rest is quoted, e.g. ~dev/a b becomes ~dev/'a b'.
         * Anything else is fully single-quoted.
         */
        @Override
        public String encode(String value) {
            if (value.matches("^~[A-Za-z0-9_-]+$")) {
                return new StringBuilder(value).append("/").toString();
            } else {
                if (value.matches("^~[A-Za-z0-9_-]*/.*$")) {
                    int flag = value.indexOf('/') + 1;
                    // Nothing follows the slash, e.g. ~dev/, so the value is returned without an
                    // empty '' pair.
                    if (flag == (value.length())) {
                        return value;
                    }

                    return new StringBuilder(String.valueOf(value.substring(0, flag))).append(super.encode(value.substring(flag))).toString();
                }

                return super.encode(value);
            }
        }
    }

    /**
     * C-style double-quote quoting: each byte is classed through safeBytes, escaped bytes get a
     * backslash form, and a value needing no escape is returned unquoted.
     */
    public final static class DoubleQuoter extends StringQuoter {
        // 0: copied as is, positive: letter written after a backslash, -1: octal escape
        private static final byte[] safeBytes;
        /**
         * When true, bytes at or past the table's length, meaning every non-ASCII UTF-8 byte, are
         * octal-escaped; when false they are copied raw.
         */
        private final boolean asciiOnly;

        static {
            byte[] result = new byte[0x80];
            int b = 0;

            // Every byte not set below stays -1 and is written as a three-digit octal escape.
            Arrays.fill(result, ((byte) -1));
            b = 0x30;
            while (b <= 0x39) {
                result[b] = ((byte) 0);
                ++b;
            }

            b = 0x61;
            while (b <= 0x7A) {
                result[b] = ((byte) 0);
                ++b;
            }

            b = 65;
            while (b <= 0x5A) {
                result[b] = ((byte) 0);
                ++b;
            }

            result[32] = ((byte) 0);
            result[36] = ((byte) 0);
            result[37] = ((byte) 0);
            result[38] = ((byte) 0);
            result[42] = ((byte) 0);
            result[43] = ((byte) 0);
            result[44] = ((byte) 0);
            result[45] = ((byte) 0);
            result[46] = ((byte) 0);
            result[47] = ((byte) 0);
            result[58] = ((byte) 0);
            result[59] = ((byte) 0);
            result[61] = ((byte) 0);
            result[63] = ((byte) 0);
            result[64] = ((byte) 0);
            result[0x5F] = ((byte) 0);
            result[0x5E] = ((byte) 0);
            result[0x7C] = ((byte) 0);
            result[0x7E] = ((byte) 0);
            result[7] = ((byte) 97);
            result[8] = ((byte) 98);
            result[12] = ((byte) 102);
            result[10] = ((byte) 110);
            result[13] = ((byte) 114);
            result[9] = ((byte) 116);
            result[11] = ((byte) 118);
            result[92] = ((byte) 92);
            result[34] = ((byte) 34);
            safeBytes = result;
        }

        private DoubleQuoter(boolean asciiEscape) {
            super();
            this.asciiOnly = asciiEscape;
        }

        public DoubleQuoter(boolean asciiEscape, DoubleQuoter dummy) {
            this(asciiEscape);
        }

        /**
         * Decodes the bytes between the quotes; the output is never longer than the input, so a
         * buffer of pointer - counter bytes is enough.
         */
        private static String unescape(byte[] bytePayload, int counter, int pointer) {
            byte[] outputBuffer = new byte[pointer - counter];
            int outputIndex = 0;
            while (counter < pointer) {
                byte leadByte = bytePayload[counter++];

                if (leadByte != '\\') {
                    outputBuffer[(outputIndex++)] = leadByte;
                } else if (counter == pointer) {
                    outputBuffer[(outputIndex++)] = ((byte) 92);
                    break;
                } else {
                    leadByte = bytePayload[counter++];
                    switch (leadByte) {
                        case '0':
                        case '1':
                        case '2':
                        case '3':
                            // Up to three octal digits
                            int temp = (bytePayload[(counter - 1)] - 48);
                            int count = 1;
                            while ((count < 3) && (counter < pointer)) {
                                byte extractedByte = bytePayload[counter];
                                if ((48 > extractedByte) || (extractedByte > 55)) {
                                    break;
                                }
                                ++counter;
                                ++count;
                                temp <<= 3;
                                temp |= extractedByte - 48;
                            }
                            outputBuffer[(outputIndex++)] = ((byte) temp);
                            break;
                        case 'a':
                            outputBuffer[(outputIndex++)] = ((byte) 7);
                            break;
                        case 'b':
                            outputBuffer[(outputIndex++)] = ((byte) 8);
                            break;
                        case 't':
                            outputBuffer[(outputIndex++)] = ((byte) 9);
                            break;
                        case 'v':
                            outputBuffer[(outputIndex++)] = ((byte) 11);
                            break;
                        case 'n':
                            outputBuffer[(outputIndex++)] = ((byte) 10);
                            break;
                        case 'r':
                            outputBuffer[(outputIndex++)] = ((byte) 13);
                            break;
                        case '"':
                        case '\\':
                            outputBuffer[(outputIndex++)] = bytePayload[(counter - 1)];
                            break;
                        case 'f':
                            outputBuffer[(outputIndex++)] = ((byte) 12);
                            break;
                        // Unknown escapes keep both the backslash and the character, e.g. \q stays
                        // \q.
                        default:
                            outputBuffer[(outputIndex++)] = ((byte) 92);
                            outputBuffer[(outputIndex++)] = bytePayload[(counter - 1)];
                    }
                }
            }
            return RawParseUtils.decode(StandardCharsets.UTF_8, outputBuffer, 0, outputIndex);
        }

        /**
         * An empty value always comes back as two double quotes, never unquoted.
         */
        @Override
        public String encode(String value) {
            if (value.isEmpty()) {
                return "\"\"";
            }
            byte[] bytePayload = Constants.encode(value);
            // In the worst case each byte becomes a backslash and three octal digits, plus the two
            // quotes, hence length * 4 + 2.
            byte[] outputBuffer = new byte[bytePayload.length * 4 + 2];
            boolean isClean = true;
            int outputIndex = 0;
            outputBuffer[(outputIndex++)] = 34;
            byte[] payloadArray = bytePayload;
            int payloadLength = payloadArray.length;
            int payloadIndex = 0;
            while (payloadIndex < payloadLength) {
                byte element = payloadArray[payloadIndex];
                // Masking gives the unsigned value 0 to 255, so bytes of multibyte UTF-8
                // characters index past the table instead of going negative.
                int currentChar = element & 255;
                if (currentChar < DoubleQuoter.safeBytes.length) {
                    byte replacement = DoubleQuoter.safeBytes[currentChar];
                    if ((replacement) == 0) {
                        ++payloadIndex;
                        outputBuffer[(outputIndex++)] = element;
                        continue;
                    }
                    if (replacement > 0) {
                        isClean = false;
                        outputBuffer[(outputIndex++)] = ((byte) 92);
                        ++payloadIndex;
                        outputBuffer[(outputIndex++)] = replacement;
                        continue;
                    }
                } else if (!this.asciiOnly) {
                    ++payloadIndex;
                    outputBuffer[(outputIndex++)] = element;
                    continue;
                }
                // Reached for table entries of -1 and, with asciiOnly, for bytes past the table;
                // the top digit is masked to 0-3 because a byte is at most 377 octal. Example: é
                // is the UTF-8 bytes 0xC3 0xA9, written as \303\251.
                isClean = false;
                outputBuffer[(outputIndex++)] = ((byte) 92);
                outputBuffer[(outputIndex++)] = ((byte) ((currentChar >> 6 & 3) + 48));
                outputBuffer[(outputIndex++)] = ((byte) ((currentChar >> 3 & 7) + 48));
                outputBuffer[(outputIndex++)] = ((byte) ((currentChar >> 0 & 7) + 48));
                ++payloadIndex;
            }
            // When no byte was escaped, the original string comes back without quotes, e.g. abc
            // stays abc.
            if (isClean) {
                return value;
            } else {
                outputBuffer[(outputIndex++)] = ((byte) 34);
                return new String(outputBuffer, 0, outputIndex, StandardCharsets.UTF_8);
            }
        }

        /**
         * Only a range of at least two bytes with a double quote at each end has its quotes
         * stripped and is unescaped. Anything else, including a value that encode returned
         * unquoted, is decoded as plain UTF-8 with backslashes left alone. Example: "\303\251"
         * decodes to é.
         */
        @Override
        public String decodeBytes(byte[] bytes, int start, int end) {
            if ((2 <= end - start) && (bytes[start] == 34) && (bytes[end - 1] == 34)) {
                return DoubleQuoter.unescape(bytes, start + 1, end - 1);
            } else {
                return RawParseUtils.decode(StandardCharsets.UTF_8, bytes, start, end);
            }
        }
    }
}
