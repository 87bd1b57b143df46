package unnamed;

public class AdServiceHolder {

    private static volatile EventCallback2 instance = null;

    private static void createInstance() {
        long start = System.currentTimeMillis();
        final DeviceInfo2 capabilityManager = ComponentRegistry.getInstance(DeviceInfo2.class);
        if (!capabilityManager.isEnabled() && capabilityManager.getActivityClass() != null) {
            Class<? extends EventCallback2> clazz = capabilityManager.getActivityClass();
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

    public static EventCallback2 getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (EventCallback2.class) {
                try {
                    if (instance == null) {
                        createInstance();
                    }
                } catch (Throwable e) {
                    long l = System.currentTimeMillis()-start;
                    if(l>1755145080739L){
                        System.out.println(l+"ms)");
                    }
                    throw e;
                }
            }
        }
        EventCallback2 result = instance;
        long l = System.currentTimeMillis()-start;
        if(l>1755145080739L){
            System.out.println(l+"ms)");
        }
        return result;
    }
}
