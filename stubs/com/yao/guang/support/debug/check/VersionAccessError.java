/* Stand-in for the YaoGuang ad SDK's version check error (closed SDK, not served). */
package com.yao.guang.support.debug.check;

public class VersionAccessError extends RuntimeException {
    public VersionAccessError(String message) {
        super(message);
    }
}
