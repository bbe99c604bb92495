package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProgressActivity11Test {

    /** The service's progress shows as 25-100 %, and its path opens the result screen. */
    @Test
    public void progressThenResult() {
        ProgressActivity11 activity = Robolectric.buildActivity(ProgressActivity11.class).setup().get();
        MyApplication.getInstance().getConfig().onFloatChanged(40);
        ShadowLooper.idleMainLooper();
        assertEquals("Creating Video 55%", ((TextView) activity.findViewById(R.id.text_progress)).getText().toString());

        MyApplication.getInstance().getConfig().onTextChanged("/sdcard/video.mp4");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProgressAfterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/sdcard/video.mp4", next.getStringExtra(Intent.EXTRA_TEXT));
    }
}
