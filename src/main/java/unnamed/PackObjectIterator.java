/*
 * Contract for iterating ObjectId subtypes as an AsyncOperation; next() may fail with
 * MissingObjectException or IOException, and getSize returns a long.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.AsyncOperation;

/**
 * 对象 ID 迭代器
 *
 * @param <T> 当前元素的类型
 */
public interface PackObjectIterator<T extends ObjectId> extends AsyncOperation {

    long getSize();

    T getCurrent();

    boolean next() throws MissingObjectException, IOException;

    ObjectId getObjectId();
}
