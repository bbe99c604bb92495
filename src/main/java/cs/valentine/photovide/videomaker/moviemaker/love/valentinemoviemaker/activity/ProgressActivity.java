/*
 * Shows a progress screen while a video is being made, then plays the finished file and offers
 * ways to share it. If the intent carries EXTRA_TEXT, the path is known and the player appears at
 * once. Otherwise a puzzle animation runs, and progressListener — registered with MyApplication in
 * onResume and removed in onDestroy — receives percentage updates and finally the path through
 * onTextChanged. Play and pause events from MyVideoView fade the overlay and start or stop
 * progressUpdater, a 100 ms handler loop that moves the seek bar and time labels. Back is refused
 * until the done button is visible.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity;

import android.annotation.SuppressLint;
import android.content.Context;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tbuonomo.slidingpuzzleloading.SlidingPuzzleView;
import com.u.securekeys.SecureEnvironment;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.widget.MyVideoView;

import java.io.File;

import unnamed.AppStorage;
import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AdManager;
import unnamed.ValueListener;
import unnamed.HomeActivity;

public class ProgressActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, MyVideoView.PlayPauseListener {

    /**
     * Rebuilt on every click when a path is known, then used by whichever share button was
     * pressed.
     */
    Intent shareIntent;
    SlidingPuzzleView puzzleView;
    private ValueListener progressListener;
    private TextView progressText;
    private TextView doneButton;
    private LinearLayout progressLayout;
    private LinearLayout loadingLayout;
    private MyVideoView videoView;
    private Button facebookButton;
    private Button whatsappButton;
    private Button instagramButton;
    private Button shareButton;
    private String videoPath;
    private MyApplication app;
    private TextView currentTimeText;
    private TextView durationText;
    private int seekPosition;
    /**
     * Created with the activity on the main thread, so the runnables posted to it update views on
     * the UI thread.
     */
    private Handler handler = new Handler();
    private SeekBar seekBar;
    private ImageView overlayImage;
    /**
     * Ends the progressUpdater loop when playback completes. It is cleared again when the user
     * presses play.
     */
    private boolean completed;
    private FrameLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_progress);

        /*ads*/
        initAd(this);
        loadAd();

        app = MyApplication.getInstance();

        adContainer = findViewById(R.id.ad_container);
        MyApplication.showNativeAd(this,adContainer);

        progressLayout = findViewById(R.id.layout_progress);

        loadingLayout = findViewById(R.id.layout_loading);

        videoView = findViewById(R.id.video_view);



        bindViews();

        facebookButton = findViewById(R.id.button_fb);
        facebookButton.setOnClickListener(this);

        whatsappButton = findViewById(R.id.button_whatsapp);
        whatsappButton.setOnClickListener(this);

        instagramButton = findViewById(R.id.button_instagram);
        instagramButton.setOnClickListener(this);

        shareButton = findViewById(R.id.button_share);
        shareButton.setOnClickListener(this);


        // The share buttons stay disabled until showVideo runs, so they can't fire before a path
        // exists.
        facebookButton.setEnabled(false);
        whatsappButton.setEnabled(false);
        instagramButton.setEnabled(false);
        shareButton.setEnabled(false);

        progressText = findViewById(R.id.text_progress);

        doneButton = findViewById(R.id.button_done);
        doneButton.setOnClickListener(this);
        // Hidden until setupVideo runs; onBackPressed uses its visibility to decide whether
        // leaving is allowed.
        doneButton.setVisibility(View.GONE);

        // A non-null path means the video already exists, so the player is shown at once instead
        // of the progress view.
        videoPath = getIntent().getStringExtra(Intent.EXTRA_TEXT);

        if (videoPath != null) {
            showVideo();
        } else {
            puzzleView = findViewById(R.id.puzzleView);
            puzzleView.start();
        }


        progressListener = new ValueListener() {
            @Override
            public void onTextChanged(String text) {
                videoPath = text;
                showVideo();
            }

            @Override
            public void onFloatChanged(final float progress) {
                // The label is set through runOnUiThread, so it is updated on the UI thread
                // whichever thread calls this.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Maps 0–100 onto 25–100 and truncates toward zero: 40 gives 40 * 75 / 100
                        // + 25 = 55, and 33 gives 49.75, shown as 49.
                        int p = (int) ((progress * 75 / 100) + 25);
                        progressText.setText(String.format("Creating Video %02d%%", p));
                        Log.e("print", "onVideoProgressFrameUpdate: " + String.format("Preparing Video %02d%%", p));
                    }
                });
            }
        };
    }


    private void bindViews() {
        videoView = findViewById(R.id.video_view);
        currentTimeText = findViewById(R.id.text_time_current);
        durationText = findViewById(R.id.text_time_duration);
        overlayImage = findViewById(R.id.image_overlay);
        seekBar = findViewById(R.id.seekbar);


    }

    /**
     * Scans the ".temp_image" folder under the output directory from the last entry to the first.
     * It deletes only files larger than 1024 bytes whose path contains ".jpg", ".png" or ".jpeg";
     * smaller files are kept and only logged.
     */
    private void deleteTempFiles() {

        File directory = new File(AppStorage.outputDir + "/.temp_image");

        if (directory.exists()) {
            File[] files = directory.listFiles();

            // listFiles returns null when the path isn't a readable directory, which is reported
            // here as an empty folder.
            if (files != null) {
                for (int i = files.length - 1; i >= 0; i--) {
                    String filename = files[i].toString();

                    File file = new File(filename);
                    Log.d(file.length() + "", file.length() + "");


                    if (file.length() > 1024) {
                        if (file.toString().contains(".jpg") || file.toString().contains(".png") ||
                                file.toString().contains(".jpeg")) {
                            file.delete();
                        }
                    } else {
                        Log.i("Invalid Video", "Delete Video");
                    }

                    System.out.println(filename);
                }
            } else {
                System.out.println("Empty Folder");
            }
        }
    }

    /**
     * Called once a path is known. It clears the temp images, shows the done button and wires the
     * player, the seek bar and the tap targets.
     */
    private void setupVideo() {

        deleteTempFiles();

        doneButton.setVisibility(View.VISIBLE);


        videoView.setVideoPath(videoPath);
        videoView.setOnPlayPauseListner(this);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                try {
                    // Starts the preview 100 ms in, and the time label shows that position.
                    mediaPlayer.seekTo(100);
                    // The seek bar's range is the duration in milliseconds, so its progress can be
                    // passed straight to seekTo.
                    seekBar.setMax(mediaPlayer.getDuration());
                    calculateSeekPosition(mediaPlayer.getDuration(), mediaPlayer.getDuration());
                    currentTimeText.setText(AppStorage.formatTime(mediaPlayer.getCurrentPosition()));
                    durationText.setText(AppStorage.formatTime(mediaPlayer.getDuration()));
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });

        findViewById(R.id.image_play).setOnClickListener(this);
        videoView.setOnClickListener(this);
        overlayImage.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Setting completed stops the progress loop, and both labels then show the full
                // duration.
                completed = true;
                handler.removeCallbacks(progressUpdater);
                currentTimeText.setText(AppStorage.formatTime(mp.getDuration()));
                durationText.setText(AppStorage.formatTime(mp.getDuration()));

                if (handler != null && progressUpdater != null) {
                    handler.removeCallbacks(progressUpdater);
                }


                Animation fadeIn = new AlphaAnimation(0, 1);
                fadeIn.setDuration(500);
                // fillAfter keeps the overlay fully opaque after the fade ends.
                fadeIn.setFillAfter(true);

                overlayImage.startAnimation(fadeIn);
                fadeIn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        overlayImage.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void onVideoPaused() {
        if (handler != null && progressUpdater != null) {
            handler.removeCallbacks(progressUpdater);
        }

        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(500);
        fadeIn.setFillAfter(true);

        overlayImage.startAnimation(fadeIn);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onAnimationStart(Animation animation) {
                overlayImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onVideoPlaying() {
        startProgressUpdates();

        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(500);
        fadeOut.setFillAfter(true);

        overlayImage.startAnimation(fadeOut);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                overlayImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                overlayImage.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Removes any pending tick before posting a new one, so at most one loop runs; two play events
     * in a row don't double the update rate.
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
     * Every 100 ms, while not completed, copies the player position into the seek bar and time
     * labels, then posts itself again.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (!completed) {
                seekPosition = videoView.getCurrentPosition();


                // Grows by 100 on each tick, matching the repost delay.
                elapsedMillis = elapsedMillis + 100;


                currentTimeText.setText(AppStorage.formatTime(videoView.getCurrentPosition()));

                durationText.setText(AppStorage.formatTime(videoView.getDuration()));


                seekBar.setProgress(seekPosition);


                handler.postDelayed(this, 100);
            }
        }
    };

    private Long elapsedMillis = 0l;


    /**
     * Swaps the loading view for the player, sets up playback and enables the share buttons. It is
     * reached from onCreate or from progressListener once the path arrives.
     */
    private void showVideo() {
        loadingLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);

        setupVideo();
        facebookButton.setEnabled(true);
        whatsappButton.setEnabled(true);
        instagramButton.setEnabled(true);
        shareButton.setEnabled(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the listener each time the activity resumes; onDestroy sets it back to null.
        app.setProgressListener(progressListener);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request 101 is passed up to the caller, and this screen closes.
        if (resultCode == RESULT_OK && requestCode == 101) {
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

        // The share intent is built only when a path exists; for taps on the player or the done
        // button it is built but not used.
        if (videoPath != null && !videoPath.isEmpty()) {
            shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("video/*");

            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
            Uri fileUri = null;
            // From API 23, the file goes out as a FileProvider content URI under this app's
            // authority; older versions use a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fileUri = FileProvider.getUriForFile(ProgressActivity.this, "cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.provider", new File(videoPath));
            } else {
                fileUri = Uri.fromFile(new File(videoPath));
            }

            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);

        }
        switch (view.getId()) {
            case R.id.button_fb:
                try {
                    // setPackage limits the send to one app. If that app is missing, startActivity
                    // throws, and the catch shows a toast instead.
                    shareIntent.setPackage("com.facebook.katana");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.button_whatsapp:
                try {
                    shareIntent.setPackage("com.whatsapp");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.button_instagram:
                try {
                    shareIntent.setPackage("com.instagram.android");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.button_share:
                // The chooser lets the user pick any app that accepts a video send.
                startActivity(Intent.createChooser(shareIntent, "Share Image using"));
                break;
            case R.id.button_done:
                onBackPressed();
                break;
            case R.id.image_play:
            case R.id.video_view:
            case R.id.image_overlay:
                // A tap on the play icon, the video or the overlay toggles playback. Starting
                // clears completed so the progress loop can run again.
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                    completed = false;
                }
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the loop while the thumb is dragged so ticks don't move it under the user's
        // finger.
        handler.removeCallbacks(progressUpdater);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressUpdater);

        seekPosition = calculateSeekPosition(seekBar.getProgress(), videoView.getDuration());
        // The progress is already in milliseconds, because the bar's max is the duration, so it
        // seeks there directly.
        videoView.seekTo(seekBar.getProgress());

        if (videoView.isPlaying()) {
            startProgressUpdates();
        }
    }

    /**
     * Treats the slider value as a percentage and returns whole seconds in milliseconds. For
     * slider 50 and duration 90000 it returns 0.5 * 90 * 1000 = 45000. Integer division drops the
     * remainder, so a duration of 90500 also counts as 90 s.
     */
    public int calculateSeekPosition(int sliderPosition, int duration) {
        double percentage = sliderPosition / 100.0;
        int seconds = (int) (percentage * (duration / 1000));
        return seconds * 1000;
    }

    @Override
    protected void onDestroy() {
        // Stops playback and the loop, and unregisters the listener so MyApplication no longer
        // calls into this activity after it is destroyed.
        videoView.stopPlayback();
        handler.removeCallbacks(progressUpdater);
        app.setProgressListener(null);

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Leaving is allowed only once the video is ready. CLEAR_TASK starts HomeActivity in a
        // fresh task, which also removes this activity.
        if ((doneButton.getVisibility() == View.VISIBLE)) {
            showAd();
            startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else {
            Toast.makeText(this, "Please wait...", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Assigned in initAd, which onCreate calls before any load or show.
     */
    private AdManager interstitialAd;

    /**
     * Reads the unit id from SecureEnvironment under "admob_inter". A closed ad triggers the next
     * load, so one may be ready when back is pressed.
     */
    private void initAd(Context context) {
        interstitialAd = new AdManager(context);
        interstitialAd.setAdUnitId(SecureEnvironment.getString("admob_inter"));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                loadAd();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLeftApplication() {

            }
        });
    }

    private void loadAd() {
        // Requests an ad only if none is loaded yet.
        if (interstitialAd != null && !interstitialAd.isLoaded())
            interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void showAd() {
        // Shows the ad only if one has loaded; otherwise the caller moves on without waiting.
        if (interstitialAd != null && interstitialAd.isLoaded())
            interstitialAd.show();
    }
}
