package unnamed;

public interface RevisionSequence extends Sequence<SequenceResult> {
}
