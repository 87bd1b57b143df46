/*
 * Represents one reference update as an old and a new Ref, either given directly or built from a
 * ReceiveCommand through createRef. In the second form, result, message and name are read from and
 * written to that command; in the first, the result lives in a local field. rejectAll marks
 * pending commands as rejected, and matchesFilter compares both sides against an index entry by
 * mode and object id.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevObject;
import org.eclipse.jgit.revwalk.RevTag;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectIdRef;

public class RefCommand {
  private final Ref oldRef;

  /**
   * Create the command from the old and new references.
   *
   * @param oldRef the old reference, {@code null} to create.
   * @param newRef the new reference, {@code null} to delete.
   */
  public RefCommand(@Nullable Ref oldRef, @Nullable Ref newRef) {
    this.oldRef = oldRef;
    this.newRef = newRef;
    this.command = null;
    result = ReceiveCommand.Result.NOT_ATTEMPTED;

    // At least one side must exist; a null for both is rejected.
    if (oldRef == null && newRef == null) {
      throw new IllegalArgumentException();
    }
    if (newRef != null && !newRef.isPeeled() && !newRef.isSymbolic()) {
      throw new IllegalArgumentException();
    }
    if (oldRef != null && newRef != null &&
        !oldRef.getName().equals(newRef.getName())) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Only NOT_ATTEMPTED commands change: with msg locked and commands A and C pending, A gets
   * locked and C the default text, since msg resets after first use.
   */
  public static void rejectAll(Iterable<RefCommand> commands,
      @Nullable String msg) {
    if (msg == null || msg.isEmpty()) {
      msg = StringStore.getInstance().rejectedOtherReason;
    }
    for (RefCommand command : commands) {
      if (command.getResult() == ReceiveCommand.Result.NOT_ATTEMPTED) {
        command.setResult(ReceiveCommand.Result.REJECTED_OTHER_REASON, msg);
        msg = StringStore.getInstance().rejectedOtherReason;
      }
    }
  }

  /**
   * mustExist decides what a missing object does: true rethrows MissingObjectException, while
   * false yields an Unpeeled ref that carries only the id.
   */
  public static Ref createRef(CommitWalker rw, ObjectId id,
      @Nullable String symref, String refName, boolean mustExist)
          throws MissingObjectException, IOException {
    if (symref != null) {
      return new AliasRef(refName,
          new ObjectIdRef.Unpeeled(Ref.Storage.NETWORK, symref, id));
    }
    // An id equal to zeroId gives null for that side; the symref test comes first, so a symbolic
    // ref is built whatever the id.
    if (ObjectId.zeroId().equals(id)) {
      return null;
    }

    try {
      RevObject obj = rw.parseAny(id);
      // Tags are peeled to their target, so the ref records both the tag id and the peeled id.
      if (obj instanceof RevTag) {
        GitObjectId peeledObj = rw.peel(obj);
        return new ObjectIdRef.PeeledTag(Ref.Storage.NETWORK, refName, id,
            peeledObj.copy());
      }
      return new ObjectIdRef.PeeledNonTag(Ref.Storage.NETWORK, refName, id);
    } catch (MissingObjectException e) {
      if (mustExist) {
        throw e;
      }
      return new ObjectIdRef.Unpeeled(Ref.Storage.NETWORK, refName, id);
    }
  }

  /**
   * Without a ReceiveCommand the message has nowhere to go, so only res is kept.
   */
  public void setResult(ReceiveCommand.Result res, @Nullable String msg) {
    if (command != null) {
      command.setResult(res, msg);
    } else {
      result = res;
    }
  }

  @Nullable public Ref getNewRef() {
    return newRef;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Prints old, new, name, result and an optional message; a create of refs/heads/x gives
    // CREATE, the new id, refs/heads/x, NOT_ATTEMPTED.
    appendRefName(builder, oldRef, "CREATE");
    builder.append(' ');
    appendRefName(builder, newRef, "DELETE");
    builder.append(' ');
    builder.append(getRefName());
    builder.append(' ');
    builder.append(getResult());
    if (getMessage() != null) {
      builder.append(' ');
      builder.append(getMessage());
    }
    return builder.toString();
  }

  public void setResultWithoutMessage(ReceiveCommand.Result res) {
    setResult(res, null);
  }

  @Nullable public Ref getOldRef() {
    return oldRef;
  }

  public boolean matchesFilter(@Nullable IndexEntry entry) {
    // a mode of 0 is treated as no entry
    if (entry != null && entry.getRawMode() == 0) {
      entry = null;
    }
    // A null entry matches a null side, so a missing entry matches a create or a delete.
    return matchesRef(entry, oldRef) || matchesRef(entry, newRef);
  }

  @Nullable public String getMessage() {
    return command != null ? command.〇o〇0O〇0Obbzy() : null;
  }

  public String getRefName() {
    if (command != null) {
      return command.o0o8〇bbzy();
    }
    // Prefers the new ref's name, falling back to the old ref's name for a delete.
    return newRef != null ? newRef.getName() : oldRef.getName();
  }

  public ReceiveCommand.Result getResult() {
    return command != null ? command.getResult() : this.result;
  }

  /**
   * Hashes the encoded target text as type 3; matchesRef compares the result against a symlink
   * entry's id.
   */
  public static ObjectId computeObjectId(String target) {
    // 3 is the blob object type
    return new ObjectHasher.ObjectIdFactoryBuilder().computeId(
        3, Constants.encode(target));
  }

  private static boolean matchesRef(@Nullable IndexEntry entry,
      @Nullable Ref ref) {
    if (entry == null) {
      return ref == null;
    }
    if (ref == null) {
      return false;
    }
    // A symbolic ref matches a symlink entry whose blob id is the hash of the target name; any
    // other ref matches a gitlink entry with the same object id.
    if (ref.isSymbolic()) {
      String refName = ref.getTarget().getName();
      // 40960 == 0120000, the symbolic link mode
      return entry.getRawMode() == 40960
          && entry.getObjectId().equals(RefCommand.computeObjectId(refName));
    }
    // 57344 == 0160000, the gitlink mode
    return entry.getRawMode() == 57344
        && entry.getObjectId().equals(ref.getObjectId());
  }

  private static void appendRefName(StringBuilder builder, Ref ref,
      String noRef) {
    if (ref == null) {
      builder.append(noRef);
    } else if (ref.isSymbolic()) {
      builder.append(ref.getTarget().getName());
    } else {
      GitObjectId objId = ref.getObjectId();
      if (objId != null) {
        builder.append(objId.name());
      }
    }
  }

  public RefCommand(CommitWalker reader, ReceiveCommand command)
      throws MissingObjectException, IOException {
    // The old side tolerates a missing object while the new side must exist, so an unknown new id
    // throws MissingObjectException.
    this.oldRef = createRef(
        reader, command.OO〇8bbzy(), command.oo0〇OO〇O8bbzy(),
        command.o0o8〇bbzy(), false);
    this.newRef = createRef(
        reader, command.〇〇bbzy(), command.〇00oOOobbzy(),
        command.o0o8〇bbzy(), true);
    this.command = command;
  }

  private final Ref newRef;
  private final ReceiveCommand command;
  /**
   * Used only while command is null; otherwise getResult and setResult go through the command.
   */
  private ReceiveCommand.Result result;
}
