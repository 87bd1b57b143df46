/*
 * Writes a seconds count into a wrapped TextView using a StringCipher format pattern, hiding the
 * view once the count is negative.
 */
package unnamed;

import android.widget.TextView;

public class CountdownTextView extends CountdownView {


    public CountdownTextView(TextView tv) {
        super(tv);
    }

    @Override
    public void updateCount(int sec) {
        long __globalTime__ = System.currentTimeMillis();
        TextView tv = getTextView();
        if (tv != null) {
            tv.setText(String.format(StringCipher.encrypt("YgoU"), sec));
        }
        // The text is set first, so a negative count is written before hiding.
        if(sec < 0){
            ViewUtils.hide(tv);
        }
        long __time__ = System.currentTimeMillis() -  __globalTime__ ;
        if (__time__ > 1755145083498L) {
            System.out.println(__time__ + "ms)");
        }
    }
}
