package unnamed;

/* 退出登录的回调
 *
 */
public final class LogoutCallback implements PushCallback {
   public final ActionDispatcher manager;

   public LogoutCallback(ActionDispatcher manager) {
      this.manager = manager;
   }

   @Override
   public final void onStatus(int status) {

      // Status 0 stores an empty token, resets the user and sends the logged-out notice. Any other
      // status sets the token to null, removes the stored key and keeps the user.
      if (status == 0) {
         ActionDispatcher.setAppToken(this.manager, "");
         ActionDispatcher.getSettings(this.manager).putString("APP_TOKEN", "");
         ActionDispatcher.resetUser(this.manager);
         ActionDispatcher.notifyLoggedOut(this.manager);
      } else {
         ActionDispatcher.setAppToken(this.manager, null);
         ActionDispatcher.getSettings(this.manager).remove("APP_TOKEN");
      }
   }
}
