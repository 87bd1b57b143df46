/*
 * Adapts PushCallback to a ValueListener: each onStatus call wraps the code, zero included, in a
 * new CodeHolder and passes it to onResult.
 */
package unnamed;

/*
 * 返回码的处理适配
 *
 */
public final class ResultCallbackAdapter implements PushCallback {
   public final RequestHandler session;
   public final ValueListener callback;

   public ResultCallbackAdapter(RequestHandler session, ValueListener callback) {
      this.session = session;
      this.callback = callback;
   }

   @Override
   public final void onStatus(int statusCode) {
      this.callback.onResult(new CodeHolder(statusCode));
   }
}
