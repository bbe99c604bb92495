/*
 * Renders the selected photos into an MP4 by running an ffmpeg binary as a child process on the
 * IntentService worker thread. onHandleIntent sets up a progress notification and then calls
 * createVideo. createVideo may first build a looped audio track with prepareAudio, waits for
 * ImageCreatorService to finish writing frames, and writes an ffmpeg concat list through
 * appendToVideoList. It then picks one of six command layouts from the audio, frame and theme
 * choices and turns ffmpeg's stderr into progress. Static fields such as outputPath, processId,
 * lastProgress and ffmpegProcess can be read by other classes, and progress reaches the UI through
 * the application's ValueListener on the main looper. Afterwards the file is registered with
 * MediaStore, scanned and announced in a notification, and the temporary files are cleaned up.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.ProgressAfterActivity;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppStorage;
import unnamed.ProcessUtils;
import unnamed.ValueListener;
import unnamed.BitmapUtils;

public class CreateVideoService extends IntentService {

    Process process = null;
    MyApplication app;
    private ArrayList<Integer> pendingIndexes = new ArrayList<>();

    /**
     * Process id of the running ffmpeg encode, read by reflection in getProcessId; it is -1 when
     * the id cannot be read.
     */
    public static int processId;
    /**
     * Matches ffmpeg status text such as time=00:00:04.00 (hours, minutes, seconds, hundredths);
     * the dot before the hundredths is unescaped, so any character matches there.
     */
    String timeRegex = "\\btime=\\b\\d\\d:\\d\\d:\\d\\d.\\d\\d";

    /**
     * Length of the final video in seconds, equal to the image duration times (number of media
     * items minus one). It is set at the start of createVideo and is the denominator for every
     * progress percentage.
     */
    private float duration;
    /**
     * Absolute path of the MP4 being produced, static so other classes can read it.
     */
    public static String outputPath;
    private String overlayPath;
    /**
     * Last percentage computed by parseProgress, returned again for stderr lines that carry no
     * time= value; it is reset to 0 whenever an instance is constructed.
     */
    public static int lastProgress;
    /**
     * Set by appendToVideoList on each append, so it points at tempDir/video.txt once the playlist
     * has been written.
     */
    private static File videoListFile;
    private File audioListFile;
    private File audioFile;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Handle to the running encode, static so other classes can reach it; it is cleared before
     * each exec and destroyed in createVideo's finally block.
     */
    public static Process ffmpegProcess;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public CreateVideoService() {
        this(CreateVideoService.class.getName());
    }

    /**
     * The static lastProgress is reset here, so a new service instance starts progress from zero.
     */
    public CreateVideoService(String name) {
        super(name);
        lastProgress = 0;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        app = MyApplication.getInstance();

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setContentTitle("Creating Video").setContentText("Making in progress").setSmallIcon(R.drawable.ic_notify);
        createVideo();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Scans the running services for one whose class name equals the given class; createVideo uses
     * it to stop waiting for frames once the image service has ended.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    /**
     * Blocking pipeline: audio, frame wait, concat list, command choice, encode, then publishing
     * and cleanup. Example: 5 items at imageDuration 2 give a duration of 8 s, and the concat
     * input is read at 30 / 2 = 15 frames per second.
     */
    private void createVideo() {
        long videoCreationStartTime = System.currentTimeMillis();
        this.duration = MyApplication.imageDuration * (app.getMediaItems().size() - 1);

        // without selected music there is no audio track to build
        if (MyApplication.selectedAudio != null) {
            // Must run before the command is built, because the audio branches use audioFile,
            // which only prepareAudio assigns.
            prepareAudio();
        }

        // wait until the frame images are written
        while (!ImageCreatorService.isImageComplete && isServiceRunning(ImageCreatorService.class)) {

        }
        // The wait above ends when ImageCreatorService reports completion or is no longer running,
        // whichever comes first.
        Log.e("isImageComplate", "createVideo: " + ImageCreatorService.isImageComplete);
        // The list is deleted first because appendToVideoList opens the file in append mode, so
        // lines from an earlier run would otherwise stay in it.
        new File(AppStorage.tempDir, "video.txt").delete();
        // Sorting fixes the order of the entries in the concat list, which is the order they
        // appear in the video.
        Collections.sort(MyApplication.playlist);
        for (int i = 0; i < MyApplication.playlist.size(); i++) {
            Log.e("print", "createVideo111: "+String.format("file '%s'", MyApplication.playlist.get(i)) );
            // Each line has the concat demuxer form file 'path'; the "-safe 0" option in the
            // commands lets these absolute paths through.
            appendToVideoList(String.format("file '%s'", MyApplication.playlist.get(i)));
        }
        // The output goes into outputDir under the timestamped name from buildOutputFileName.
        outputPath = new File(AppStorage.outputDir, buildOutputFileName()).getAbsolutePath();
        String[] ffmpegCommand;
        // Without audio, only the theme decides the command. With a theme, the theme is a second
        // input overlaid at the top-left corner; without one, the slides are encoded alone. No
        // "-t" is passed here, so the length follows the image list.
        if (MyApplication.selectedAudio == null) {
            if (app.getCurrentTheme() != null && !app.getCurrentTheme().equals("")) {
                ffmpegCommand = new String[]{

                        AppStorage.getFfmpegPath(this),
                        "-r", (30.f) / MyApplication.imageDuration + "",
                        "-f", "concat",
                        "-safe", "0",
                        "-i", videoListFile.getAbsolutePath(),
                        "-i", app.getCurrentTheme(),

                        "-filter_complex", "overlay= 0:0",
                        "-r", "30",
                        "-c:v", "libx264",
                        "-preset", "ultrafast",
                        "-pix_fmt", "yuv420p",
                        outputPath};

            } else {
                ffmpegCommand = new String[]{

                        AppStorage.getFfmpegPath(this),
                        "-r", (30.f) / MyApplication.imageDuration + "",
                        "-f", "concat",
                        "-safe", "0",
                        "-i", videoListFile.getAbsolutePath(),

                        "-r", "30",
                        "-c:v", "libx264",
                        "-preset", "ultrafast",
                        "-pix_fmt", "yuv420p",
                        outputPath};
            }
        } else {
            // With audio there are four layouts, chosen by whether a frame resource is selected
            // (-1 means none) and whether a theme path is set. Each of them cuts the output to
            // duration seconds with "-t", because the looped audio may be longer.
            if (app.getSelectedFrame() != -1) {


                // The frame PNG is rebuilt from the selected resource on every run.
                overlayPath = AppStorage.frameFile.getAbsolutePath();
                if (new File(overlayPath).exists()) {
                    new File(overlayPath).delete();
                }
                try {
                    // The resource is center-cropped when its width differs from defaultHeight or
                    // its height from defaultWidth, then written as a PNG at quality 100. Any
                    // exception is only printed, and the command below still names frameFile.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), app.getSelectedFrame());
                    if (bitmap.getWidth() != MyApplication.defaultHeight || bitmap.getHeight() != MyApplication.defaultWidth) {
                        bitmap = BitmapUtils.centerCrop(bitmap, MyApplication.defaultHeight, MyApplication.defaultWidth);
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(AppStorage.frameFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    bitmap.recycle();
                    System.gc();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (app.getCurrentTheme() != null && !app.getCurrentTheme().equals("")) {
                    String themePath = app.getCurrentTheme();

                    // The filter chain layers input 1 (frame) over input 0 (slides) into tmp, then
                    // input 2 (theme) over that; the audio file is given as a further input.
                    ffmpegCommand = new String[]{

                            AppStorage.getFfmpegPath(this),
                            "-r", (30.f) / MyApplication.imageDuration + "",
                            "-f", "concat",
                            "-safe", "0",
                            "-i", videoListFile.getAbsolutePath(),
                            "-i", AppStorage.frameFile.getAbsolutePath(),
                            "-i", themePath,
                            "-filter_complex", "[0:v][1:v]overlay=0:0 [tmp];[tmp][2:v]overlay=0:0",
                            "-i", audioFile.getAbsolutePath(),
                            "-strict", "experimental",
                            "-r", "30",
                            "-t", "" + duration,
                            "-c:v", "libx264",
                            "-preset", "ultrafast",
                            "-pix_fmt", "yuv420p",
                            "-ac", "2",
                            outputPath};

                } else {
                    ffmpegCommand = new String[]{

                            AppStorage.getFfmpegPath(this),
                            "-r", (30.f) / MyApplication.imageDuration + "",
                            "-f", "concat",
                            "-safe", "0",
                            "-i", videoListFile.getAbsolutePath(),
                            "-i", AppStorage.frameFile.getAbsolutePath(),
                            "-i", audioFile.getAbsolutePath(),

                            "-filter_complex", "overlay= 0:0",
                            "-strict", "experimental",
                            "-r", "30",
                            "-t", "" + duration,
                            "-c:v", "libx264",
                            "-preset", "ultrafast",
                            "-pix_fmt", "yuv420p",
                            "-ac", "2",
                            outputPath};
                }
            } else {
                if (app.getCurrentTheme() != null && !app.getCurrentTheme().equals("")) {
                    ffmpegCommand = new String[]{

                            AppStorage.getFfmpegPath(this),
                            "-r", (30.f) / MyApplication.imageDuration + "",
                            "-f", "concat",
                            "-safe", "0",
                            "-i", videoListFile.getAbsolutePath(),
                            "-i", app.getCurrentTheme(),

                            "-i", audioFile.getAbsolutePath(),
                            "-filter_complex", "overlay= 0:0",
                            "-strict", "experimental",
                            "-r", "30",
                            "-t", "" + duration,
                            "-c:v", "libx264",
                            "-preset", "ultrafast",
                            "-pix_fmt", "yuv420p",
                            "-ac", "2",
                            outputPath};
                } else {
                    ffmpegCommand = new String[]{

                            AppStorage.getFfmpegPath(this),
                            "-r", (30.f) / MyApplication.imageDuration + "",
                            "-f", "concat",
                            "-safe", "0",
                            "-i", videoListFile.getAbsolutePath(),
                            "-i", audioFile.getAbsolutePath(),
                            "-strict", "experimental",
                            "-r", "30",
                            "-t", "" + duration,
                            "-c:v", "libx264",
                            "-preset", "ultrafast",
                            "-pix_fmt", "yuv420p",
                            "-ac", "2",
                            outputPath};
                }
            }
        }
        System.gc();
        try {
            ffmpegProcess = null;
            // ffmpeg runs directly, without a shell, so each array element is passed as one
            // argument.
            ffmpegProcess = Runtime.getRuntime().exec(ffmpegCommand);
            CreateVideoService.processId = getProcessId(ffmpegProcess);
            double progress;
            // ffmpeg writes its status to stderr. The inner loop reads until the end of the
            // stream, and the outer loop repeats until ProcessUtils reports the process finished.
            while (!ProcessUtils.isFinished(ffmpegProcess)) {
                BufferedReader r = new BufferedReader(new InputStreamReader(ffmpegProcess.getErrorStream()));

                while (true) {
                    String errLine = r.readLine();
                    if (errLine == null) {
                        break;
                    }

                    Log.e("process", errLine);
                    // The encode is mapped onto 25 to 100 on the notification bar: a parseProgress
                    // value of 40 gives 40 * 75 / 100 = 30, plus 25, so 55.
                    progress = (int) (parseProgress(errLine) * 75f / 100) + 25;

                    notificationBuilder.setProgress(100, (int) progress, false);
                    notificationManager.notify(1001, notificationBuilder.build());
                    parseFrameInfo(errLine);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs after a normal exit and after an IOException, so destroy is called whether or
            // not reading failed.
            ProcessUtils.destroy(ffmpegProcess);
        }
        long videoCreationEndTime = System.currentTimeMillis();
        long totalVideoCreationTime = videoCreationEndTime - videoCreationStartTime;
        String timeString = AppStorage.formatElapsed(totalVideoCreationTime);
        // Progress (0, 0) removes the bar, while the finished text and elapsed time show under the
        // same id 1001.
        notificationBuilder.setContentText("Video created :" + timeString).setProgress(0, 0, false);
        notificationManager.notify(1001, notificationBuilder.build());
        try {
            // The output is registered through the Video content URI and columns, with its
            // duration converted from seconds to milliseconds.
            long fileLength = new File(outputPath).length();
            String fileArtist = (String) getResources().getText(R.string.artist_name);

            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, outputPath);
            values.put(MediaStore.Video.VideoColumns.SIZE, fileLength);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.VideoColumns.ARTIST, fileArtist);
            values.put(MediaStore.Video.VideoColumns.DURATION, duration * 1000);

            // Insert failures are swallowed, so a failed MediaStore entry does not stop the
            // broadcast, notification and cleanup below.
            getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {

        }

        try {
            // Also asks the media scanner to index the new file.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(outputPath))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        app.reloadAlbums(getApplicationContext());
        showVideoCreatedNotification(outputPath);

        // Copied into a final local so the posted Runnable can use it.
        final String videoPath = outputPath;
        // Listener calls are posted to the main looper so UI code runs on the UI thread; the value
        // 100 marks completion and the path is passed as text.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ValueListener listener = app.getProgressListener();
                if (listener != null) {
                    listener.onFloatChanged(100);
                    listener.onTextChanged(videoPath);
                }
            }
        });
        // Cleanup and the selected-index reset happen only after the encode has ended and the path
        // has been handed over.
        AppStorage.cleanUp();
        app.setSelectedIndex(-1);
        stopSelf();
    }

    /**
     * Splits a status line on spaces, reads the token containing "time" and converts it to
     * seconds, taking the token before it as the size. Example: time=00:01:05.50 becomes 01:05.50
     * after "=00:" is replaced and "time=" removed, giving two parts and 60 * 1 + 5.5 = 65.5 s.
     */
    private void parseFrameInfo(String line) {
        StringBuilder size = new StringBuilder("\nSize: ");
        StringBuilder time = new StringBuilder("\nTime: ");
        float currentDuration = 0;
        float totalDuration = duration;
        if (line.contains("frame=")) {
            String[] elements = line.split(" ");
            for (int i = 0; i < elements.length; i++) {

                if (elements[i].contains("time")) {
                    time.append(elements[i].replace("=00:", "=").replace("time=", ""));
                    String[] timeParts = elements[i].replace("=00:", "=").replace("time=", "").split(":");
                    if (timeParts.length == 2) {
                        float seconds = Float.parseFloat(timeParts[1]) + (60 * Float.parseFloat(timeParts[0]));
                        currentDuration += seconds;

                    } else if (timeParts.length == 3) {
                        float seconds = Float.parseFloat(timeParts[2]) + (60 * Float.parseFloat(timeParts[1]) + (60 * 60 * Float.parseFloat(timeParts[0])));
                        currentDuration += seconds;

                    }

                    // The i - 1 > 0 test skips index 0, so a time token at position 1 gets no
                    // size.
                    if (i - 1 > 0) {
                        size.append(elements[i - 1]);
                    }

                }
            }
        }


        if (line.contains("time=")) {
            // Scaled by 100000, then divided by 1000, to get a whole percentage. For example, 4 s
            // of 8 s gives 50000 and then 50; single digits get a leading zero.
            float progres = (currentDuration * 100000 / totalDuration);

            String readyProgres = ((int) progres / 1000) + "";
            if (readyProgres.length() < 2) {
                readyProgres = "0" + readyProgres;
            }
        }
    }

    @SuppressLint("WrongConstant")
    private void showVideoCreatedNotification(String filePath){
        Intent vintent = new Intent(this, ProgressAfterActivity.class);
        vintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        vintent.putExtra(Intent.EXTRA_TEXT, filePath);

        PendingIntent pvintent = PendingIntent.getActivity(this, 0, vintent, PendingIntent.FLAG_CANCEL_CURRENT);
        Resources res = getResources();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setContentIntent(pvintent)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.ic_stat_name))
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText("Video Created");

        Notification notif = builder.build();
        // DEFAULT_ALL adds the default sound, vibration and lights to this final notice.
        notif.defaults |= Notification.DEFAULT_ALL;
        notificationManager.notify(1001, notif);
    }

    /**
     * Returns the percentage of duration reached by the last time= match in the line and also
     * sends the raw seconds to the UI through reportProgress. Example: time=00:00:04.00 with a
     * duration of 8 gives (0 + 0 + 4) * 100 / 8 = 50. A line without "time=" returns the previous
     * value; a line that has "time=" but no match for the pattern returns 0 and stores 0.
     */
    private int parseProgress(String line) {
        Pattern r = Pattern.compile(timeRegex);
        Matcher m = r.matcher(line);
        int progress = 0;
        if (!TextUtils.isEmpty(line) && line.contains("time=")) {
            while (m.find()) {
                String timeStr = m.group();
                int eqIndex = timeStr.lastIndexOf('=');
                String value = timeStr.substring(eqIndex + 1);
                String[] timeParts = value.split(":");
                float hours = Float.valueOf(timeParts[0]);
                float hr = hours * 3600;
                float min = Float.valueOf(timeParts[1]) * 60;
                float sec = Float.valueOf(timeParts[2]);
                float totalSecond = hr + min + sec;

                Log.e("time", "totalSecond:" + totalSecond);
                // Truncated to an int, and no upper clamp is applied.
                progress = (int) (totalSecond * 100 / duration);
                reportProgress(totalSecond);
            }
            lastProgress = progress;
        } else {
            progress = lastProgress;
            Log.e("time", "not contain time " + line);
        }
        return progress;
    }

    /**
     * Unlike the notification, the listener receives the unscaled 0 to 100 share of encoding time,
     * computed as a double from the same duration.
     */
    private void reportProgress(final float seconds) {
        final double percent = seconds * 100.0 / duration;

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ValueListener listener = app.getProgressListener();
                if (listener != null) {
                    Log.e("timeToatal", "progress __" + percent);
                    listener.onFloatChanged((float) percent);
                }
            }
        });
    }

    /**
     * Builds tempDir/audio.mp3 by listing the selected track repeatedly until the copies reach the
     * video length; ffmpeg's "-c copy" then joins the copies without re-encoding.
     */
    private void prepareAudio() {
        audioListFile = new File(AppStorage.tempDir, "audio.txt");
        audioFile = new File(AppStorage.tempDir, "audio.mp3");
        audioFile.delete();
        audioListFile.delete();
        if (audioFile.exists()) {
            audioFile.delete();
        }
        int i = 0;
        // repeat the track until it covers the whole video
        while (true) {
            Log.e("audio file log", String.format("file '%s'", MyApplication.selectedAudio.path));
            appendToAudioList(String.format("file '%s'", MyApplication.selectedAudio.path));
            Log.e("audio", i + " is D  " + duration * 1000 + "___" + (MyApplication.selectedAudio.duration) * i);
            // When this check passes, the list already holds i + 1 copies. Example: a duration of
            // 8 s against a track duration of 3000 fails at i = 0, 1 and 2 (0, 3000, 6000) and
            // passes at i = 3 (9000), leaving four copies listed.
            if (duration * 1000 <= MyApplication.selectedAudio.duration * i) {
                Process audioProcess = null;
                try {
                    String[] audioCommand = {
                            AppStorage.getFfmpegPath(this),
                            "-f", "concat",
                            "-safe", "0",
                            "-i", audioListFile.getAbsolutePath(),
                            "-c", "copy",
                            "-preset", "ultrafast",
                            "-ac", "2",
                            audioFile.getAbsolutePath()
                    };

                    Log.e("audio process", audioListFile.getAbsolutePath() + " original file" + audioFile.getAbsolutePath());

                    audioProcess = Runtime.getRuntime().exec(audioCommand);

                    // Drains stderr only to log it; the merge has ended once this loop exits and
                    // the finally block has destroyed the process.
                    while (!ProcessUtils.isFinished(audioProcess)) {

                        BufferedReader r = new BufferedReader(new InputStreamReader(audioProcess.getErrorStream()));
                        while (true) {
                            String errLine = r.readLine();
                            if (errLine == null) {
                                break;
                            }
                            Log.i("audio", errLine);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("audio", "io", e);
                } finally {
                    ProcessUtils.destroy(audioProcess);
                }
                // Leaves the loop after one merge attempt, whether or not ffmpeg succeeded.
                break;
            }
            i++;
        }

    }

    /**
     * Produces names of the form video_<year>_<English month
     * abbreviation>_<day>_<hour>_<minute>_<second>.mp4. The fixed English locale keeps month names
     * the same on every device, and two runs in the same second get the same name.
     */
    private String buildOutputFileName() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MMM_dd_HH_mm_ss", Locale.ENGLISH);
        return "video_" + dateFormat.format(new Date()) + ".mp4";
    }
    /**
     * Creates tempDir and the file if needed, opens the list in append mode on every call and
     * writes one line; write errors are only printed. Each call also reassigns videoListFile.
     */
    public static void appendToVideoList(String line) {
        if (!AppStorage.tempDir.exists()) {
            AppStorage.tempDir.mkdirs();
        }
        videoListFile = new File(AppStorage.tempDir, "video.txt");

        Log.d("FFMPEG", "File append " + line);

        if(!videoListFile.exists()) {
            try {
                videoListFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            BufferedWriter buf = new BufferedWriter(new FileWriter(videoListFile, true));
            buf.append(line);
            buf.newLine();
            buf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same append logic as appendToVideoList, for tempDir/audio.txt, but it leaves audioListFile
     * unchanged.
     */
    public static void appendToAudioList(String line) {
        if (!AppStorage.tempDir.exists()) {
            AppStorage.tempDir.mkdirs();
        }
        File listFile = new File(AppStorage.tempDir, "audio.txt");

        Log.d("FFMPEG", "File append audio " + line);

        if(!listFile.exists()) {
            try {
                listFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            BufferedWriter buf = new BufferedWriter(new FileWriter(listFile, true));
            buf.append(line);
            buf.newLine();
            buf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    /**
     * Reads a private "pid" field from the Process implementation by reflection; any failure,
     * including a missing field, returns -1.
     */
    public static int getProcessId(Process p) {
        try {
            Field f = p.getClass().getDeclaredField("pid");
            f.setAccessible(true);
            int pid = f.getInt(p);
            f.setAccessible(false);
            return pid;
        } catch (Throwable e) {
            return -1;
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
}
