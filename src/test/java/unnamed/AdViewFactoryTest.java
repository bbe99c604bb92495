/*
 * Checks which ad view AdViewFactory and VideoAdViewFactory build from the layout mode, the link
 * kind and the media, plus the toolbar slide-in, click reporting, a tap on the call-to-action and
 * one-time impression logging. config builds a bundle with one unit and picks the content view
 * from whether a video URL is given. It also stores the toolbar it creates in a field, so the test
 * can inspect it after the view is built. reporter is shared by all configs in one test, so its
 * events list gathers everything reported during that test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdViewFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every config in a test passes this one reporter, so events from earlier views stay in its
     * list.
     */
    private final AdEventReporter reporter = new AdEventReporter();
    private AdToolbar toolbar;

    private AdViewConfig config(int mode, String url, String videoUrl, int width, int height) {
        AdUnit unit = new AdUnit(new AdContent(AdContent.Type.STANDARD, "Title", "Body"),
                new AdUnit.CallToAction("Install", url),
                new AdUnit.Media("https://example.com/a.png", width, height, videoUrl), false, false);
        AdDataBundle data = new AdDataBundle(Collections.singletonList(unit), "pid",
                new AdDataBundle.Themes(new AdTheme(1, 2), new AdTheme(3, 4)),
                new AdDataBundle.Info("Page", "unit1"));
        // A video URL gives a VideoContainer as the content. Without one, a plain View is used.
        View content = videoUrl != null ? new VideoContainer(context, 10000) : new View(context);
        toolbar = new AdToolbar(context, null, AdToolbar.CloseButtonStyle.CROSS);
        return new AdViewConfig.AdViewConfigBuilder(context, reporter, null, data, content,
                new AdEventLogger(), new TouchDataRecorder())
                .setLayoutMode(mode).setIconView(new AdIconView(context))
                .setBottomBar(new BottomBarView(context)).setToolbar(toolbar).build();
    }

    /**
     * Mode 1 with a video and a store link gives an EndCardAdView, and mode 2 gives a SplitAdView.
     * The toolbar starts invisible and appears with translationY 0 only after the main looper
     * runs.
     */
    @Test
    public void videoWithStoreLinkGetsEndCardOrSplitAndSlidesToolbarIn() {
        BaseAdView view = AdViewFactory.createAdView(
                config(1, "market://details?id=x", "https://example.com/v.mp4", 100, 200), null);
        assertTrue(view instanceof EndCardAdView);
        assertEquals(View.INVISIBLE, toolbar.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(0f, toolbar.getTranslationY(), 0f);

        assertTrue(AdViewFactory.createAdView(config(2, "market://details?id=x",
                "https://example.com/v.mp4", 100, 200), null) instanceof SplitAdView);
        // The web factory takes only web links.
        assertNull(VideoAdViewFactory.createVideoAdView(config(1, "market://details?id=x",
                "https://example.com/v.mp4", 100, 200), 100, 100, false));
    }

    @Test
    public void imageAdGetsStaticOrSplitImageView() {
        // An image ad in mode 1 gives a StaticAdView that is not full screen. Mode 2, with the
        // media sizes swapped to 200×100, gives a SplitImageAdView.
        BaseAdView view = AdViewFactory.createAdView(
                config(1, "https://example.com", null, 100, 200), null);
        assertTrue(view instanceof StaticAdView);
        assertFalse(view.isFullScreen());
        assertTrue(AdViewFactory.createAdView(config(2, "https://example.com", null, 200, 100),
                null) instanceof SplitImageAdView);
    }

    @Test
    public void videoWithWebLinkGetsWebViewThatRedirectsOnRequest() {
        BaseWebAdView web = VideoAdViewFactory.createVideoAdView(
                config(1, "https://example.com", "https://example.com/v.mp4", 100, 200), 100, 100, false);
        assertTrue(web instanceof WebAdView);
        assertFalse(web.isPageHidden());
        assertTrue(reporter.events.isEmpty());

        // With the last argument true, the page is hidden at once and one "click pid" event is
        // reported. The event text is "click" followed by the bundle's id.
        web = VideoAdViewFactory.createVideoAdView(
                config(1, "https://example.com", "https://example.com/v.mp4", 100, 200), 100, 100, true);
        assertTrue(web.isPageHidden());
        assertEquals(Collections.singletonList("click pid"), reporter.events);
    }

    /** A tap on the swipe-up button of a web ad shown below the screen's top opens the page. */
    @Test
    public void tapOnCtaBelowTheTopOpensThePage() {
        BaseWebAdView web = VideoAdViewFactory.createVideoAdView(
                config(1, "https://example.com", "https://example.com/v.mp4", 100, 200), 100, 100, false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        FrameLayout root = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The 300 px top margin places the web view below the top of the screen, so its screen
        // position and its local coordinates differ.
        params.topMargin = 300;
        root.addView(web, params);
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        // The private swipeUpCta field is read by reflection to find where the button is on
        // screen.
        View cta = ReflectionHelpers.getField(web, "swipeUpCta");
        int[] onScreen = new int[2];
        cta.getLocationOnScreen(onScreen);
        int[] webOnScreen = new int[2];
        web.getLocationOnScreen(webOnScreen);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // as the view receives it: raw position on the screen, x and y within the view
            MotionEvent event = MotionEvent.obtain(0, 0, action, onScreen[0] + cta.getWidth() / 2,
                    onScreen[1] + cta.getHeight() / 2, 0);
            // The raw position stays the screen position, and x and y become local to the view.
            // For example, if the view starts at screen y 300, a raw y of 350 becomes 50.
            event.offsetLocation(-webOnScreen[0], -webOnScreen[1]);
            web.onTouchEvent(event);
            event.recycle();
        }
        assertTrue(web.isPageHidden());
    }

    @Test
    public void impressionIsLoggedOnce() {
        // The counter is an array so the anonymous listener can increment it.
        final int[] logged = new int[1];
        ImpressionLogger logger = new ImpressionLogger(context, new ImpressionListener() {
            @Override
            public void onBeforeImpression() {
            }

            @Override
            public void onImpressionLogged() {
                logged[0]++;
            }
        }, new AdEventLogger()) {
            @Override
            protected void populateLogParams(Map<String, String> map) {
            }
        };
        // The second call must not log again, so the listener counts exactly 1.
        logger.logImpression();
        logger.logImpression();
        assertEquals(1, logged[0]);
    }
}
