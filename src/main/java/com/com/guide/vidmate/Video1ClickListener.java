/*
 * Click listener for the first frame. It starts WebLoadActivity with the "webload" extra set to
 * vid1.html, the asset page that activity displays.
 */
package com.com.guide.vidmate;

import android.content.Intent;
import android.view.View;

class Video1ClickListener implements View.OnClickListener {
    final MainActivity activity;

    Video1ClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }
    @Override
    public void onClick(View view) {
        Intent tutorial = new Intent(activity, WebLoadActivity.class);
        tutorial.putExtra("webload", "vid1.html");
        activity.startActivity(tutorial);
    }
}
