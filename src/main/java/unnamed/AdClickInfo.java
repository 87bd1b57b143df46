/*
 * Holds one ad click, the clicked app's package name and click time mapped from JSON keys through
 * Gson annotations, plus a label, and reports whether that click is at least three days old.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 广告点击信息
 */
public class AdClickInfo {
   @SerializedName("adAppPackageName")
   private String appPackageName;

   @SerializedName("clickTime")
   private long clickTime;

   private String label;

   @Override
   public String toString() {
      // The two literal pieces come from StringCipher at run time; only the package name and click
      // time are joined between them.
      return StringCipher.encrypt("")+appPackageName+'\''+StringCipher.encrypt("")+clickTime+'}';
   }



   public String getLabel() {
      return label;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public String getAppPackageName() {
      return appPackageName;
   }

   public void setAppPackageName(String appPackageName) {
      this.appPackageName = appPackageName;
   }

   public long getClickTime() {
      return clickTime;
   }

   public void setClickTime(long clickTime) {
      this.clickTime = clickTime;
   }

   public boolean isExpired() {
      // 3 * 86400000 is 259,200,000 ms, which is three days and still fits in an int. A click made
      // exactly three days ago already counts as expired.
      return System.currentTimeMillis() - clickTime >= 3 *86400000;
   }
}
