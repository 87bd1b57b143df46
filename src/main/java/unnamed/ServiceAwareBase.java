/*
 * Base RewardAdHandler that fetches its DeviceInfo2 from ComponentRegistry by class each time
 * resolveService is called, returning whatever the registry gives.
 */
package unnamed;

public abstract class ServiceAwareBase implements RewardAdHandler {
    public DeviceInfo2 resolveService() {
        long start = System.currentTimeMillis();
        DeviceInfo2 result = ComponentRegistry.getInstance(DeviceInfo2.class);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145080738L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }
}
