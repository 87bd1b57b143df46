/*
 * Walks a DirCache's flat, path-sorted entry list as a tree: position indexes the cache entries,
 * and the DirCacheTree's children let one step jump over a whole subtree's span of entries.
 * locateEntry decides at each position whether the entry begins the next unmatched child tree, in
 * which case a tree node is reported and the child's object id is copied into a shared buffer, or
 * is a plain file entry. createSubtreeIterator builds child iterators that share the cache and
 * buffer and cover the parent's current position plus the tree's span. A .gitattributes file entry
 * at this level records a BlobAttributes placeholder, which loadAttributes later reads through an
 * ObjectReader.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.treewalk.AbstractTreeIterator;
import org.eclipse.jgit.dircache.DirCacheTree;
import org.eclipse.jgit.dircache.DirCacheEntry;

/**
 * 迭代 DirCache 条目的迭代器。
 * <p>
 * 通过这个迭代器可以逐一遍历 {@link org.eclipse.jgit.dircache.DirCache} 中的条目。
 */
public class DirCacheIterator extends AbstractTreeIterator {

    /**
     * Bytes compared with entry names at the current level to spot the attributes file.
     */
    private static final byte[] attributesPath = ".gitattributes".getBytes(StandardCharsets.UTF_8);

    public final DirCache dirCache;

    /**
     * Together with endPosition, this bounds the half-open range of cache entry indexes this
     * iterator covers; the root iterator covers 0 up to the whole tree's entry span.
     */
    private final int startPosition;

    private final int endPosition;

    private final DirCacheTree dirCacheTree;

    /**
     * Holds the 20 raw bytes of the current valid tree's id; child iterators receive the same
     * array, so its contents change as any of them moves.
     */
    private final byte[] objectIdBuffer;

    public DirCacheEntry currentEntry;

    public DirCacheTree currentTree;

    /**
     * Index into the DirCache entries; on a tree node it is the index of the subtree's first
     * entry.
     */
    public int position;

    /**
     * Index of the next child of dirCacheTree not yet matched; it rises when a tree is matched and
     * falls when back steps over one.
     */
    private int entryIndex;


    /**
     * 创建遍历所有 DirCache 条目的新迭代器。
     *
     * @param dc 要遍历的 Cache
     */
    public DirCacheIterator(DirCache dc) {
        dirCache = dc;
        dirCacheTree = dc.getCacheTree(true);
        startPosition = 0;
        endPosition = dirCacheTree.getEntrySpan();
        objectIdBuffer = new byte[20];
        // An empty cache gives a span of 0, so start equals end and no entry is read.
        if (!isAtEnd()) {
            locateEntryAtStart();
        }
    }

    /**
     * 获取 DirCache 条目。
     *
     * @return 如果当前节点不是树节点，则返回当前条目；否则返回 {@code null}。
     */
    public DirCacheEntry getDirCacheEntry() {
        return currentTree == null ? currentEntry : null;
    }

    @Override
    public boolean hasEntry() {
        if (currentTree != null) {
            return currentTree.isValid();
        }
        return currentEntry != null;
    }

    @Override
    public byte[] getEntryObjectId() {
        if (currentTree != null) {
            // An invalid tree carries no stored id, so the empty byte array stands in.
            return currentTree.isValid() ? objectIdBuffer : EMPTY_BYTES;
        }
        return currentEntry != null ? currentEntry.getRawObjectId() : EMPTY_BYTES;
    }

    @Override
    public int getNameLength() {
        if (currentTree != null) {
            return 0;
        }
        return currentEntry != null ? currentEntry.getRawPathLength() : 0;
    }

    @Override
    public boolean isAtStart() {
        return position == startPosition;
    }

    @Override
    public boolean isAtEnd() {
        return position == endPosition;
    }

    @Override
    public void next(int delta) {
        // Each step skips a whole subtree by its entry span, or one file entry; for example, on a
        // tree spanning 3 entries at position 2, one step moves to position 5.
        while (--delta >= 0) {
            if (currentTree != null) {
                position += currentTree.getEntrySpan();
            } else {
                position++;
            }
            // Stopping here keeps locateEntry from reading past the covered range.
            if (isAtEnd()) {
                break;
            }
            locateEntryAtStart();
        }
    }

    @Override
    public void back(int delta) {
        // Each step goes to the previous entry; if that entry lies inside the previous child tree,
        // position is rewound to that tree's first entry, e.g. from 5 over a span-3 tree: 4, then
        // 4 - 2 = 2.
        while (--delta >= 0) {
            if (currentTree != null) {
                // Leaving a tree node first undoes the increment made when it was matched, so the
                // child before it is the one checked.
                entryIndex--;
            }
            position--;
            locateEntry(false);
            if (currentTree != null) {
                position -= currentTree.getEntrySpan() - 1;
            }
        }
    }

