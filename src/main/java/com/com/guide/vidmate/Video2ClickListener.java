/*
 * Click listener for the second frame. It opens WebLoadActivity, putting vid2.html in the
 * "webload" extra that names the asset page to load.
 */
package com.com.guide.vidmate;

import android.content.Intent;
import android.view.View;

class Video2ClickListener implements View.OnClickListener {
    final MainActivity activity;

    Video2ClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }
    @Override
    public void onClick(View view) {
        Intent tutorial = new Intent(activity, WebLoadActivity.class);
        tutorial.putExtra("webload", "vid2.html");
        activity.startActivity(tutorial);
    }
}
