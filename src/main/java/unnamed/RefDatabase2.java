package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;

/**
 * 引用仓库的抽象类
 */
public abstract class RefDatabase2 {

    /** 匹配全部 refs 的前缀 */
    public static final String ALL = "";

    /** 用于在仓库中检索引用的前缀 */
    public static final String[] SEARCH_PREFIXES = new String[] {
        "", "refs/", "refs/tags/", "refs/heads/", "refs/remotes/",
    };

    public static final int MAX_DEPTH = 5;

    /**
     * 依次为名称加上各检索前缀，在 map 中查找第一个存在的 ref
     *
     * @param map
     *            名称到 ref 的 map
     * @param name
     *            ref 名称
     * @return 找不到时返回 null
     */
    @Nullable
    public static Ref findRef(Map<String, Ref> map, String name) {
        for (String prefix : SEARCH_PREFIXES) {
            Ref ref = map.get(prefix + name);
            if (ref != null) {
                return ref;
            }
        }
        return null;
    }

    /**
     * 读取所有 refs
     */
    @NonNull
    public abstract List<Ref> readAllRefs() throws IOException;

    /**
     * 查找匹配前缀的引用列表
     *
     * @param prefixes
     *            待查找的前缀
     * @return 不可修改的引用列表
     */
    @NonNull
    public List<Ref> getRefsByPrefixes(String... prefixes) throws IOException {
        List<Ref> availableRefs = new ArrayList<>();
        for (String prefix : prefixes) {
            List<Ref> filteredRefs = getRefsWithPrefix(prefix);
            availableRefs.addAll(filteredRefs);
        }
        return Collections.unmodifiableList(availableRefs);
    }

    /**
     * 查找匹配前缀的引用列表
     *
     * @param prefix
     *            待查找的前缀
     * @return 不可修改的引用列表
     */
    @NonNull
    public List<Ref> getRefsWithPrefix(String prefix) throws IOException {
        int index = prefix.lastIndexOf('/');
        Map<String, Ref> map;
        if (index == -1)
            map = scanRefs(""); //$NON-NLS-1$
        else
            map = scanRefs(prefix.substring(0, index + 1));
        List<Ref> filteredRefs;
        if (index + 1 == prefix.length())
            filteredRefs = map.values().stream().collect(Collectors.toList());
        else {
            final String refNamePrefix = prefix.substring(index + 1);
            filteredRefs = map.entrySet().stream().filter(t -> t.getKey().startsWith(refNamePrefix)).map(e -> e.getValue()).collect(Collectors.toList());
        }
        return Collections.unmodifiableList(filteredRefs);
    }

    /**
     * 获取所有 refs
     */
    @NonNull
    public List<Ref> getAllRefs() throws IOException {
        return getRefsWithPrefix(ALL);
    }

    /**
     * 基于当前仓库创建批量更新
     */
    @NonNull
    public RefBatchUpdate newBatchUpdate() {
        return new RefBatchUpdate(this);
    }

    /**
     * 检查仓库是否有 ref
     */
    public boolean hasRefs() throws IOException {
        return !getAllRefs().isEmpty();
    }

    /**
     * 目标对象与给定的对象 ID 一致的 refs
     *
     * @param id
     *            目标 object id
     * @return 匹配的 refs
     */
    @NonNull
    public Set<Ref> getRefsByObjectId(ObjectId id) throws IOException {
        List<Ref> availableRefs = getAllRefs();
        Set<Ref> iter = availableRefs.stream()
                .filter(ref -> id.equals(ref.getObjectId()) || id.equals(ref.getPeeledObjectId()))
                .collect(Collectors.toSet());
        return iter;
    }

    /**
     * 按检索前缀查找单个 ref
     *
     * @param name
     *            ref 名称
     * @return 找不到时返回 null
     * @deprecated 使用 {@link #exactRef(String)}
     */
    @Deprecated
    @Nullable
    public final Ref getRef(String name) throws IOException {
        return exactRef(name);
    }

