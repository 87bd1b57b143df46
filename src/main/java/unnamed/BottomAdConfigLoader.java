package unnamed;

/** The bottom-pool config store AdPositionConfigLoader keeps beside its client; nothing is asked of it yet. */
public class BottomAdConfigLoader {
}
