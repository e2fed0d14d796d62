/*
 * Click listener for the seventh frame. It starts WebLoadActivity with "webload" set to vid7.html,
 * the asset page that activity loads.
 */
package com.com.guide.vidmate;

import android.content.Intent;
import android.view.View;

class Video7ClickListener implements View.OnClickListener {
    final MainActivity activity;

    Video7ClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }
    @Override
    public void onClick(View view) {
        Intent tutorial = new Intent(activity, WebLoadActivity.class);
        tutorial.putExtra("webload", "vid7.html");
        activity.startActivity(tutorial);
    }
}
