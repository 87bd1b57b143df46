/*
 * Supplies a JGit repository builder, with wildcard bounds so that any BaseRepositoryBuilder
 * subtype fits.
 */
package unnamed;

import java.util.function.Supplier;

import org.eclipse.jgit.lib.BaseRepositoryBuilder;
import org.eclipse.jgit.lib.Repository;

public interface ItemSupplier extends Supplier<BaseRepositoryBuilder<? extends BaseRepositoryBuilder, ? extends Repository>> {}
