/*
 * When handled, logs a warning with the context's package name, then clears the PushInfoStore
 * built for that context.
 */
package unnamed;

public final class DeletePushInfoTask extends ActionBase {
   public DeletePushInfoTask(BaseCommand action) {
      super(action);
   }

   @Override
   public final void handle(BaseCommand current) {
      Logger9.warn("OnClearCacheTask", "delete push info " + this.context.getPackageName());
      PushInfoStore.of(this.context).clear();
   }
}
