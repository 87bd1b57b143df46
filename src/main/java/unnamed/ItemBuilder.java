/*
 * A JGit repository builder whose chained setters return ItemBuilder itself.
 */
package unnamed;

import org.eclipse.jgit.lib.BaseRepositoryBuilder;
import org.eclipse.jgit.lib.Repository;

public class ItemBuilder extends BaseRepositoryBuilder<ItemBuilder, Repository> {
}
