package unnamed;

public class AdListenerLogger implements AdListener {

    @Override
    public void onAdLoaded() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }

    @Override
    public void onAdPlayed(AdError3 error) {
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
    public void onAdReward() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }

    @Override
    public void onAdError(AdError2 error) {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }

    @Override
    public void onVideoEnd() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }

    @Override
    public void onAdStart() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }

    @Override
    public void onAdExposure(AdError3 error) {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }

    @Override
    public void onAdDismissed() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }

    @Override
    public void onAdShowEnd() {
        long start = System.currentTimeMillis();
        long l = System.currentTimeMillis()-start;
        if(l>1755145083079L){
            System.out.println(l+"ms)");
        }
    }
}
