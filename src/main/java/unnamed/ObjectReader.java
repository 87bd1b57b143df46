/*
 * Abstract reader of repository objects that declares five abstract methods, with the lookup
 * defaults resting on them: open2 backs existence checks, openObject, size lookups and both
 * cursors, while getCandidates drives prefix abbreviation. The cursors walk the given ids lazily.
 * ForwardingObjectReader is the delegating variant and passes every call it overrides to
 * getDelegate().
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.lib.BitmapIndex;
import org.eclipse.jgit.lib.AsyncObjectLoaderQueue;

public abstract class ObjectReader implements AutoCloseable {
   /**
    * exists, openObject and the cursors pass the literal -1 as the typeHint rather than this
    * constant.
    */
   public static final int OBJ_ANY = -1;
   /**
    * Read and written only by getAbbrevLength and setAbbrevLength; abbreviate does not read it and
    * always starts from 7 digits.
    */
   public int abbrevLength;

   public abstract ObjectReader newReader();

   @Override
   public abstract void close();

   public abstract Set<ObjectId> getAllObjectIds() throws IOException;

   public abstract Collection<ObjectId> getCandidates(AbbreviatedObjectId id) throws IOException;

   public AbbreviatedObjectId abbreviate(AnyObjectId objectId) throws IOException {
      return this.abbreviateUnique(objectId, 7);
   }

   /**
    * A no-op by default; a subclass with a cache can override it.
    */
   public void setRetainCache(boolean retain) {
   }

   /**
    * Starts with the minimumLength-digit prefix and lengthens it one digit at a time while more
    * than one object matches, stopping at 40. Example: at 7 digits three ids match; at 8 two still
    * match, so the filtered list is kept; at 9 only one does, so getCandidates is asked again for
    * the 9-digit prefix, returns one id, and the loop ends with a 9-digit result.
    */
   public AbbreviatedObjectId abbreviateUnique(AnyObjectId objectId, int minimumLength) throws IOException {
      // 40 hex digits is a full object id, so no lookup is needed.
      if (minimumLength == 40)
         return AbbreviatedObjectId.fromObjectId(objectId);

      AbbreviatedObjectId abbrev = objectId.abbreviate(minimumLength);
      Collection<ObjectId> matches = this.getCandidates(abbrev);
      // 逐步加长前缀，直到候选唯一或达到完整长度
      while (1 < matches.size() && minimumLength < 40) {
         minimumLength++;
         abbrev = objectId.abbreviate(minimumLength);
         List<ObjectId> truncatedMatches = new ArrayList<>(8);
         for (ObjectId candidate : matches) {
            if (abbrev.prefixCompare(candidate) == 0)
               truncatedMatches.add(candidate);
         }
         // Filtering the previous matches avoids a lookup while two or more remain; once one or
         // none survives, a fresh getCandidates result decides whether to go on.
         if (1 < truncatedMatches.size())
            matches = truncatedMatches;
         else
            matches = this.getCandidates(abbrev);
      }
      return abbrev;
   }

   public int getAbbrevLength() {
      return this.abbrevLength;
   }

   public void setAbbrevLength(int abbrevLength) {
      this.abbrevLength = abbrevLength;
   }

   /**
    * Both accessors return null here, so callers must handle null unless a subclass overrides
    * them.
    */
   public BitmapIndex getReaderHandle() throws IOException {
      return null;
   }

   @Nullable
   public ObjectInserter getBitmapIndex() {
      return null;
   }

   public boolean exists(AnyObjectId objectId) throws IOException {
      return this.existsAt(objectId, -1);
   }

   /**
    * Opens the object only to test for it: MissingObjectException becomes false, while
    * IncorrectObjectTypeException for a mismatched typeHint and other IOExceptions propagate.
    */
   public boolean existsAt(AnyObjectId objectId, int typeHint) throws IOException {
      try {
         this.open2(objectId, typeHint);
         return true;
      } catch (MissingObjectException ignored) {
         return false;
      }
   }

   public abstract ObjectLoader open2(AnyObjectId objectId, int typeHint) throws MissingObjectException, IncorrectObjectTypeException, IOException;


   public ObjectLoader openObject(AnyObjectId objectId) throws MissingObjectException, IOException {
      return this.open2(objectId, -1);
   }

   /**
    * Opens the object just to read its size. objType is passed to open2 in its typeHint position.
    */
   public long getObjectSize(AnyObjectId objectId, int objType) throws MissingObjectException, IncorrectObjectTypeException, IOException {
      // Loads a full ObjectLoader on each call, so sizing many objects costs one open per object.
      return this.open2(objectId, objType).getSize();
   }


   /**
    * current starts as null, so calling open() before the first successful next() passes null to
    * open2. Objects are opened only in open(), each with the -1 type hint; cancel always reports
    * true and release has nothing to free.
    */
   public <T extends ObjectId> AsyncObjectLoaderQueue<T> openCursor(final Iterable<T> objects, boolean reportId) {
      final Iterator<T> iterator = objects.iterator();
      return new AsyncObjectLoaderQueue<T>() {
         private T current;

         public ObjectId getObjectId() {
            return current;
         }

         public T getCurrent() {
            return current;
         }

         public boolean next() throws MissingObjectException, IOException {
            if (iterator.hasNext()) {
               current = iterator.next();
               return true;
            }
            return false;
         }

         public ObjectLoader open() throws IOException {
            return open2(current, -1);
         }

         public boolean cancel(boolean mayInterruptIfRunning) {
            return true;
         }

         public void release() {
         }
      };
   }


   /**
    * Unlike openCursor, next() sizes each object at once through getObjectSize with hint -1, so a
    * missing id throws from next(); getSize returns 0 before the first next().
    */
   public <T extends ObjectId> PackObjectIterator<T> openSizedCursor(final Iterable<T> objects, boolean objectType) {
      final Iterator<T> iterator = objects.iterator();
      return new PackObjectIterator<T>() {
         private T current;
         private long size;

         public ObjectId getObjectId() {
            return current;
         }

         public T getCurrent() {
            return current;
         }

         public long getSize() {
            return size;
         }

         public boolean next() throws MissingObjectException, IOException {
            if (iterator.hasNext()) {
               current = iterator.next();
               size = ObjectReader.this.getObjectSize(current, -1);
               return true;
            }
            return false;
         }

         public boolean cancel(boolean mayInterruptIfRunning) {
            return true;
         }

         public void release() {
         }
      };
   }


   /**
    * getDelegate() is called again on each forwarded call; getAbbrevLength and setAbbrevLength are
    * not overridden, so they read and write this wrapper's own field.
    */
   public static abstract class ForwardingObjectReader extends ObjectReader {
      public abstract ObjectReader getDelegate();

      public ObjectReader newReader() {
         return this.getDelegate().newReader();
      }

      public void close() {
         this.getDelegate().close();
      }

      public AbbreviatedObjectId abbreviate(AnyObjectId objectId) throws IOException {
         return this.getDelegate().abbreviate(objectId);
      }

      public AbbreviatedObjectId abbreviateUnique(AnyObjectId objectId, int minimumLength) throws IOException {
         return this.getDelegate().abbreviateUnique(objectId, minimumLength);
      }

      public Collection<ObjectId> getCandidates(AbbreviatedObjectId objectId) throws IOException {
         return this.getDelegate().getCandidates(objectId);
      }

      public BitmapIndex getReaderHandle() throws IOException {
         return this.getDelegate().getReaderHandle();
      }

      @Nullable
      public ObjectInserter getBitmapIndex() {
         return this.getDelegate().getBitmapIndex();
      }

      public boolean exists(AnyObjectId objectId) throws IOException {
         return this.getDelegate().exists(objectId);
      }

      public boolean existsAt(AnyObjectId objectId, int typeHint) throws IOException {
         return this.getDelegate().existsAt(objectId, typeHint);
      }

      public ObjectLoader open2(AnyObjectId objectId, int typeHint) throws MissingObjectException, IncorrectObjectTypeException, IOException {
         return this.getDelegate().open2(objectId, typeHint);
      }

      public ObjectLoader openObject(AnyObjectId objectId) throws MissingObjectException, IOException {
         return this.getDelegate().openObject(objectId);
      }

      public long getObjectSize(AnyObjectId objectId, int typeHint) throws MissingObjectException, IncorrectObjectTypeException, IOException {
         return this.getDelegate().getObjectSize(objectId, typeHint);
      }

      public void setRetainCache(boolean retain) {
         this.getDelegate().setRetainCache(retain);
      }

      public Set<ObjectId> getAllObjectIds() throws IOException {
         return this.getDelegate().getAllObjectIds();
      }

      public <T extends ObjectId> AsyncObjectLoaderQueue<T> openCursor(Iterable<T> objects, boolean reportId) {
         return this.getDelegate().openCursor(objects, reportId);
      }

      public <T extends ObjectId> PackObjectIterator<T> openSizedCursor(Iterable<T> objects, boolean objectType) {
         return this.getDelegate().openSizedCursor(objects, objectType);
      }
   }
}
