// Stand-in for the Shuzilm device-id SDK's answer callback (cn.shuzilm.core, not served).
package cn.shuzilm.core;

public interface Listener {
    void handler(String id);
}
