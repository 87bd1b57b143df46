package unnamed;

public class Span {

    /**
     * The start position of the range
     */
    public int start;

    public int end;

    /**
     * Size of the range
     */
    public int length;

    public Span next;

    /**
     * Create a span with caller-assigned values
     * @param start The start position of the range
     * @param end The end value
     * @param length Size of the range
     */
    public Span(int start, int end, int length) {
        this.start = start;
        this.end = end;
        this.length = length;
    }

    public Span withEnd(int end) {
        return new Span(start, end, length);
    }

    public Span withRange(int end, int length) {
        return new Span(start, end, length);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Span span = this;
        do {
            if (span != this) {
                sb.append(',');
            }
            sb.append(span.start)
                    .append('-')
                    .append(span.start + span.length);
            span = span.next;
        } while (span != null);
        return sb.toString();
    }

    public void shift(int shift) {
        this.start += shift;
        this.end += shift;
        this.length -= shift;
    }

    /**
     * Clones this span chain
     *
     * @return a new span chain
     */
    public Span copy() {
        Span head = new Span(start, end, length);
        Span tail = head;
        Span span = this.next;
        while (span != null) {
            Span clone = new Span(span.start, span.end, span.length);
            tail.next = clone;
            tail = clone;
            span = span.next;
        }
        return head;
    }
}
