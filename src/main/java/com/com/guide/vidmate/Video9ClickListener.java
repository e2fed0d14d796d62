/*
 * Click listener for the ninth frame. It starts WebLoadActivity with the "webload" extra set to
 * vid9.html, the asset page displayed there.
 */
package com.com.guide.vidmate;

import android.content.Intent;
import android.view.View;

class Video9ClickListener implements View.OnClickListener {
    final MainActivity activity;

    Video9ClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }
    @Override
    public void onClick(View view) {
        Intent tutorial = new Intent(activity, WebLoadActivity.class);
        tutorial.putExtra("webload", "vid9.html");
        activity.startActivity(tutorial);
    }
}
