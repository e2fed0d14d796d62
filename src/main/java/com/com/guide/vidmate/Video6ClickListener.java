/*
 * Click listener for the sixth frame. It opens WebLoadActivity, putting vid6.html in the "webload"
 * extra that selects the asset page.
 */
package com.com.guide.vidmate;

import android.content.Intent;
import android.view.View;

class Video6ClickListener implements View.OnClickListener {
    final MainActivity activity;

    Video6ClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }
    @Override
    public void onClick(View view) {
        Intent tutorial = new Intent(activity, WebLoadActivity.class);
        tutorial.putExtra("webload", "vid6.html");
        activity.startActivity(tutorial);
    }
}
