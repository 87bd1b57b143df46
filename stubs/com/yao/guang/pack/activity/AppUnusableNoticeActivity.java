// Stand-in for the closed SDK's AppUnusableNoticeActivity (com.yao.guang, not served): the page that tells the
// user the app has been turned off for them. It shows one plain line and closes when tapped.
package com.yao.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class AppUnusableNoticeActivity extends Activity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, AppUnusableNoticeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("App unavailable");
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
