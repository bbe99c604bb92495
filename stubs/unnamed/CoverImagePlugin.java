// Stand-in for ad-SDK internals (shows the cover image before the video plays, package lost);
// nothing is fetched, it only keeps the image URL.
package unnamed;

public class CoverImagePlugin implements VideoContainer.Plugin {
    final String imageUrl;

    public CoverImagePlugin(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void onAttached(VideoContainer container) {
    }

    @Override
    public void onDetached(VideoContainer container) {
    }
}
