package unnamed;

/** The result config a loader chain may hand out; no chain has one. */
public class ResultConfig {
}
