/*
 * Full-screen video ad that plays the content and then swaps it for an end card built by
 * EndCardPresenter. The constructor stacks the video container, an icon, the details panel with
 * its CTA and a bottom bar. It also queues an AnimationSequence that restyles the CTA and
 * collapses the expandable details once playback nears its end. bindAdData posts the slide-in of
 * the toolbar and details and restores the end card from saved state. Completion or the toolbar
 * close switches to the end card once, guarded by endCardShown, and release cancels the animations
 * and gives the toolbar back its original listener.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.graphics.ColorUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public class EndCardAdView extends BaseAdView
{
    /**
     * Sizes in dp, converted to pixels with ViewUtils.DENSITY once at class load; at density 2.0,
     * for example, the 48 dp toolbar height becomes 96 px.
     */
    private static final int TOOLBAR_HEIGHT = (int) (ViewUtils.DENSITY * 48F);
    private static final int CONTENT_PADDING = (int) (ViewUtils.DENSITY * 16F);
    private static final int CORNER_RADIUS = (int) (ViewUtils.DENSITY * 4F);
    private static final int CTA_ICON_SIZE = (int) (ViewUtils.DENSITY * 44F);
    private static final int ICON_MARGIN = (int) (ViewUtils.DENSITY * 8F);
    private static final int ICON_PADDING = (int) (ViewUtils.DENSITY * 12F);
    private static final int BOTTOM_PADDING = (int) (ViewUtils.DENSITY * 12F);
    private static final int BOTTOM_BAR_HEIGHT = (int) (ViewUtils.DENSITY * 26F);
    /**
     * Opaque white with alpha 77 out of 255, which is roughly 30 percent opacity.
     */
    private static final int SCRIM_COLOR = ColorUtils.setAlphaComponent(Color.WHITE, 77);
    /**
     * Posts to the main thread, both for the delayed slide-in task and for the delayed toolbar
     * restore.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set once the end card is shown. It is saved as HAVE_END_CARD_SHOWN and checked so that the
     * switch happens at most once.
     */
    private final AtomicBoolean endCardShown;
    private final VideoContainer contentContainer;
    private final AdDetailsView detailsView;
    private final AdDataBundle adData;
    private final BottomBarView bottomBar;
    private final int animationDelayMs;
    private final AdUnit adUnit;
    @Nullable
    private AdToolbar toolbar;
    @Nullable
    SlideTransition toolbarAnimator;
    SlideTransition ctaAnimator;
    private AnimationSequence animationManager;
    @Nullable
    private HeightTransition expandableAnimator;
    @Nullable
    private AdToolbar.Listener savedToolbarListener;
    @Nullable
    private GradientPlugin gradientOverlay;
    private EndCardPresenter endCardPresenter;

    protected EndCardAdView(AdViewConfig config, AdTheme theme)
    {
        super(config, theme, false);
        endCardShown = new AtomicBoolean(false);
        adData = config.getAdData();
        adUnit = adData.getAdUnits().get(0);
        toolbar = config.getToolbar();
        // Delay in ms before EndCardStartTask slides in the toolbar and details: 1300 when the
        // unit asks for a start delay, else 0.
        animationDelayMs = adUnit.hasStartDelay() ? 1300 : 0;
        final VideoContainer adContentsContainer = (VideoContainer) config.getContentView();

        if (toolbar != null)
        {
            // With an end card, the close button shows arrows and its first press switches to the
            // end card instead of closing. The original listener is kept so it can be restored
            // later.
            if (adUnit.hasEndCard())
            {
                toolbar.setCloseButtonStyle(AdToolbar.CloseButtonStyle.ARROWS);
                savedToolbarListener = toolbar.getToolbarListener();
                toolbar.setToolbarListener(new AdToolbar.Listener()
                {
                    @Override
                    public void onCloseClicked()
                    {
                        setupContentLayoutForEndCard(true);
                    }

                });
            }

            toolbar.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    AdToolbar.HEIGHT));
            // Starts hidden; toolbarAnimator slides it over 400 ms from one toolbar height above
            // into place.
            toolbar.hide();
            toolbarAnimator = new SlideTransition(toolbar, 400,
                    -AdToolbar.HEIGHT, 0);
        }

        RelativeLayout.LayoutParams adContentsParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        adContentsParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(adContentsContainer, adContentsParams);
        ImageView icon = (ImageView) config.getIconView();

        // Precondition: the config carries a non-null ImageView icon.
        assert icon != null;
        icon.setPadding(ICON_PADDING, ICON_PADDING, ICON_PADDING, ICON_PADDING);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
                EndCardAdView.CTA_ICON_SIZE, EndCardAdView.CTA_ICON_SIZE);
        // Pinned at the top right, one toolbar height down so that the toolbar does not cover it.
        iconParams.setMargins(0, AdToolbar.HEIGHT, ICON_MARGIN , 0);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adContentsContainer.addView(icon, iconParams);
        contentContainer = adContentsContainer;
        detailsView = new AdDetailsView(config.getContext(),
                TOOLBAR_HEIGHT, adUnit.getContent().getType() == AdContent.Type.PAGE_POST,
                theme, "com.facebook.ads.interstitial.clicked",
                config.getEventReporter(), config.getAdListener(),
                config.getEventLogger(), config.getTouchHelper());
        ViewUtils.assignViewId(detailsView);
        detailsView.setLayoutMode(config.getLayoutMode());
        RelativeLayout.LayoutParams detailsParams =
                new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        detailsParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Follows the same pattern as toolbarAnimator: 400 ms, from an offset of 100 to 0.
        ctaAnimator = new SlideTransition(
                detailsView, 400, 100,
                0);
        addView(detailsView, detailsParams);
        bottomBar = config.getBottomBar();

        // Precondition: a bottom bar is set on the config.
        assert bottomBar != null;
        bottomBar.setPadding(BOTTOM_PADDING, BOTTOM_PADDING, BOTTOM_PADDING, BOTTOM_PADDING);
        bottomBar.setColors(Color.WHITE, EndCardAdView.SCRIM_COLOR);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, BOTTOM_BAR_HEIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(bottomBar, layoutParams);
        // Collects the end-of-video animations. They are prepared in onLayout and started by
        // onAdProgress near the end of playback.
        animationManager = new AnimationSequence(true);

        // expandableAnimator is created in onLayout, which adds it to the sequence there.
        if (expandableAnimator != null)
        {
            animationManager.addAnimation(expandableAnimator);
        }
        animationManager.addAnimation(new ColorTransition(detailsView.getCTAButton(), 300, Color.WHITE, -14934495));
        GradientDrawable greyBackground = new GradientDrawable();
        greyBackground.setColor(EndCardAdView.SCRIM_COLOR);
        greyBackground.setCornerRadius(EndCardAdView.CORNER_RADIUS);
        GradientDrawable whiteBackground = new GradientDrawable();
        whiteBackground.setColor(Color.WHITE);
        whiteBackground.setCornerRadius(EndCardAdView.CORNER_RADIUS);
        animationManager.addAnimation(new BackgroundTransition(detailsView.getCTAButton(), 300, greyBackground,
                whiteBackground));
        animationManager.addAnimation(new VisibilityTransition(detailsView.getExpandableLayout(), 150,
                false));
        animationManager.setDelay(2300);
        animationManager.attachTo(adContentsContainer);
        // The cover image plugin and the bottom-half gradient go on the video container. The
        // gradient's view may later move onto this view for the end card.
        adContentsContainer.addPlugin(new CoverImagePlugin(
                adUnit.getMedia().getImageUrl()));
        gradientOverlay = new GradientPlugin(getContext(), GradientPlugin.Area.BOTTOM_HALF);
        adContentsContainer.addPlugin(gradientOverlay);
        endCardPresenter = new EndCardPresenter(getContext(),
                config.getEventReporter(), adData, adUnit, config.getAdListener(),
                config.getEventLogger(), config.getTouchHelper());
    }

    /**
     * Switches to the end card. It does nothing when the unit has no end card or the end card is
     * already shown, for example on completion after a close.
     */
    private void setupContentLayoutForEndCard(boolean isAnimated)
    {
        if (!adUnit.hasEndCard() || endCardShown.get())
        {
            return;
        }
        else
        {
            // Marked before any layout work, so a second call, whether from completion after a
            // close or from a restore, returns early.
            endCardShown.set(true);

            // The close button is disabled now. After 1000 ms when animated, or at once otherwise,
            // it gets the cross style and its original listener back, so the next press closes.
            if (toolbar != null && savedToolbarListener != null)
            {
                long animationDuration = 0L;
                toolbar.disableCloseButton();
                animationDuration = isAnimated ? 1000L : 0L;
                Runnable action = new Runnable()
                {

                    @Override
                    public void run()
                    {
                        // release may have cleared these before the delayed task runs.
                        if (toolbar == null || savedToolbarListener == null)
                        {
                            return;
                        }

                        toolbar.setCloseButtonStyle(AdToolbar.CloseButtonStyle.CROSS);
                        toolbar.setToolbarListener(savedToolbarListener);
                        toolbar.enableCloseButton(true);
                    }
                };

                mainHandler.postDelayed(action, animationDuration);
            }

            ViewUtils.hide(bottomBar);
            ViewUtils.beginTransition(this);
            ViewUtils.hide(contentContainer);

            // With the gradient flag on, the gradient view moves from the video container to this
            // view. This view then takes the container's background, and the details panel is
            // raised above the gradient.
            if (gradientOverlay != null && AdFeatureFlags.isGradientBackgroundEnabled(getContext()))
            {
                ViewUtils.removeFromParent(gradientOverlay.getGradientBackgroundView());
                addView(gradientOverlay.getGradientBackgroundView());
                ViewUtils.setBackground(this, contentContainer.getBackground());
                detailsView.bringToFront();
            }

            Pair<EndCardPresenter.EndCardType, View> endCard = endCardPresenter.createEndCardView();
            // INFO replaces the details panel with a card inset by CONTENT_PADDING on every side.
            // SCREENSHOTS keeps the details panel at the bottom in end card mode and fills the
            // space between the toolbar height and the panel.
            switch (endCard.first)
            {
                case INFO:
                {
                    ViewUtils.removeFromParent(detailsView);
                    RelativeLayout.LayoutParams infoViewParams =
                            new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    infoViewParams.setMargins(CONTENT_PADDING, CONTENT_PADDING, CONTENT_PADDING,
                            CONTENT_PADDING);
                    addView(endCard.second, infoViewParams);
                    break;
                }
                case SCREENSHOTS:
                {
                    detailsView.setVisibility(View.VISIBLE);
                    detailsView.setEndCardMode(true);
                    RelativeLayout.LayoutParams screenshotsParams =
                            new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    screenshotsParams.setMargins(0, AdToolbar.HEIGHT, 0, 0);
                    screenshotsParams.addRule(RelativeLayout.ABOVE, detailsView.getId());
                    addView(endCard.second, screenshotsParams);
                    break;
                }
            }
        }
    }

    @Override
    public void saveState(Bundle outState)
    {
        // Starting animations are always recorded as played, so a restored view does not post the
        // slide-in again.
        outState.putBoolean("HAVE_STARTING_ANIMATIONS_PLAYED", true);
        outState.putBoolean("HAVE_END_CARD_SHOWN", endCardShown.get());
    }

    @Override
    public void bindAdData(AdUnit ad, String placementId,
                    double aspectRatio, @Nullable Bundle savedInstanceState)
    {
        super.bindAdData(ad, placementId, aspectRatio,
                savedInstanceState);
        detailsView.bind(ad.getContent(), ad.getCallToAction(), placementId,
                this.adData.getInfo().getPageInfo(), null);
        // A missing state is treated as an empty bundle, so a fresh view plays the slide-in and
        // shows no end card.
        Bundle bundle = savedInstanceState;

        if (bundle == null)
        {
            bundle = new Bundle();
        }

        if (!bundle.getBoolean("HAVE_STARTING_ANIMATIONS_PLAYED", false))
        {
            // Posted after animationDelayMs; EndCardStartTask runs the toolbar and details
            // slide-ins.
            mainHandler.postDelayed(new EndCardStartTask(this), animationDelayMs);
        }

        if (bundle.getBoolean("HAVE_END_CARD_SHOWN", false))
        {
            // Restored without animation, so the close button gets its original listener at once.
            setupContentLayoutForEndCard(false);
        }
    }

    @Override
    public void onAdCompleted(VideoCompletedEvent event)
    {
        super.onAdCompleted(event);
        // Does nothing if the toolbar close already showed the end card.
        setupContentLayoutForEndCard(false);
    }

    @Override
    public void onAdProgress(VideoProgressEvent event)
    {
        super.onAdProgress(event);

        // Starts the end animations once, when under 3 s remain. With a 15000 ms duration,
        // position 12500 leaves 2500 ms and starts them if they are still pending.
        if (contentContainer.getDuration() - event.getPosition() < 3000 &&
                animationManager.isPending())
        {
            animationManager.start();
        }
    }

    @Override
    public boolean isFullScreen()
    {
        return true;
    }

    @Override
    public void release()
    {
        super.release();
        // The original toolbar listener is restored and both references are dropped, so a pending
        // restore task finds null and returns.
        animationManager.cancel();
        contentContainer.removePlugin(animationManager);
        if (toolbar != null && savedToolbarListener != null)
        {
            toolbar.setToolbarListener(savedToolbarListener);
        }
        toolbar = null;
        savedToolbarListener = null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);

        // Built after the first changed layout, so the expandable layout's measured height is
        // known. It animates that height down to 0 over 300 ms, and then the sequence is prepared.
        if (changed && expandableAnimator == null)
        {
            expandableAnimator = new HeightTransition(detailsView.getExpandableLayout(), 300,
                    detailsView.getExpandableLayout().getHeight(), 0);
            animationManager.addAnimation(expandableAnimator);
            animationManager.prepare();
        }
    }

}
