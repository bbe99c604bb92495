/*
 * Wraps VideoView so that every call to pause or start also notifies one optional listener. The
 * listener is stored by setOnPlayPauseListner, and a null listener turns the notifications off.
 */
package cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that tells its PlayPauseListener when playback is paused or started.
 */
public class MyVideoView extends VideoView {

    private PlayPauseListener listener;

    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPlayPauseListner(PlayPauseListener listener) {
        this.listener = listener;
    }

    @Override
    public void pause() {
        // The listener is told only after the superclass call has returned.
        super.pause();
        if (listener != null) {
            listener.onVideoPaused();
        }
    }

    @Override
    public void start() {
        super.start();
        if (listener != null) {
            listener.onVideoPlaying();
        }
    }

    public interface PlayPauseListener {
        void onVideoPaused();

        void onVideoPlaying();
    }
}
