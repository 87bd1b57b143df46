/*
 * Abstract Entry that carries a fixed mode and a mutable noteEntry; subclasses produce a per-note
 * instance through forNote.
 */
package unnamed;

import org.eclipse.jgit.notes.NonNoteEntry;
import org.eclipse.jgit.notes.Note;

public abstract class NoteFilter extends Entry {
   public final int mode;
   public NonNoteEntry noteEntry;

   public NoteFilter(int mode) {
      this.mode = mode;
   }

   public abstract NoteFilter forNote(Note note);
}
