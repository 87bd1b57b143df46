package org.eclipse.jgit.ignore.internal;

/** Opens the package-private helpers of JGit's ignore Strings to the JGit copies in package unnamed. */
public final class StringsAccess {
    private StringsAccess() {
    }

    public static char getPathSeparator(Character pathSeparator) {
        return Strings.getPathSeparator(pathSeparator);
    }

    public static String deleteBackslash(String s) {
        return Strings.deleteBackslash(s);
    }
}
