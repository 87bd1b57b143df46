package unnamed;

import android.widget.TextView;

/**
 * A countdown shown in a text view.
 */
public abstract class CountdownView implements BannerCallback {
    private final TextView textView;

    public CountdownView(TextView textView) {
        this.textView = textView;
    }

    public TextView getTextView() {
        return textView;
    }
}
