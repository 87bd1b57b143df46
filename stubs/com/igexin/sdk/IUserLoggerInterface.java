// Stand-in for the Getui push SDK's logger hook (com.igexin.sdk, not served).
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String message);
}
