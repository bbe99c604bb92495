/*
 * Lists the audio tracks on the device and records the one the user picks for the video. onCreate
 * shows a banner, configures the shared ImageLoader and starts LoadAudioTask. The task shows a
 * non-cancelable dialog, queries MediaStore audio newest first on a background thread into
 * audioFiles, and then binds an AudioAdapter over that list on the UI thread. selectAudio stores
 * the chosen title and path in MyApplication's static fields. It then reads the track duration
 * with MediaMetadataRetriever, hands an AudioItem to setSelectedAudio and finishes with RESULT_OK.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.AppStorage;
import unnamed.AudioAdapter;
import unnamed.AudioFile;
import unnamed.AudioItem;

public class SelectAudio extends AppCompatActivity {

    ListView audioList;
    ArrayList<AudioFile> audioFiles;
    private MyApplication app;
    private TextView backButton;
    private FrameLayout bannerContainer;
    ImageLoader imageLoader;

    @Override
    public void onBackPressed() {
        this.finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.select_audio);

        this.bannerContainer = (FrameLayout) this.findViewById(R.id.maximage1);



        MyApplication.showBannerAd( this, this.bannerContainer, 1);



        // Created before the task starts, so the background query always has a list to append to.
        audioFiles = new ArrayList<AudioFile>();
        app = MyApplication.getInstance();
        initImageLoader();
        audioList = (ListView) findViewById(R.id.audioList);

        backButton = (TextView) findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // The empty Void array is passed through to queryAudioFiles, which does not read it.
        new LoadAudioTask().execute(new Void[0]);
    }

    public static String formatFileSize(long size, boolean si) {
        // With si, the units are powers of 1000 with k, M, G prefixes; without si, they are powers
        // of 1024 with Ki, Mi, Gi.
        int unit = si ? 1000 : 1024;
        if (size < unit) return size + " B";
        // exp is the largest power of the unit not above size. Even for Long.MAX_VALUE it is 6 in
        // either mode, so charAt(exp - 1) stays within the six prefix letters.
        int exp = (int) (Math.log(size) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        // For 1536000 with si, exp is 2 and the text is "1.5 MB". For 1536 without si it is "1.5
        // KiB". The decimal separator follows the default locale.
        return String.format("%.1f %sB", size / Math.pow(unit, exp), pre);
    }


    private void initImageLoader() {
        // Configures the ImageLoader singleton that the adapter receives. RGB_565 stores 2 bytes
        // per pixel instead of 4, and images fade in over 400 ms.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .memoryCache(new WeakMemoryCache())
                .defaultDisplayImageOptions(new DisplayImageOptions.Builder()
                        .cacheInMemory().cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
                        .displayer(new FadeInBitmapDisplayer(400)).build())
                .build();

        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
    }


    /**
     * Uses a raw AsyncTask, so parameters and results are Objects cast back to Void[] and Boolean
     * in the overrides.
     */
    class LoadAudioTask extends AsyncTask {

        Cursor cursor = null;
        ProgressDialog dialog = null;

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(SelectAudio.this);
            dialog.setMessage("Loading Audio...");
            // The dialog cannot be dismissed by the user; showAudioList closes it once the list is
            // ready.
            dialog.setCancelable(false);
            dialog.show();
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // execute was given a Void[] as its varargs array, so this cast holds at runtime.
            return queryAudioFiles((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {

            showAudioList((Boolean) result);
        }

        protected Boolean queryAudioFiles(Void... unused) {
            AppStorage.outputDir.getName();
            // Video.VideoColumns.DATE_ADDED is the same MediaColumns constant that the audio
            // columns inherit, so rows come newest first.
            cursor = managedQuery(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{ MediaStore.Audio.AudioColumns._ID, MediaStore.Audio.AudioColumns.DATA,
                            MediaStore.Audio.AudioColumns.DISPLAY_NAME,
                            MediaStore.Audio.AudioColumns.SIZE,
                            MediaStore.Audio.AudioColumns.DURATION, MediaStore.Audio.AudioColumns.DATE_ADDED ,
                            MediaStore.Audio.AlbumColumns.ALBUM, MediaStore.Audio.AudioColumns.ALBUM_ID},
                    null, null, MediaStore.Video.VideoColumns.DATE_ADDED + " DESC");

            // An empty result leaves audioFiles empty; the task still returns true and shows an
            // empty list.
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    final String audioId = MyApplication.getCursorId(cursor);
                    Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioId);
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DISPLAY_NAME));
                    String audioPath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA));

                    long duration = cursor.getLong(cursor.getColumnIndexOrThrow((MediaStore.Audio.AudioColumns.DURATION)));
                    // Minutes are printed in full and seconds as the remainder: 185000 ms gives
                    // "03:05", and 6000000 ms gives "100:00".
                    String lengthOfFile = String.format("%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(duration),
                            TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));

                    int size = cursor.getInt(cursor.getColumnIndexOrThrow((MediaStore.Audio.AudioColumns.SIZE)));
                    long bytes = size;


                    Log.e("", "name " + name);
                    Log.e("", "vid duration" + lengthOfFile);
                    Log.e("", "vid size" + formatFileSize(bytes, true));

                    Long albumId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ALBUM_ID));

                    Log.e("", "===album id" + albumId);

                    AudioFile audioFile = new AudioFile(name, audioPath, lengthOfFile,
                            formatFileSize(bytes, true), 0, false, albumId);
                    audioFiles.add(audioFile);
                    cursor.moveToNext();
                }
            }

            // The result is always true, and showAudioList does not read it.
            return true;
        }

        protected void showAudioList(Boolean result) {

            if (dialog != null && dialog.isShowing()) {
                // The dialog is closed before the adapter is set, on the UI thread where
                // onPostExecute runs.
                dialog.dismiss();
            }
            AudioAdapter adapter = new AudioAdapter(SelectAudio.this, audioFiles, imageLoader);
            audioList.setAdapter(adapter);
        }
    }


    public void selectAudio(int position) {
        Log.e("", "File name :" + audioFiles.get(position).getTitle());
        Log.e("", "File path :" + audioFiles.get(position).getPath());


        try {
            // These statics are written before the duration is read, so they keep the chosen track
            // even if the steps below fail.
            MyApplication.counter = 1;
            MyApplication.lastTitle = audioFiles.get(position).getTitle();
            MyApplication.lastPath = audioFiles.get(position).getPath();
            AudioItem audio = new AudioItem();
            audio.path = audioFiles.get(position).getPath();
            audio.name = audioFiles.get(position).getTitle();
            Uri uri = Uri.parse(audioFiles.get(position).getPath());
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(getApplicationContext(), uri);

                // The duration comes back as a millisecond string; a null or non-numeric value
                // throws here, and the outer catch leaves the screen open with no audio set.
                audio.duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } finally {
                // Releasing in finally frees the retriever even when setDataSource or parsing
                // fails.
                mmr.release();
            }
            this.app.setSelectedAudio(audio);
            // RESULT_OK tells the caller that a track was chosen and handed to the app object.
            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
        }

    }


}
