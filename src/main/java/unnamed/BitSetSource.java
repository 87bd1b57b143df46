package unnamed;

/** Walks a compressed bitmap's markers from the first: each marker and where its literal words start. */
public interface BitSetSource {

    WordArray getWordArray();

    boolean hasNext();

    BitRange nextRange();

    int nextWordIndex();
}
