/*
 * Single-method contract for any source that supplies a ConfigHolder.
 */
package unnamed;

public interface ConfigProvider {
    ConfigHolder getConfig();
}
