package unnamed;

/** Builds one class loader over several. */
public interface LoaderFactory {
    PluginClassLoader create(PluginClassLoader... loaders);
}
