package unnamed;

import java.io.IOException;

import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.notes.NotesMergeConflictException;
import org.eclipse.jgit.lib.ObjectInserter;

/**
 * 定义合并 notes 的策略
 */
public interface NoteMergeStrategy {

    /**
     * 根据共同祖先、本地和远程的 note 合并出结果
     *
     * @param base
     *            共同祖先的数据
     * @param ours
     *            本地的数据
     * @param theirs
     *            远程的数据
     * @param reader
     *            读取用实例
     * @param inserter
     *            写入用实例
     * @return 合并后的 note
     * @throws NotesMergeConflictException
     *             合并失败抛出
     * @throws IOException
     *             合并失败抛出
     */
    Note merge(Note base, Note ours, Note theirs, org.eclipse.jgit.lib.ObjectReader reader,
            ObjectInserter inserter) throws NotesMergeConflictException,
            IOException;
}
