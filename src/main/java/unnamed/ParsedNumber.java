package unnamed;

public class ParsedNumber
{
    /**
     * Kept as a long, but getValue narrows it to int, so hex 0xFFFFFFFF comes back as -1.
     */
    private long value;
    private int endIndex;

    public ParsedNumber(long value, int endIndex)
    {
        this.value = value;
        this.endIndex = endIndex;
    }

    /**
     * Parses a decimal string, returns null if the string is not a
     * number or out of range (32 bit signed number support only)
     *
     * @param s        the string
     * @param start    the start index
     * @param end      the end index (exclusive)
     * @param positive true if a leading '+' or '-' sign is allowed
     * @return a new ParsedNumber or null if out of range
     */
    public static ParsedNumber parseDecimal(String s, int start, int end, boolean positive)
    {
        if (start >= end)
            return null;

        int index = start;
        boolean negative = false;
        if (positive) // allow signs
        {
            // Safe to read because start < end was checked. A lone sign still fails below since no
            // digit follows.
            char ch = s.charAt(index);
            if      (ch == '+') { index++; }
            else if (ch == '-') { index++; negative = true; }
        }
        int digitsStart = index;

        long result = 0;
        while (index < end)
        {
            char ch = s.charAt(index);
            // Parsing stops at the first non-digit without failing. "12a" gives 12 with endIndex
            // start + 2.
            if (ch < '0' || ch > '9')
                break;

            if (negative)
            {
                // Accumulating negatively lets -2147483648 parse, although its magnitude exceeds
                // Integer.MAX_VALUE.
                result = result * 10 - (ch - '0');
                if (result < Integer.MIN_VALUE)
                    return null;
            }
            else
            {
                result = result * 10 + (ch - '0');
                if (result > Integer.MAX_VALUE)
                    return null;
            }
            ++index;
        }
        if (index == digitsStart)
            return null;

        return new ParsedNumber(result, index);
    }

    /**
     * Parses an unsigned hexadecimal string, returns null if the string is not
     * a number or out of range (32 bit unsigned number support only)
     *
     * @param s     the string
     * @param start the start index
     * @param end   the end index (exclusive)
     * @return a new ParsedNumber or null if out of range
     */
    public static ParsedNumber parseHex(String s, int start, int end)
    {
        if (start >= end)
            return null;

        int index = start;
        long result = 0;
        while (index < end)
        {
            char ch = s.charAt(index);
            if (ch >= '0' && ch <= '9')
                result = result * 16 + (ch - '0');
            else if (ch >= 'A' && ch <= 'F')
                result = result * 16 + (ch - 'A') + 10;
            else if (ch >= 'a' && ch <= 'f')
                result = result * 16 + (ch - 'a') + 10;
            else
                break;

            // Checked after every digit, so the long accumulator can never overflow.
            if (result > 0xFFFFFFFFL) // 32 bit unsigned only
                return null;
            ++index;
        }
        if (index == start)
            return null;

        return new ParsedNumber(result, index);
    }

    public int getEndIndex()
    {
        return endIndex;
    }

    public int getValue()
    {
        return (int)value;
    }
}
