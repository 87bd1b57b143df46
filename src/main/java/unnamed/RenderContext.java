package unnamed;

/**
 * The settings a SparseItemList subclass is configured with; the list itself reads none of them.
 */
public class RenderContext {
}
