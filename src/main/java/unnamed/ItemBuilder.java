package unnamed;

public class ItemBuilder extends BaseBuilder<ItemBuilder, Repository> {
}
