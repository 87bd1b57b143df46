/*
 * Reads JGit core settings from a Config once, in the constructor, into seven final fields that
 * the getters return unchanged. Instances come only from FACTORY, a SectionParser that can be
 * passed to Config.get, and each key absent from the config falls back to the default given beside
 * it.
 */
package unnamed;

import org.eclipse.jgit.lib.CoreConfig;
import org.eclipse.jgit.lib.Config;

public class GitCoreConfig {
    /**
     * A constructor reference serves as the parser, because the constructor is private.
     */
    public static final Config.SectionParser<GitCoreConfig> FACTORY = GitCoreConfig::new;

    private final CoreConfig.EOL eol;

    private final CoreConfig.CheckStat checkStat;

    private final CoreConfig.SymLinks symLinks;

    private final CoreConfig.HideDotFiles hideDotFiles;

    private final boolean fileMode;

    private final CoreConfig.AutoCRLF autoCrlf;

    private final boolean dirNoGitLinks;

    private GitCoreConfig(Config cfg) {
        fileMode = cfg.getBoolean("core", "filemode",
                true);
        autoCrlf = cfg.getEnum(
                "core", null, "autocrlf",
                CoreConfig.AutoCRLF.FALSE);
        eol = cfg.getEnum("core", null,
                "eol", CoreConfig.EOL.NATIVE);
        checkStat = cfg.getEnum("core", null,
                "checkstat", CoreConfig.CheckStat.DEFAULT);
        symLinks = cfg.getEnum("core", null,
                "symlinks", CoreConfig.SymLinks.TRUE);
        hideDotFiles = cfg.getEnum("core", null,
                "hidedotfiles", CoreConfig.HideDotFiles.DOTGITONLY);
        // Unlike filemode, this read passes an explicit null subsection, and a missing key yields
        // false.
        dirNoGitLinks = cfg.getBoolean("core", null,
                "dirNoGitLinks", false);
    }

    public CoreConfig.AutoCRLF getAutoCrlf() {
        return this.autoCrlf;
    }

    public boolean isDirNoGitLinks() {
        return this.dirNoGitLinks;
    }

    public CoreConfig.EOL getEol() {
        return this.eol;
    }

    public boolean isFileMode() {
        return this.fileMode;
    }

    public CoreConfig.CheckStat getCheckStat() {
        return this.checkStat;
    }

    public CoreConfig.HideDotFiles getHideDotFiles() {
        return this.hideDotFiles;
    }

    public CoreConfig.SymLinks getSymLinks() {
        return this.symLinks;
    }
}
