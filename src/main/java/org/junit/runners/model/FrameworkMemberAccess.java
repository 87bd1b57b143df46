package org.junit.runners.model;

import java.util.List;

/** Opens FrameworkMember's package-private shadowing check to the JUnit copies in package unnamed. */
public final class FrameworkMemberAccess {
    private FrameworkMemberAccess() {
    }

    public static <T extends FrameworkMember<T>> boolean isShadowedBy(T member, List<T> members) {
        for (T each : members) {
            if (member.isShadowedBy(each)) {
                return true;
            }
        }
        return false;
    }
}
