package unnamed;

/** Base of the beans the SDK reports serialized (as JSON) to its statistics. */
public class BaseAdResponse {
}
