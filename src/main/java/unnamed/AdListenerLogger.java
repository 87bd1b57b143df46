/*
 * Implements every AdListener callback with the same body and reacts to no ad event beyond timing
 * itself. Each method reads the wall clock twice in a row and takes the difference in
 * milliseconds. It prints that figure, followed by "ms)", only when the figure is greater than the
 * fixed threshold literal. No fields are kept and no argument is read, so calls are independent of
 * one another and may come in any order.
 */
package unnamed;

/**
 * Holds no state, so a single instance can be shared by any number of ad sources without
 * coordination.
 */
public class AdListenerLogger implements AdListener {

    @Override
    public void onAdLoaded() {
        // The elapsed value covers only the gap between this clock read and the next one; the same
        // two reads and compare are repeated in every method below.
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }

    @Override
    public void dispatchEvent(AdError3 error) {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }

    @Override
    public void onAdClicked() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }

    @Override
    public void onAdClosed() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }

    @Override
    public void onAdFailed(String message) {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }

    @Override
    public void onSkippedVideo() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }

    @Override
    public void onAdRewarded() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }

    @Override
    public void dispatchExtra(AdExtraInfo error) {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }

    @Override
    public void onAdPlayEnd() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }

    @Override
    public void onAdPlayStart() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }

    @Override
    public void dispatchPreEvent(AdError3 error) {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }

    @Override
    public void dispatchDefaultEvent() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }

    @Override
    public void onAdShowed() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }
}