    @Override
    public void reset() {
        // Already at the start means the current state is the start state, so nothing is reset.
        if (!isAtStart()) {
            position = startPosition;
            entryIndex = 0;
            currentEntry = null;
            currentTree = null;
            if (!isAtEnd()) {
                locateEntryAtStart();
            }
        }
    }

    @Override
    public AbstractTreeIterator createSubtreeIterator(ObjectReader reader)
            throws IncorrectObjectTypeException, IOException {
        // Only tree nodes have a subtree to descend into.
        if (currentTree == null) {
            throw new IncorrectObjectTypeException(getEntryId(), "tree");
        }
        return new DirCacheIterator(this, currentTree);
    }

    public PropertyFileReader loadAttributes(ObjectReader reader)
            throws IOException {
        // The first call swaps the lazy placeholder for the loaded result, which may be null;
        // later calls return that result.
        if (attributes instanceof BlobAttributes) {
            attributes = ((BlobAttributes) attributes).loadAttributes(reader);
        }
        return attributes;
    }

    /** 创建以当前路径加 '/' 为前缀的空迭代器 */
    @Override
    public NullObjectWrapper getNullWrapper() {
        // The buffer is at least 128 bytes and holds the current path followed by a slash.
        byte[] pathBuf = new byte[Math.max(pathLen + 1, 128)];
        System.arraycopy(path, 0, pathBuf, 0, pathLen);
        pathBuf[pathLen] = '/';
        return new NullObjectWrapper(this, pathBuf, pathLen + 1);
    }

    public DirCacheIterator(DirCacheIterator p, DirCacheTree dct) {
        // The child's path offset sits one past the parent's name, skipping the separating slash.
        super(p, p.path, p.pathLen + 1);
        dirCache = p.dirCache;
        dirCacheTree = dct;
        startPosition = p.position;
        endPosition = startPosition + dct.getEntrySpan();
        objectIdBuffer = p.objectIdBuffer;
        position = p.position;
        locateEntryAtStart();
    }

    private void locateEntryAtStart() {
        locateEntry(true);
    }

    private void locateEntry(boolean atStart) {
        // Requires position to be inside the covered range.
        currentEntry = dirCache.getEntry(position);

        final byte[] entryPathBuffer = currentEntry.path;
        // When walking backwards, the entry may belong to the child matched just before, which is
        // checked first.
        if (!atStart && entryIndex > 0) {
            final DirCacheTree p = dirCacheTree.getChild(entryIndex - 1);
            if (p.matchesName(entryPathBuffer, this.pathOffset,
                    entryPathBuffer.length)) {
                entryIndex--;
                currentTree = p;
            }
        }

        // Once every child has been matched, the remaining entries at this level are files.
        if (entryIndex != dirCacheTree.getChildCount()) {
            final DirCacheTree p = dirCacheTree.getChild(entryIndex);
            if (p.matchesName(entryPathBuffer, this.pathOffset,
                    entryPathBuffer.length)) {
                currentTree = p;
                entryIndex++;

                if (currentTree.isValid()) {
                    currentTree.getObjectId().copyRawTo(objectIdBuffer, 0);
                }
                mode = FileMode.TREE.getMode();
                path = entryPathBuffer;
                // pathLen ends at the child tree's name, measured from this level's offset.
                pathLen = pathOffset + currentTree.getNameLength();
                return;
            }
        }

        mode = currentEntry.getRawMode();
        path = entryPathBuffer;
        pathLen = entryPathBuffer.length;

        // Cleared so hasEntry, getEntryObjectId and getNameLength take the file-entry branches.
        currentTree = null;
        // A match here marks the entry as the attributes file, whose blob is read only when
        // loadAttributes is called.
        if (ByteStrings.commonPrefixLength(entryPathBuffer, pathOffset,
                attributesPath) == path.length) {
            attributes = new BlobAttributes(currentEntry.getObjectId());
        }
    }

    /**
     * 按 blob ID 延迟读取 .gitattributes 文件的内容。
     *
     */
    public static class BlobAttributes extends PropertyFileReader {
        /** 要读取的 blob 的 ObjectId */
        public final ObjectId blobId;

        /**
         * 构造一个 BlobAttributes 加载器，用于读取指定的对象 ID。
         *
         * @param blobId
         *            blob 的对象 ID。
         */
        public BlobAttributes(ObjectId blobId) {
            // Starts with no entries until loadAttributes reads the blob.
            super(Collections.emptyList());
            this.blobId = blobId;
        }

        public PropertyFileReader loadAttributes(ObjectReader reader)
                throws IOException {
            PropertyFileReader attributes = new PropertyFileReader();
            ObjectLoader attributesData = reader.openObject(blobId);
            if (attributesData != null) {
                try (InputStream in = attributesData.openStream()) {
                    attributes.load(in);
                }
            }
            // A blob with no entries yields null, the same as a missing object.
            return attributes.getEntries().isEmpty() ? null : attributes;
        }
    }

}
