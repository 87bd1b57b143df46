/*
 * Creates a CompositeClassLoader wrapping whatever plugin loaders the caller passes.
 */
package unnamed;

public final class ClassLoaderFactory implements LoaderFactory {
    @Override
    public PluginClassLoader create(PluginClassLoader... loaders) {
        return new CompositeClassLoader(loaders);
    }
}
