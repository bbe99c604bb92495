/*
 * Starts CreateVideoService on every broadcast it receives and ignores the intent's contents, so
 * each broadcast queues one video creation run.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyReceiver extends BroadcastReceiver {
    public MyReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, CreateVideoService.class);
        context.startService(service);
    }
}
