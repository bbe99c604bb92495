// Stand-in for ad-SDK internals (the video player's view with its plugins, package lost); no
// video is decoded, it only knows the clip's length.
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoContainer extends RelativeLayout {
    public interface Plugin {
        void onAttached(VideoContainer container);

        void onDetached(VideoContainer container);
    }

    final List<Plugin> plugins = new ArrayList<>();
    private final int durationMs;

    public VideoContainer(Context context, int durationMs) {
        super(context);
        this.durationMs = durationMs;
    }

    public int getDuration() {
        return durationMs;
    }

    public void addPlugin(Plugin plugin) {
        plugins.add(plugin);
        plugin.onAttached(this);
    }

    public void removePlugin(Plugin plugin) {
        if (plugins.remove(plugin)) {
            plugin.onDetached(this);
        }
    }
}
