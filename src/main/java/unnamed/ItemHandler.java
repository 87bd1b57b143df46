/*
 * Binds itself to Item targets by reporting Item as its type and calling target.bind(this).
 */
package unnamed;

public class ItemHandler extends ItemBinder2<Item> {
    @Override
    public Class<Item> getTargetType() {
        return Item.class;
    }

    @Override
    public void attachTo(Item target) {
        target.bind(this);
    }
}
