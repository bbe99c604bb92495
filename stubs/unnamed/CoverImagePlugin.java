// Stand-in for ad-SDK internals (shows the cover image before the video plays, package lost);
// nothing is fetched or shown.
package unnamed;

public class CoverImagePlugin implements VideoContainer.Plugin {
    public CoverImagePlugin(String imageUrl) {
    }

    @Override
    public void onAttached(VideoContainer container) {
    }

    @Override
    public void onDetached(VideoContainer container) {
    }
}
