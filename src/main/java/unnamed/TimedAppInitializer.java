/*
 * Wraps the SdkInitializer singleton and times each call with System.currentTimeMillis, printing
 * the elapsed milliseconds when they exceed a fixed threshold. setApplication fetches the
 * delegate, so it must run before init or requestResult, which would otherwise dereference a null
 * field.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * 统计sdk初始化的耗时
 */
public class TimedAppInitializer extends AbstractApplicationHolder implements SettingsKeys {

   private SdkInitializer delegate;

   @Override
   public void requestResult(SuccessCallback<Boolean> callback) {
      long start = System.currentTimeMillis();
      // If the delegate throws, the exception passes through and no time is printed.
      delegate.requestResult(callback);
      long costTime = System.currentTimeMillis() - start;
      if (costTime > 1755145084756L) {
         System.out.println(costTime + "ms)");
      }
   }

   @Override
   public void init(Context context) {
      long start = System.currentTimeMillis();
      delegate.init(context);
      long costTime = System.currentTimeMillis() - start;
      if (costTime > 1755145084756L) {
         System.out.println(costTime + "ms)");
      }
   }

   @Override
   public void setApplication(Application app) {
      // The timing covers both the superclass call and getting the delegate.
      long start = System.currentTimeMillis();
      super.setApplication(app);
      this.delegate = SdkInitializer.getInstance();
      long costTime = System.currentTimeMillis() - start;
      if (costTime > 1755145084756L) {
         System.out.println(costTime + "ms)");
      }
   }
}
