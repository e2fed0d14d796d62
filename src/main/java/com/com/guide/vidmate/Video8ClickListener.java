/*
 * Click listener for the eighth frame. It opens WebLoadActivity, passing vid8.html in the
 * "webload" extra as the asset page to show.
 */
package com.com.guide.vidmate;

import android.content.Intent;
import android.view.View;

class Video8ClickListener implements View.OnClickListener {
    final MainActivity activity;

    Video8ClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }
    @Override
    public void onClick(View view) {
        Intent tutorial = new Intent(activity, WebLoadActivity.class);
        tutorial.putExtra("webload", "vid8.html");
        activity.startActivity(tutorial);
    }
}
