package unnamed;

import java.util.function.Supplier;

public interface ItemSupplier extends Supplier<BaseBuilder<? extends BaseBuilder, ? extends Repository>> {}
