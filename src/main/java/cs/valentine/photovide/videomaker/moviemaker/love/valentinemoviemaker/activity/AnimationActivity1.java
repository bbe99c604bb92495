package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.faceswap.StickerView;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.service.CreateVideoService;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.service.ImageCreatorService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.AnimationTypes;
import unnamed.AppStorage;
import unnamed.AudioChoiceFragment;
import unnamed.AudioItem;
import unnamed.BitmapDecoder;
import unnamed.ImageItem;
import unnamed.MainPagerAdapter;
import unnamed.Photo;
import unnamed.StickerView2;
import unnamed.ThemeSelector;

/**
 * The editor: a live preview of the selected photos above the tabs of MainPagerAdapter. The
 * preview steps through the frames ImageCreatorService adds to MyApplication.playlist, 30 for each
 * change from one photo to the next, and shows the photo itself where a frame is not written yet.
 * Save renders the overlays, starts CreateVideoService and opens ProgressActivity.
 */
public class AnimationActivity1 extends AppCompatActivity {

    /** True while an editor is open; HomeActivity clears it for a new project. */
    public static boolean isRunning = false;
    /** Set by AnimationAdapter, which then has the preview apply the choice. */
    public static boolean animationSelected = false;
    public static AnimationTypes.AnimationType selectedAnimation = AnimationTypes.AnimationType.NONE;
    /** Set while SelectAudio is open, so the preview plays again on return. */
    private static boolean audioPickerOpened = false;

    public Player player;
    public SeekBar timelineSeekBar;
    public TextView totalTimeText;
    public ArrayList<Photo> images;
    /** Seconds from one photo to the next; MyApplication.imageDuration follows it. */
    public float imageDuration;
    public ImageView previewView;
    /** The preview image, turned while it shows a photo instead of a frame. */
    public View rotatingView;
    /** The background tile CollageFragment chose. */
    public ArrayList<Bitmap> backgroundTiles = new ArrayList<>();
    public LinearLayout audioOptionsLayout;
    /** Playback position of the track in milliseconds, kept while the preview is paused. */
    public int audioPosition = 0;
    /** Duration choice of ImageChoiceAdapter, 1-based: seconds per photo. */
    public int selectedDuration;
    public FrameLayout stickerContainer;
    public ArrayList<StickerView2> stickerList = new ArrayList<>();
    public StickerView2 currentSticker;
    public OnStickerSelectedListener selectionListener;

    private MyApplication app;
    private ImageView frameOverlay;
    private ImageView animationOverlay;
    private ImageView playButton;
    private TextView audioNameText;
    private StickerView stickerView;
    private MediaPlayer mediaPlayer;
    private String shownPath;
    /** Set when the frames go on to CreateVideoService or to the editor that opened the picker. */
    private boolean keepFrames = false;

    /**
     * Told when a text sticker is added or chosen for editing.
     */
    public interface OnStickerSelectedListener {
        void onStickerSelected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_animation);

        app = MyApplication.getInstance();
        isRunning = true;
        images = app.getMediaItems();
        imageDuration = app.getImageDuration();
        selectedAnimation = app.animationType;
        animationSelected = selectedAnimation != AnimationTypes.AnimationType.NONE;
        // the sticker grids' categories; overlays are loaded at startup
        app.loadFrameIds();
        app.loadStickerIds();
        app.loadBorderIds();

        bindViews();
        setupTabs();
        applyAnimation();

        player = new Player();
        refreshDuration();

        makeFrames();

