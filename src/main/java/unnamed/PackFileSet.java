/*
 * Resolves pack names to PackFile objects from a repository's pack list, or takes PackFile objects
 * directly. It then uses that list to test whether an object's store is one of the packs, to sum
 * the packs' file sizes and to write each pack to an output stream in list order. In the
 * name-based mode, the lookup happens on first use and its result is cached in packs.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.internal.storage.file.PackFile;
import org.eclipse.jgit.internal.storage.pack.PackOutputStream;

/**
 * A set of existing pack files, looked up by name in a repository or given directly.
 */
public class PackFileSet extends PackWriteStrategy {

    private final PackRepository repository;

    private final String[] packNames;

    /**
     * Stays null until getPacks resolves the names. The list constructor fills it at once, so in
     * that mode packNames is null and never read.
     */
    private PackFile[] packs;

    public PackFileSet(PackRepository repository, List<String> packNames) {
        this.repository = repository;
        this.packNames = packNames.toArray(new String[0]);
    }

    /**
     * Builds only the path reported by the not-found exception. For example, name abc gives
     * pack-abc.pack inside the repository's pack directory.
     */
    private String packFilePath(String packName) {
        File dir = repository.getPackDirectory();
        File file = new File(dir, "pack-" + packName + ".pack");
        return file.getPath();
    }

    /**
     * Resolves the names in their given order. If any name is missing, the exception escapes
     * before packs is assigned, so no partial array is cached and the next call repeats the whole
     * lookup.
     */
    private PackFile[] getPacks() throws FileNotFoundException {
        if (packs == null) {
            PackFile[] result = new PackFile[packNames.length];
            for (int i = 0; i < packNames.length; ++i) {
                result[i] = findPack(packNames[i]);
            }
            packs = result;
        }
        return packs;
    }

    /**
     * Scans the repository's current pack list and compares by name; the first pack with an equal
     * name is returned.
     */
    private PackFile findPack(String packName) throws FileNotFoundException {
        for (PackFile pack : repository.getPackFiles()) {
            if (packName.equals(pack.getPackName())) {
                return pack;
            }
        }
        throw new FileNotFoundException(packFilePath(packName));
    }

    public PackFileSet(List<PackFile> packs) {
        this.repository = null;
        this.packNames = null;
        this.packs = packs.toArray(new PackFile[0]);
    }

    /**
     * Matches by identity: the entry's store must be the very PackFile instance held here. An
     * unresolvable name makes every object rejected instead of failing. A status that is not a
     * RepoObjectEntry throws ClassCastException, which is not caught.
     */
    @Override
    public boolean acceptObject(ObjectToPack _type, RefStatus _status) {

        try {
            RepoObjectEntry status = (RepoObjectEntry) _status;
            PackFile[] packs = getPacks();
            for (PackFile pack : packs) {
                if (status.store == pack) {
                    return true;
                }
            }
            return false;
        } catch (FileNotFoundException e) {
            return false;
        }
    }

    @Override
    public long computeTotalSize() throws IOException {
        // With an empty pack list the sum is 0. A missing name surfaces here as
        // FileNotFoundException, which is an IOException.
        PackFile[] packs = getPacks();
        long result = 0;
        for (PackFile pack : packs) {
            result += pack.getFileSize();
        }
        return result;
    }

    public void writePacks(PackOutputStream out, PackObjectReader reader) throws IOException {
        PackFile[] packs = getPacks();
        for (PackFile pack : packs) {
            pack.writeTo(out, reader);
        }
    }
}
