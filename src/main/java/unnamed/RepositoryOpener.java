/*
 * Opens a file-based JGit repository from a git directory, with builder settings completed from
 * the environment.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.internal.storage.file.FileRepository;
import org.eclipse.jgit.lib.BaseRepositoryBuilder;
import org.eclipse.jgit.lib.Repository;

/**
 * {@link Repository} 的快捷构建工具类
 */
public class RepositoryOpener extends BaseRepositoryBuilder<RepositoryOpener, Repository> {
    /**
     * 打开给定路径的一个存储库
     *
     * @param file 存储库目录
     * @return 打开的存储库
     */
    public static Repository openRepository(File file) throws IOException {
        RepositoryOpener builder = new RepositoryOpener();
        // readEnvironment fills settings not already set, such as the object directory, from the
        // process environment before build.
        return builder.setGitDir(file).readEnvironment().build();
    }


    @Override
    public Repository build() throws IOException {
        // setup() resolves the remaining directories from the git directory before FileRepository
        // opens them.
        FileRepository repository = new FileRepository(setup());
        // 要求存储库必须存在但其数据库不存在时抛出异常
        if (isMustExist() && !repository.getObjectDatabase().exists())
            throw new RepositoryNotFoundException(getGitDir());
        return repository;
    }
}