        // the mode's own track is the music until another is picked
        if (app.getSelectedAudio() == null) {
            AudioChoiceFragment.useThemeTrack(this);
        } else {
            reloadAudio();
        }
        player.restart();
    }

    /** The frames of the chosen transition mode, the one the transitions tab shows. */
    private void makeFrames() {
        MyApplication.playlist.clear();
        app.saveTheme(this, MyApplication.order.toString());
        Intent intent = new Intent(this, ImageCreatorService.class);
        intent.putExtra("selected_theme", app.loadTheme(this));
        startService(intent);
    }

    private void bindViews() {
        // StickerView2 places a new text by the screen's size: centred across, its top at a quarter down
        findViewById(R.id.editor_preview).getLayoutParams().height = getResources().getDisplayMetrics().widthPixels;
        previewView = (ImageView) findViewById(R.id.editor_preview_image);
        rotatingView = previewView;
        frameOverlay = (ImageView) findViewById(R.id.editor_frame_overlay);
        animationOverlay = (ImageView) findViewById(R.id.editor_animation_overlay);
        stickerContainer = (FrameLayout) findViewById(R.id.editor_text_stickers);
        audioOptionsLayout = (LinearLayout) findViewById(R.id.editor_audio_options);
        audioNameText = (TextView) findViewById(R.id.editor_audio_name);
        totalTimeText = (TextView) findViewById(R.id.editor_total_time);

        // Stickers draw without a background bitmap; the view moves, scales and turns them itself.
        stickerView = (StickerView) findViewById(R.id.editor_sticker_view);
        stickerView.setIsBGGallery(true);
        stickerView.setOnTapListener(new StickerView.StickerListener() {
            @Override
            public void onItemDrag(Object item, ThemeSelector.SelectionState selectionState) {
            }

            @Override
            public void onItemTap(Object item, boolean hit) {
            }

            @Override
            public void onItemLongPress(Object item, boolean hit) {
            }
        });

        // A chosen text sticker takes the touches of the preview.
        selectionListener = new OnStickerSelectedListener() {
            @Override
            public void onStickerSelected() {
                stickerContainer.bringToFront();
            }
        };

        playButton = (ImageView) findViewById(R.id.editor_play);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player.isPaused()) {
                    player.play();
                } else {
                    player.pause();
                }
            }
        });

        timelineSeekBar = (SeekBar) findViewById(R.id.editor_timeline);
        timelineSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        findViewById(R.id.editor_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // the photo picker in its from-preview mode, to add, remove or reorder the photos
        findViewById(R.id.editor_photos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(AnimationActivity1.this, ImageSelectionActivity.class)
                        .putExtra("extra_from_preview", true), 112);
            }
        });
        findViewById(R.id.editor_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveVideo();
            }
        });
    }

    private void setupTabs() {
        String[] titles = getResources().getStringArray(R.array.editor_tabs);
        ViewPager viewPager = (ViewPager) findViewById(R.id.editor_pager);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), titles.length, titles));
        TabLayout tabLayout = (TabLayout) findViewById(R.id.editor_tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Plays the preview on the main thread, one frame every imageDuration / 30 seconds, the rate
     * CreateVideoService gives ffmpeg; the track plays along and both start again at the end.
     */
    public class Player implements Runnable {
        private final Handler handler = new Handler();
        private int frame = 0;
        private boolean paused = true;

        public void play() {
            paused = false;
            playButton.setImageResource(android.R.drawable.ic_media_pause);
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
            handler.removeCallbacks(this);
            handler.post(this);
        }

        public void pause() {
            paused = true;
            handler.removeCallbacks(this);
            playButton.setImageResource(android.R.drawable.ic_media_play);
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                audioPosition = mediaPlayer.getCurrentPosition();
            }
        }

        public boolean isPaused() {
            return paused;
        }

        /** Back to the first frame, playing. */
        public void restart() {
            seekTo(0);
            play();
        }

        void seekTo(int frame) {
            this.frame = frame;
            audioPosition = (int) (frame * imageDuration * 1000 / ImageCreatorService.FRAMES_PER_PHOTO);
            if (mediaPlayer != null) {
                // the video repeats the track, so a late frame lies in a later round of it
                if (mediaPlayer.getDuration() > 0) {
                    audioPosition %= mediaPlayer.getDuration();
                }
                mediaPlayer.seekTo(audioPosition);
            }
            showFrame(frame);
        }

        @Override
        public void run() {
            showFrame(frame);
            if (frame >= timelineSeekBar.getMax()) {
                frame = 0;
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(0);
                }
            } else {
                frame++;
            }
            handler.postDelayed(this, (long) (imageDuration * 1000 / ImageCreatorService.FRAMES_PER_PHOTO));
        }
    }

    /**
     * Shows frame n of the playlist, or the photo it belongs to while that frame is not written.
     */
    private void showFrame(int n) {
        timelineSeekBar.setProgress(n);
        String path = null;
        if (n < MyApplication.playlist.size()) {
            path = MyApplication.playlist.get(n);
        } else if (!images.isEmpty()) {
            path = images.get(Math.min(n / ImageCreatorService.FRAMES_PER_PHOTO, images.size() - 1)).getImagePath();
        }
        // the frames carry the turn; a photo shown while its frame is not written is turned here
        rotatingView.setRotation(n < MyApplication.playlist.size() ? 0 : app.getRotation());
        if (path != null && !path.equals(shownPath)) {
            shownPath = path;
            previewView.setImageBitmap(decode(path));
        }
    }

    /** Lays the animation chosen last over the preview, where Save captures it. */
    public void applyAnimation() {
        if (animationSelected) {
            animationOverlay.setImageResource(app.getBackgroundIds().get(selectedAnimation.ordinal()));
        } else {
            animationOverlay.setImageDrawable(null);
        }
    }

    /**
     * Decodes an image no smaller than the video size needs, halving big photos.
     */
    private Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = BitmapDecoder.sampleSize(options, MyApplication.defaultWidth, MyApplication.defaultHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Total time and timeline after a change of photos or of seconds per photo.
     */
    public void refreshDuration() {
        int totalTime = (int) ((images.size() - 1) * imageDuration);
        timelineSeekBar.setMax((images.size() - 1) * ImageCreatorService.FRAMES_PER_PHOTO);
        totalTimeText.setText(AppStorage.formatTime(totalTime * 1000L));
    }

    /** Duration tab's image choice: selectedDuration seconds per photo. */
    public void applyDuration() {
        imageDuration = selectedDuration;
        app.setImageDuration(imageDuration);
        refreshDuration();
    }

    public void pausePreview() {
        player.pause();
    }

    /** The frames are being made again: play from the start. */
    public void restartPreview() {
        player.restart();
    }

    /** A new transition mode: its frames replace the old ones from the start. */
    public void onThemeChanged() {
        restartPreview();
    }

    /** A turn from the rotation tab: the frames are made again, turned by MyApplication.rotation. */
    public void applyRotation() {
        makeFrames();
        restartPreview();
    }

    /**
     * Lays a frame over the preview; 0 clears it. MyApplication.selectedFrame keeps it for
     * CreateVideoService.
     */
    public void setFrame(int resId) {
        if (resId == 0) {
            app.setSelectedFrame(-1);
            frameOverlay.setImageDrawable(null);
        } else {
            app.setSelectedFrame(resId);
            frameOverlay.setImageResource(resId);
        }
    }

    /** A sticker from the sticker grids, in the middle of the preview. */
    public void addSticker(int resId) {
        ImageItem item = new ImageItem(resId, resId);
        item.load(getResources(), stickerView.getWidth() / 2f, stickerView.getHeight() / 2f);
        stickerView.getImages().add(item);
        stickerView.bringToFront();
        stickerView.invalidate();
    }

    public void onAddTextClick() {
        player.pause();
    }

    public static void onAudioPickerOpened() {
        audioPickerOpened = true;
    }

    public void stopAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        audioOptionsLayout.setVisibility(View.GONE);
    }

    /**
     * Plays the current track from audioPosition, looping, while the preview plays; a track that
     * cannot be played leaves the preview silent.
     */
    public void reloadAudio() {
        stopAudio();
        AudioItem audio = app.getSelectedAudio();
        if (audio == null || audio.path == null) {
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(audio.path);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.seekTo(audioPosition);
            if (!player.isPaused()) {
                mediaPlayer.start();
            }
            audioNameText.setText(audio.name);
            audioOptionsLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            stopAudio();
        }
    }

    /**
     * Draws the animation overlay, the stickers and the text stickers at the video size into one
     * PNG for CreateVideoService (MyApplication.getCurrentTheme()); "" when nothing shows.
     */
    private String writeOverlay() {
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }
        Bitmap overlay = Bitmap.createBitmap(MyApplication.defaultWidth, MyApplication.defaultHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        Rect target = new Rect(0, 0, overlay.getWidth(), overlay.getHeight());
        for (View layer : new View[]{animationOverlay, stickerView, stickerContainer}) {
            if (layer.getWidth() > 0 && layer.getHeight() > 0) {
                canvas.drawBitmap(MyApplication.captureView(layer), null, target, null);
            }
        }
        if (MyApplication.cropTransparent(overlay) == null) {
            return "";
        }
        AppStorage.tempDir.mkdirs();
        File file = new File(AppStorage.tempDir, "overlay.png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            overlay.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return file.getAbsolutePath();
    }

    private void saveVideo() {
        player.pause();
        stopAudio();
        app.setCurrentTheme(writeOverlay());
        app.isSaving = true;
        keepFrames = true;
        startService(new Intent(this, CreateVideoService.class));
        startActivity(new Intent(this, ProgressActivity.class));
        // the photo picker closes too
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The picker's chain came back with RESULT_OK: the frames for the photos now chosen, or, when
     * the editor it opened has saved, this editor closes as Save closes it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 112 || resultCode != RESULT_OK) {
            return;
        }
        if (app.isSaving) {
            keepFrames = true;
            setResult(RESULT_OK);
            finish();
            return;
        }
        refreshDuration();
        makeFrames();
        restartPreview();
    }

    /**
     * Opened by the picker's Next, the editor hands the photos back to the one that opened the
     * picker.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().hasExtra("extra_from_preview")) {
            keepFrames = true;
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (audioPickerOpened) {
            audioPickerOpened = false;
            player.play();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    protected void onDestroy() {
        player.pause();
        stopAudio();
        // Leaving without saving drops the frames still being written.
        if (!keepFrames) {
            stopService(new Intent(this, ImageCreatorService.class));
        }
        isRunning = false;
        super.onDestroy();
    }
}
