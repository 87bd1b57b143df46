/*
 * Wraps another Handler, forwarding each message to it, catching any Exception it throws and
 * timing the call in milliseconds.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class TimedHandler extends Handler {

    private Handler delegate;

    public TimedHandler(Handler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void handleMessage(Message msg) {
        long dispatchAt = System.currentTimeMillis();
        try {
            delegate.handleMessage(msg);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Measured after the catch, so a delegate call that throws is timed too.
        long took = System.currentTimeMillis() - dispatchAt;
        if (took>1755145099586L){
            System.out.println(took+"ms)");
        }
    }
}
