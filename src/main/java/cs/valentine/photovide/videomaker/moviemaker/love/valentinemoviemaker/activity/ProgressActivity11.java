/*
 * Shows progress while a video is being created and hands the finished path to the result screen.
 * A MyApplication object created in onCreate receives this activity as its progress listener in
 * onResume, and the listener is cleared in onStop, so callbacks only reach the screen while it is
 * in the foreground. Float callbacks are mapped to a percentage and drawn on the text and download
 * views on the UI thread. A text callback carries the video path and opens ProgressAfterActivity
 * with request code 112; an OK result from it is passed on to this activity's caller before
 * finishing.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.service.CreateVideoService;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.widget.CircularFillableLoaders;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.widget.FreshDownloadView;

import unnamed.ValueListener;

public class ProgressActivity11 extends AppCompatActivity implements ValueListener {
    private CircularFillableLoaders waveLoader;
    private FreshDownloadView downloadView;
    private TextView progressText;
    private MyApplication app;
    private String videoPath;

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complete_activity11);

        // Keeps the display awake for as long as this window is shown, so the screen does not
        // sleep while the video is built.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The listener is attached to this same object in onResume and removed in onStop, so both
        // must keep using this field.
        this.app = new MyApplication();

        this.initViews();
        this.setupListeners();
        this.setupAnimations();
    }

    /**
     * Back is swallowed, so the only way out of this screen is the finish in onActivityResult.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    private void initViews() {
        this.downloadView = (FreshDownloadView) findViewById(R.id.downloadFreshView);
        this.waveLoader = (CircularFillableLoaders) findViewById(R.id.progress);
        this.waveLoader.setWaveColor(getResources().getColor(R.color.colorPrimary));

        this.progressText = (TextView) findViewById(R.id.text_progress);
    }

    private void setupListeners() {

    }

    private void setupAnimations() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here pairs with clearing in onStop, so progress arrives again each time the
        // screen returns to the foreground.
        this.app.setProgressListener(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // After this, progress reported while the screen is hidden is no longer delivered here.
        this.app.setProgressListener(null);
        MyApplication.isServiceRunning(this, CreateVideoService.class);

    }


    /**
     * The text is the finished video's path; receiving it immediately opens the result screen.
     */
    @Override
    public void onTextChanged(String text) {
        this.videoPath = text;
        this.startVideoActivity();
    }



    final float[] gravity = new float[3];
    final float[] geomagnetic = new float[3];
    boolean ready = true;
    float progress = 0;
    final float[] orientation = new float[3];

    @Override
    public void onFloatChanged(final float value) {
        // Ignores progress that arrives before initViews has assigned the views.
        if(this.waveLoader != null) {
            // View updates must run on the main thread, so the work is posted there instead of
            // touching the views directly.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // maps the creation progress onto the 25-100% range
                    int percent = (int) (25 + (value * 75) / 100f);

                    // For value 50 the percent is 25 + 37.5 = 62.5, truncated by the int cast to
                    // 62 and shown as "Creating Video 62%"; value 0 gives 25 and value 100 gives
                    // 100.
                    progressText.setText(String.format("Creating Video %02d%%", percent));

                    downloadView.updateProgress(percent);

                }
            });
        }
    }

    private void startVideoActivity() {
        Intent intent = new Intent(this, ProgressAfterActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, this.videoPath);
        // Request code 112 must match the check in onActivityResult.
        startActivityForResult(intent, 112);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 112 closes this screen; any other result leaves it open.
        if(resultCode == RESULT_OK && requestCode == 112) {
            setResult(RESULT_OK);
            finish();
        }
    }

}
