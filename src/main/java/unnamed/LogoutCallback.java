/*
 * Handles the result of a logout request: status 0 completes the logout, and any other status only
 * discards the stored token.
 */
package unnamed;

/* 退出登录的回调
 *
 */
public final class LogoutCallback implements PushCallback {
   public final AccountManager2 manager;

   public LogoutCallback(AccountManager2 manager) {
      this.manager = manager;
   }

   @Override
   public final void onStatus(int status) {

      // On 0 the token is blanked in memory and in settings, the user is reset and notifyLoggedOut
      // runs; otherwise the token becomes null and the APP_TOKEN key is removed, leaving the user
      // in place.
      if (status == 0) {
         AccountManager2.setAppToken(this.manager, "");
         AccountManager2.getSettings(this.manager).putString("APP_TOKEN", "");
         AccountManager2.resetUser(this.manager);
         AccountManager2.notifyLoggedOut(this.manager);
      } else {
         AccountManager2.setAppToken(this.manager, null);
         AccountManager2.getSettings(this.manager).remove("APP_TOKEN");
      }
   }
}
