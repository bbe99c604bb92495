/*
 * Plays the finished video whose path arrives as the EXTRA_TEXT extra, and offers ways to share
 * it. onCreate finds the views, deletes larger image files from a temporary folder and disables
 * the share buttons. Only when a path is present does showVideoControls set up the player and
 * enable them. Playback callbacks from MyVideoView drive a Handler loop that refreshes the time
 * labels and seek bar every 100 ms. Pausing or completion stops that loop and fades the thumbnail
 * in. The shared completed flag ends the loop after playback finishes and is cleared when a click
 * restarts playback. Clicks either send the file through a SEND intent rebuilt on each click or
 * toggle playback, and back opens HomeActivity in a cleared task.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.widget.MyVideoView;

import java.io.File;

import unnamed.AppStorage;
import unnamed.HomeActivity;

public class ProgressAfterActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, MyVideoView.PlayPauseListener {

    /**
     * Rebuilt in onClick whenever filePath is non-empty; the share buttons are enabled only after
     * a path was received.
     */
    Intent shareIntent;
    private TextView backLabel;
    private Button facebookButton;
    private Button whatsappButton;
    private Button instagramButton;
    private Button shareButton;
    private String filePath;
    private LinearLayout controlsLayout;
    private MyVideoView videoView;
    private TextView currentTimeText;
    private TextView durationText;
    private SeekBar seekBar;
    /**
     * Created while the activity is constructed on the main thread, so the runnables it posts run
     * on the UI thread and may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Last playback position in milliseconds, written by the updater on each tick.
     */
    private int currentPosition;
    private Long elapsedMillis = 0L;
    /**
     * Set by the completion listener and cleared when a click starts playback; while true,
     * progressUpdater stops rescheduling itself.
     */
    private boolean completed;
    private MyApplication app;

    private ImageView thumbnail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FEATURE_NO_TITLE must be requested before setContentView, otherwise the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fullscreen hides the status bar for the player screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.complete_activity);

        // Used in onDestroy to clear the progress listener.
        this.app = MyApplication.getInstance();
        this.controlsLayout = (LinearLayout) findViewById(R.id.layout_video_controls);
        this.videoView = (MyVideoView) findViewById(R.id.videoview);

        initPlayerViews();


        this.facebookButton = (Button) findViewById(R.id.facebook_button);
        this.facebookButton.setOnClickListener(this);
        this.whatsappButton = (Button) findViewById(R.id.whatsapp_button);
        this.whatsappButton.setOnClickListener(this);
        this.instagramButton = (Button) findViewById(R.id.instagram_button);
        this.instagramButton.setOnClickListener(this);
        this.shareButton = (Button) findViewById(R.id.share_button);
        this.shareButton.setOnClickListener(this);
        // Buttons start disabled and are enabled only in showVideoControls, so sharing needs a
        // received path.
        facebookButton.setEnabled(false);
        whatsappButton.setEnabled(false);
        instagramButton.setEnabled(false);
        shareButton.setEnabled(false);
        backLabel = (TextView) findViewById(R.id.back_label);
        this.backLabel.setOnClickListener(this);

        // ProgressActivity11 supplies this path under EXTRA_TEXT.
        this.filePath = getIntent().getStringExtra(Intent.EXTRA_TEXT);

        // Without a path the controls stay hidden and the player is never configured.
        if (this.filePath != null) {
            this.showVideoControls();
        }

    }


    private void initPlayerViews() {
        this.videoView = (MyVideoView) findViewById(R.id.videoview);
        this.currentTimeText = (TextView) findViewById(R.id.text_time_current);
        this.durationText = (TextView) findViewById(R.id.text_time_duration);

        this.thumbnail = (ImageView) findViewById(R.id.toggle_thumbnail);

        this.seekBar = (SeekBar) findViewById(R.id.seek_progress);

        // Runs on every onCreate, because initPlayerViews is called from there.
        deleteTempImages();
    }


    // removes leftover image files from the temporary folder
    private void deleteTempImages() {
        File myDir = new File(AppStorage.outputDir + "/.temp_image");

        if (myDir.exists()) {

            File[] files = myDir.listFiles();
            // listFiles returns null when the path is not a readable directory, so this branch
            // only logs.
            if (files != null) {
                for (int i = files.length - 1; i >= 0; i--) {
                    String filename = files[i].toString();
                    File file = new File(filename);
                    Log.d(file.length() + "", file.length() + "");
                    // Files of 1024 bytes or less are only logged. Larger files are deleted when
                    // their path contains .jpg, .png or .jpeg anywhere. For example, a 500-byte
                    // a.jpg is kept, a 20 KB a.png is deleted and any .mp4 is kept.
                    if (file.length() <= 1024) {
                        Log.i("Invalid Video", "Delete Video");
                    } else if (file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg")) {

                        file.delete();
                    }

                    System.out.println(filename);
                }
            } else {
                System.out.println("Empty Folder");
            }

        }
    }


    /**
     * Called only from showVideoControls, after filePath is known to be non-null; it wires the
     * path, the play/pause callbacks, preparation, clicks, seeking and completion.
     */
    private void setupVideoPlayer() {
        this.videoView.setVideoPath(filePath);

        this.videoView.setOnPlayPauseListner(this);
        this.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            public void onPrepared(MediaPlayer mp) {
                try {
                    mp.seekTo(100);
                    // The seek bar's maximum is the duration in milliseconds, so its progress is a
                    // playback position in milliseconds throughout.
                    seekBar.setMax(mp.getDuration());
                    toSeekPosition(mp.getDuration(), mp.getDuration());
                    currentTimeText.setText(AppStorage.formatTime(mp.getCurrentPosition()));
                    durationText.setText(AppStorage.formatTime(mp.getDuration()));
                } catch (IllegalStateException ise) {
                    ise.printStackTrace();
                }
            }
        });

        findViewById(R.id.video_play).setOnClickListener(this);
        this.videoView.setOnClickListener(this);
        this.thumbnail.setOnClickListener(this);
        this.seekBar.setOnSeekBarChangeListener(this);
        this.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            public void onCompletion(MediaPlayer mp) {
                // Stops the updater loop even if a tick is already queued, because progressUpdater
                // checks this flag before reposting.
                completed = true;
                handler.removeCallbacks(progressUpdater);
                // Both labels show the full duration at the end, so the current time reads as
                // complete.
                currentTimeText.setText(AppStorage.formatTime(mp.getDuration()));
                durationText.setText(AppStorage.formatTime(mp.getDuration()));
                if (handler != null && progressUpdater != null) {
                    handler.removeCallbacks(progressUpdater);
                }
                // Fading from 0 to 1 with fillAfter leaves the thumbnail fully opaque over the
                // finished video.
                AlphaAnimation mAnimation = new AlphaAnimation(0, 1);
                mAnimation.setDuration(500);
                mAnimation.setFillAfter(true);
                thumbnail.startAnimation(mAnimation);
                mAnimation.setAnimationListener(new Animation.AnimationListener() {

                    public void onAnimationStart(Animation animation) {
                        thumbnail.setVisibility(View.VISIBLE);
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationEnd(Animation animation) {
                    }
                });
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the activity leaves the foreground.
        this.videoView.pause();
    }

    @Override
    public void onVideoPaused() {
        // Stops the updater so the labels and seek bar freeze while paused.
        if (handler != null && progressUpdater != null) {
            handler.removeCallbacks(progressUpdater);
        }
        AlphaAnimation mAnimation = new AlphaAnimation(0, 1);
        mAnimation.setDuration(500);
        mAnimation.setFillAfter(true);
        thumbnail.startAnimation(mAnimation);
        mAnimation.setAnimationListener(new Animation.AnimationListener() {

            @SuppressLint("WrongConstant")
            public void onAnimationStart(Animation animation) {
                thumbnail.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
            }
        });
    }

    @Override
    public void onVideoPlaying() {
        startProgressUpdates();
        // Fades the thumbnail from opaque to transparent over 500 ms as playback begins.
        AlphaAnimation mAnimation = new AlphaAnimation(1, 0);
        mAnimation.setDuration(500);
        mAnimation.setFillAfter(true);
        thumbnail.startAnimation(mAnimation);
        mAnimation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
                thumbnail.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // Hiding it after the fade keeps it out of view until a pause or completion fades
                // it back in.
                thumbnail.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Removing any pending tick first keeps a single update chain, so two quick calls still give
     * one loop; the first tick fires 100 ms later.
     */
    public void startProgressUpdates() {

        try {
            handler.removeCallbacks(progressUpdater);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.postDelayed(progressUpdater, 100);
    }

    /**
     * Each tick reads the position, updates both labels and the seek bar, then reposts itself 100
     * ms later, giving about ten updates a second until completed is set or the callbacks are
     * removed.
     */
    private Runnable progressUpdater = new Runnable() {

        public void run() {
            if (!completed) {
                currentPosition = videoView.getCurrentPosition();
                elapsedMillis += 100;
                currentTimeText.setText(AppStorage.formatTime(videoView.getCurrentPosition()));
                durationText.setText(AppStorage.formatTime(videoView.getDuration()));
                // Progress is in milliseconds, matching the maximum set in onPrepared.
                seekBar.setProgress(currentPosition);
                handler.postDelayed(this, 100);
            }
        }
    };


    /**
     * Showing the controls, wiring the player and enabling sharing happen together, so the buttons
     * are never active without a configured player.
     */
    private void showVideoControls() {
        this.controlsLayout.setVisibility(View.VISIBLE);
        setupVideoPlayer();
        facebookButton.setEnabled(true);
        whatsappButton.setEnabled(true);
        instagramButton.setEnabled(true);
        shareButton.setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request code 101 closes this screen with RESULT_OK.
        if(resultCode == RESULT_OK && requestCode == 101) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View view) {
        final Uri uri;
        // The share intent is rebuilt on every click, including play and pause clicks.
        if (filePath != null && !filePath.isEmpty()) {
            shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            // The text extra is the app name followed by its store link built from the package
            // name.
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : " + "https://play.google.com/store/apps/details?id=" + getPackageName());

            // From API 23 a FileProvider content URI is used, and its authority must match a
            // provider declared in the manifest; older versions pass a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                uri = FileProvider.getUriForFile(this, "cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.provider",
                        new File(filePath));
            }else {
                uri = Uri.fromFile(new File(filePath));
            }

            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        }

        switch (view.getId()) {
            case R.id.back_label :
                onBackPressed();
                break;
            case R.id.facebook_button :
                try {
                    // setPackage limits the intent to one app; if that app is missing,
                    // startActivity throws ActivityNotFoundException, which is caught and turned
                    // into the toast.
                    shareIntent.setPackage("com.facebook.katana");
                    startActivity(shareIntent);
                } catch (Exception ex) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.whatsapp_button :
                try {
                    shareIntent.setPackage("com.whatsapp");
                    startActivity(shareIntent);
                } catch (Exception ex) {
                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.instagram_button :
                try {
                    shareIntent.setPackage("com.instagram.android");
                    startActivity(shareIntent);
                } catch (Exception ex) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.share_button :
                startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                break;
            case R.id.toggle_thumbnail :
            case R.id.video_play :
                case R.id.videoview :
            // The thumbnail, play button and video view all share this toggle; starting clears
            // completed so the updater loop can run again.
            if (this.videoView.isPlaying()) {
                this.videoView.pause();
            } else {
                this.videoView.start();
                this.completed = false;
            }

        }

    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops updates while dragging so ticks do not move the thumb under the user's finger.
        handler.removeCallbacks(progressUpdater);
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressUpdater);
        currentPosition = toSeekPosition(seekBar.getProgress(), videoView.getDuration());
        // Progress is a position in milliseconds because the seek bar's maximum is the duration.
        videoView.seekTo(seekBar.getProgress());
        // Updates resume only if playback continues; a paused video keeps the dragged position
        // without ticking.
        if (videoView.isPlaying()) {
            startProgressUpdates();
        }
    }

    // converts a percentage of the duration into whole seconds, in milliseconds
    public int toSeekPosition(int percent, int duration) {

        // Both values are truncated to whole seconds. For duration 90500 and percent 50,
        // totalSeconds is 90, position is 45 and the result is 45000. For percent 33 of 10000, 3.3
        // becomes 3 and the result is 3000.
        int totalSeconds = duration / 1000;
        int position = (int) (percent / 100.0 * totalSeconds);
        return position * 1000;

    }


    @Override
    protected void onDestroy() {
        // Stopping playback and pending ticks here keeps progressUpdater from touching views after
        // the activity is gone.
        this.videoView.stopPlayback();
        if(this.handler != null && progressUpdater != null) {
            this.handler.removeCallbacks(progressUpdater);
        }

        this.app.setProgressListener(null);


        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // returns to the home screen on a fresh task
        Intent intent = new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // super.onBackPressed is not called, so leaving depends on the started HomeActivity and
        // its task flags.
        this.startActivity(intent);
    }
}
