package unnamed;

/**
 * 广告的额外信息, 由监听器链转交给各监听器.
 */
public class AdExtraInfo {
}
