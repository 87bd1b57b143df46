// Stand-in for the closed SDK's LogoutTipActivity (com.yao.guang, not served): the page that tells the user the
// account was signed out. It shows one plain line and closes when tapped.
package com.yao.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class LogoutTipActivity extends Activity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, LogoutTipActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LogoutTipActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Signed out");
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