    /**
     * 读取多个 ref，返回名称到 ref 的 map，不存在的名称不包含在内
     *
     * @param refs
     *            ref 名称
     * @return 名称到 ref 的 map
     */
    @NonNull
    public Map<String, Ref> getRefMap(String... refs) throws IOException {
        Map<String, Ref> set = new HashMap<>(refs.length);
        for (String ref : refs) {
            Ref r = readRef(ref);
            if (r != null)
                set.put(ref ,r);
        }
        return set;
    }

    /**
     * 依次读取给定名称，返回第一个存在的 ref
     *
     * @param refs
     *            ref 名称
     * @return 都不存在时返回 null
     */
    @Nullable
    public Ref firstRef(String... refs) throws IOException {

        for (String ref : refs) {
            Ref r = readRef(ref);
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /**
     * 依次为名称加上各检索前缀，返回第一个存在的 ref
     *
     * @param name
     *            ref 名称
     * @return 找不到时返回 null
     */
    @Nullable
    public final Ref exactRef(String name) throws IOException {
        String[] refs = new String[SEARCH_PREFIXES.length];
        for (int i = 0; i < SEARCH_PREFIXES.length; i++) {
            refs[i] = SEARCH_PREFIXES[i] + name;
        }
        return firstRef(refs);
    }

    /**
     * 查找与给定名称冲突的 ref 名称：若某个上级路径已是 ref，返回该路径；否则返回以该名称为目录的所有 ref 名称
     *
     * @param name
     *            ref 名称
     * @return 冲突的 ref 名称
     */
    @NonNull
    public Collection<String> findRefNames(String name) throws IOException {
        Map<String, Ref> refs = scanRefs("");

        final char sep = '/';
        for (int p = name.lastIndexOf(sep); p > 0; p = name.lastIndexOf(sep, p - 1)) {
            String prefix = name.substring(0, p);
            if (refs.containsKey(prefix))
                return Collections.singletonList(prefix);
        }

        final List<String> result = new ArrayList<>();
        String prefix = name + sep;
        for (String entry : refs.keySet()) {
            if (entry.startsWith(prefix))
                result.add(entry);
        }
        return result;
    }

    /**
     * 刷新
     */
    public abstract void refresh();

    /**
     * 构造新的 ref 更新操作
     *
     * @param ref
     *            待更新的 ref
     * @param force
     *            是否强制
     */
    @NonNull
    public abstract RefUpdate newUpdate(String ref, boolean force) throws IOException;

    /**
     * 构造新的 ref 重命名操作
     *
     * @param fromRef
     *            待重命名的 ref
     * @param toRef
     *            ref 新的名称
     */
    @NonNull
    public abstract kj1 newRename(String fromRef, String toRef)
            throws IOException;

    /**
     * 删除 ref
     *
     * @param name
     *            待删除的 ref
     */
    public abstract boolean deleteRef(String name) throws IOException;

    public abstract void pack() throws IOException;

    /**
     * 按前缀读取 refs
     */
    @Deprecated
    @NonNull
    public abstract Map<String, Ref> scanRefs(String prefix) throws IOException;

    /**
     * 默认返回 false
     */
    public boolean isSymrefSupported() throws IOException {
        return false;
    }

    /**
     * 默认返回 false
     */
    public boolean isPackedRefsSupported() {
        return false;
    }

    /**
     * 默认返回 false
     */
    public boolean isLockingSupported() {
        return false;
    }

    /**
     * ref 取消指向对象
     */
    @NonNull
    public abstract Ref peel(Ref ref) throws IOException;

    /**
     * 读取 ref
     *
     * @param name ref 名称
     * @return 不存在返回空
     */
    @Nullable
    public abstract Ref readRef(String name) throws IOException;

    /**
     * 关闭仓库
     */
    public void close() {
    }
}
