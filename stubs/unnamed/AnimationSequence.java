// Stand-in for ad-SDK internals (the end-of-video animation set of an ad view, package lost): once
// prepared it is pending; start plays its steps after the delay, all together or one after the
// other; cancel drops what has not played.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AnimationSequence implements VideoContainer.Plugin {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final boolean together;
    final List<ViewTransition> steps = new ArrayList<>();
    private int delayMs;
    private boolean prepared;
    private boolean started;
    private boolean cancelled;

    public AnimationSequence(boolean together) {
        this.together = together;
    }

    public void addAnimation(ViewTransition step) {
        steps.add(step);
    }

    public void setDelay(int delayMs) {
        this.delayMs = delayMs;
    }

    public void attachTo(VideoContainer container) {
        container.addPlugin(this);
    }

    public void prepare() {
        prepared = true;
    }

    public boolean isPending() {
        return prepared && !started && !cancelled;
    }

    public void start() {
        started = true;
        long at = delayMs;
        for (final ViewTransition step : new ArrayList<>(steps)) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    step.play();
                }
            }, at);
            if (!together) {
                at += step.durationMs;
            }
        }
    }

    public void cancel() {
        cancelled = true;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onAttached(VideoContainer container) {
    }

    @Override
    public void onDetached(VideoContainer container) {
        cancel();
    }
}
