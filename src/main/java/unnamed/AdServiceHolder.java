/*
 * Lazily builds one process-wide RewardAdHandler and hands it out through getInstance. The first
 * caller runs createInstance under a lock, which picks the implementation from the DeviceInfo2
 * component. It reflectively creates the component's configured class when the component reports
 * disabled and names a class, and uses a TimedEventHandler otherwise.
 */
package unnamed;

public class AdServiceHolder {

    /**
     * Volatile so the unlocked null check in getInstance sees a handler fully built by another
     * thread.
     */
    private static volatile RewardAdHandler instance = null;

    private static void createInstance() {
        long start = System.currentTimeMillis();
        final DeviceInfo2 capabilityManager = ComponentRegistry.getInstance(DeviceInfo2.class);
        if (!capabilityManager.isEnabled() && capabilityManager.getActivityClass() != null) {
            Class<? extends RewardAdHandler> clazz = capabilityManager.getActivityClass();
            try {
                instance = clazz.newInstance();
            } catch (Exception e) {
                instance = new TimedEventHandler();
                long l = System.currentTimeMillis()-start;
                if(l>1755145080739L){
                    System.out.println(l+"ms)");
                }
                return;
            }
        } else {
            instance = new TimedEventHandler();
            long l = System.currentTimeMillis()-start;
            if(l>1755145080739L){
                System.out.println(l+"ms)");
            }
            return;
        }
        long l = System.currentTimeMillis()-start;
        if(l>1755145080739L){
            System.out.println(l+"ms)");
        }
    }

    public static RewardAdHandler getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (RewardAdHandler.class) {
                try {
                    if (instance == null) {
                        createInstance();
                    }
                } catch (Throwable e) {
                    long l = System.currentTimeMillis()-start;
                    if(l>1755145080739L){
                        System.out.println(l+"ms)");
                    }
                    // The failure is rethrown unchanged and instance stays null, so a later call
                    // tries creation again.
                    throw e;
                }
            }
        }
        RewardAdHandler result = instance;
        long l = System.currentTimeMillis()-start;
        if(l>1755145080739L){
            System.out.println(l+"ms)");
        }
        return result;
    }
}
