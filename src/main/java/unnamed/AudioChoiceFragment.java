/*
 * Lets the user choose a music track for the video edited in the hosting AnimationActivity1, or go
 * back to the current theme's bundled track. Tapping the add area or the done icon hides the
 * activity's audio options and opens SelectAudio with request code 101. When that screen returns
 * OK, the fragment marks the project dirty, rewinds the activity's audioPosition, shows the
 * selected audio's name from MyApplication and asks the activity to reload audio. Tapping cancel
 * stops playback, resets the label and icons, and runs useThemeTrack. That method copies the
 * theme's raw track to temp.mp3 on a worker thread, stores it as the selected audio, and then
 * reloads on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.AnimationActivity1;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.SelectAudio;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AudioChoiceFragment extends Fragment implements View.OnClickListener {

    private LinearLayout addAudioLayout;

    private TextView audioNameText;

    private ImageView doneImage;

    private ImageView cancelImage;

    private MyApplication application;

    private AnimationActivity1 animationActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio_choice, container, false);
        bindView(view);
        // The cast requires AnimationActivity1 as the host; any other activity throws
        // ClassCastException here. onClick and onActivityResult cast getActivity() the same way.
        this.animationActivity = (AnimationActivity1) getActivity();
        return view;

    }

    private void bindView(View view) {
        // The application singleton is kept for onActivityResult, which reads the selected audio's
        // name from it.
        this.application = MyApplication.getInstance();
        this.addAudioLayout = (LinearLayout) view.findViewById(R.id.add_audio_lay);
        this.audioNameText = (TextView) view.findViewById(R.id.audio_name);
        this.doneImage = (ImageView) view.findViewById(R.id.done_image);
        this.cancelImage = (ImageView) view.findViewById(R.id.cancel_image);

        // All three views report to this fragment's onClick, which dispatches on the clicked
        // view's id.
        this.addAudioLayout.setOnClickListener(this);
        this.doneImage.setOnClickListener(this);
        this.cancelImage.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.done_image:
                ((AnimationActivity1) this.getActivity()).audioOptionsLayout.setVisibility(View.GONE);
                openAudioPicker();
                break;
            case R.id.cancel_image:

                ((AnimationActivity1) this.getActivity()).stopAudio();
                audioNameText.setText("");
                audioNameText.setText(getResources().getString(R.string.theme_music));
                doneImage.setVisibility(View.GONE);
                cancelImage.setVisibility(View.GONE);


                // This call returns at once; the theme track is copied and reloadAudio runs later
                // on the UI thread.
                useThemeTrack((AnimationActivity1) getActivity());
                break;
            case R.id.add_audio_lay:
                ((AnimationActivity1) this.getActivity()).audioOptionsLayout.setVisibility(View.GONE);
                openAudioPicker();
                break;
        }
    }

    /**
     * Copies the theme's bundled track to temp.mp3 in the background and makes it the current
     * audio, then has the editor reload it.
     */
    public static void useThemeTrack(final AnimationActivity1 activity) {
        new Thread() {
            public void run() {
                // The theme is read once, at thread start, from the shared MyApplication.order;
                // its getThemeId names the raw resource to copy.
                ShuffleMode mode = MyApplication.order;

                // Any exception before setSelectedAudio is swallowed and leaves the previously
                // selected audio in place.
                try {

                    AppStorage.tempDir.mkdirs();
                    final String samplePath = new File(AppStorage.tempDir, "temp.mp3").toString();
                    File sampleFile = new File(samplePath);
                    // An earlier temp.mp3 is removed so the copy always starts from an empty file.
                    if (sampleFile.exists()) {
                        AppStorage.deleteFile(sampleFile);
                    }
                    InputStream fis = activity.getResources().openRawResource(mode.getThemeId());
                    OutputStream fout = new FileOutputStream(sampleFile);
                    byte[] buffer = new byte[1024];
                    int read;
                    // Copies in 1 KB chunks until read returns 0 or -1, then closes both
                    // streams.
                    while ((read = fis.read(buffer)) > 0) {
                        fout.write(buffer, 0, read);
                    }
                    fout.close();
                    fis.close();
                    // The player is prepared only to measure the track's duration in milliseconds,
                    // then released right away.
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(sampleFile.getAbsolutePath());
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.prepare();
                    final AudioItem audioItem = new AudioItem();
                    audioItem.path = sampleFile.getAbsolutePath();
                    audioItem.duration = mediaPlayer.getDuration();
                    mediaPlayer.release();

                    audioItem.name = "temp";
                    MyApplication.getInstance().setSelectedAudio(audioItem);
                } catch (Exception ignored) {
                }

                // Runs even when the copy failed, so the activity reloads whatever audio
                // is current.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        activity.reloadAudio();
                    }
                });
            }
        }.start();
    }

    private void openAudioPicker() {

        Intent intent = new Intent(getActivity(), SelectAudio.class);
        // Started from the fragment, so the result comes back to this fragment's onActivityResult,
        // which accepts only code 101.
        startActivityForResult(intent, 101);
        AnimationActivity1 audioActivity = (AnimationActivity1) getActivity();
        AnimationActivity1.onAudioPickerOpened();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final Activity activity = getActivity();
        // Cancelled results and other request codes do nothing. On success the name comes from
        // MyApplication's selected audio, not from the result intent.
        if (resultCode != activity.RESULT_OK || !(requestCode == 101)) {
            return;
        } else {
            MyApplication.isDirty = true;
            ((AnimationActivity1) getActivity()).audioPosition = 0;
            audioNameText.setText("");
            audioNameText.setText(application.getSelectedAudio().name);
            ((AnimationActivity1) getActivity()).reloadAudio();
        }
    }

}
