// Stand-in for ad-SDK internals (one ad unit of a loaded ad, package lost): its content, call to
// action and media. It is a video when it has a video URL.
package unnamed;

import android.text.TextUtils;

public class AdUnit {
    private final AdContent content;
    private final CallToAction callToAction;
    private final Media media;
    private final boolean endCard;
    private final boolean startDelay;

    public AdUnit(AdContent content, CallToAction callToAction, Media media, boolean endCard,
                  boolean startDelay) {
        this.content = content;
        this.callToAction = callToAction;
        this.media = media;
        this.endCard = endCard;
        this.startDelay = startDelay;
    }

    public boolean isVideo() {
        return !TextUtils.isEmpty(media.getVideoUrl());
    }

    public boolean hasEndCard() {
        return endCard;
    }

    public boolean hasStartDelay() {
        return startDelay;
    }

    public AdContent getContent() {
        return content;
    }

    public CallToAction getCallToAction() {
        return callToAction;
    }

    public Media getMedia() {
        return media;
    }

    public static class CallToAction {
        final String text;
        private final String url;

        public CallToAction(String text, String url) {
            this.text = text;
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    /** The cover image with its size in pixels, and the video URL (null for an image ad). */
    public static class Media {
        private final String imageUrl;
        final int imageWidth;
        final int imageHeight;
        private final String videoUrl;

        public Media(String imageUrl, int imageWidth, int imageHeight, String videoUrl) {
            this.imageUrl = imageUrl;
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.videoUrl = videoUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
