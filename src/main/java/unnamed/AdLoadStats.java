package unnamed;

/** The load statistics an ad load controller keeps a place for. */
public class AdLoadStats {
}
