/*
 * Full-screen web ad in which a preview card with a swipe-up CTA lies over a vertical layout of a
 * toolbar row and an AdWebView. A swipe-up, or autoRedirect, hides the preview and loads the
 * target action's URL into the web view, with a progress bar shown while pages load. Touches pass
 * through handleTouch, which records them and turns each release into an icon click, a CTA click
 * or a logged ad click. The toolbar close and the back press act on the parent WebAdContainer,
 * which is captured weakly on attach.
 */
package unnamed;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

class WebAdView extends BaseWebAdView
{

    private static final int PROGRESS_BAR_HEIGHT = (int) (ViewUtils.DENSITY * 4F);
    private final AdWebView webView;


    private final WebAdPreviewView contentView;
    private final AdEventLogger eventLogger;


    private final AdIconView iconView;

    private final TouchDataRecorder touchHelper;
    private final String adUnitId;
    private final String placementId;
    private final int layoutMode;
    private final FrameLayout toolbarContainer;
    /**
     * Starts true so the first page's progress shows. onPageFinished clears it and onPageStarted
     * sets it again.
     */
    private boolean pageLoading = true;

    /**
     * Set in onAttachedToWindow only when the parent is a WebAdContainer. It is held weakly so
     * that this view does not keep the container alive.
     */
    private WeakReference<WebAdContainer> containerRef;

    @Nullable
    private final SwipeUpCtaButton swipeUpCta;
    private final AdEventReporter eventReporter;
    /**
     * Recorded on ACTION_DOWN and read on ACTION_UP, so a CTA click needs the press both to start
     * and to end inside the button.
     */
    private boolean pressedInCta;


    public WebAdView(final AdViewConfig config,
                     final AdTheme theme,
                     int width,
                     int height,
                     final WebAction targetAction,
                     boolean autoRedirect)
    {
        super(config.getContext());
        eventReporter = config.getEventReporter();
        iconView = (AdIconView) config.getIconView();
        eventLogger = config.getEventLogger();
        placementId = config.getAdData().getPlacementId();
        touchHelper = config.getTouchHelper();
        adUnitId = config.getAdData().getInfo().getAdUnitId();
        layoutMode = config.getLayoutMode();
        ViewUtils.setBackgroundColor(this, Color.TRANSPARENT);


        LinearLayout layout = new LinearLayout(config.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layout.setOrientation(LinearLayout.VERTICAL);

        addView(layout, layoutParams);

        final AdToolbar toolbar = new AdToolbar(config.getContext(),
                config.getAdListener(), AdToolbar.CloseButtonStyle.CROSS);
        // Built with the cross style, then switched to the down arrow before use.
        toolbar.setCloseButtonStyle(AdToolbar.CloseButtonStyle.DOWN_ARROW);
        toolbar.setAdDetails(config.getAdData().getInfo(), config.getAdData().getPlacementId(), 0);
        toolbar.applyTheme(theme, true);
        toolbar.setProgressVisible(false);
        toolbar.setToolbarListener(new AdToolbar.Listener()
        {
            // Closes the container first. While the preview is still visible no page was opened,
            // so nothing is logged; otherwise a browser-closed event is sent with the recorded
            // touch data.
            @Override
            public void onCloseClicked()
            {
                if (containerRef.get() == null)
                {
                    return;
                }
                containerRef.get().close();

                if (contentView.getVisibility() == View.VISIBLE)
                {
                    return;
                }

                Map<String, String> params = new HashMap<>();
                eventLogger.addParams(params);
                params.put("touch", TouchDataFormatter.format(touchHelper.getTouchData()));
                eventReporter.logBrowserClosed(placementId, params);
            }
        });

        LinearLayout.LayoutParams toolbarParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        toolbarContainer = new FrameLayout(config.getContext());
        layout.addView(toolbarContainer, toolbarParams);
        ViewUtils.setBackgroundColor(toolbarContainer, -1507645649);
        FrameLayout.LayoutParams toolbarParamsInner = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The toolbar goes in only for layout mode 1 and starts invisible. onOverlayClosed shows
        // it and hideContainer hides it again.
        if (config.getLayoutMode() == 1)
        {
            toolbarContainer.addView(toolbar, toolbarParamsInner);
            toolbarContainer.setVisibility(View.INVISIBLE);
        }

        FrameLayout progressContainer = new FrameLayout(config.getContext());
        FrameLayout.LayoutParams progressBarParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, PROGRESS_BAR_HEIGHT);
        final LoadingProgressBar progressBar = new LoadingProgressBar(config.getContext(),
                null, android.R.attr.progressBarStyleHorizontal);
        // The progress bar goes in with the toolbar's LinearLayout params, while progressContainer
        // itself goes into the web view with a height of PROGRESS_BAR_HEIGHT.
        progressContainer.addView(progressBar, toolbarParams);
        LinearLayout.LayoutParams webViewParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        webView = new AdWebView(config.getContext(),
                new AdWebView.Listener()
                {
                    // Each new page shows the progress bar and re-enables progress updates.
                    @Override
                    public void onPageStarted(String url)
                    {
                        pageLoading = true;
                        progressContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPageChanged(String url)
                    {
                    }

                    @Override
                    public void onProgressChanged(int progress)
                    {
                        // Ignores progress reported after the page finished.
                        if (pageLoading)
                        {
                            progressBar.setProgress(progress);
                        }
                    }

                    @Override
                    public void onPageFinished(String url)
                    {
                        // Forces the bar to full before hiding it until the next page starts.
                        progressBar.setProgress(100);
                        pageLoading = false;
                        progressContainer.setVisibility(View.GONE);
                    }
                });

        // The progress bar overlays the top of the web view rather than taking a row of the
        // layout.
        webView.addView(progressContainer, progressBarParams);
        layout.addView(webView, webViewParams);
        layoutParams.gravity = Gravity.CENTER;
        contentView = new WebAdPreviewView(config, theme, width, height,
                new SwipeUpView.Listener()
                {

                    @Override
                    public void onSwipeUp()
                    {
                        // A swipe-up on the preview opens the target in the web view.
                        loadTargetUrl(targetAction);
                    }
                });
        swipeUpCta = contentView.swipeUpView.getSwipeUpCtaButton();
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        boolean startsAtTop = true;

        // Layout mode 1 pushes the preview down by one toolbar height, leaving room for the
        // toolbar row; other modes start it at the top.
        if  (config.getLayoutMode() == 1)
        {
            startsAtTop = false;
        }
        int marginTop = 0;

        if (startsAtTop)
        {
            marginTop = 0;
        }
        else
        {
            marginTop = AdToolbar.HEIGHT;
        }

        contentParams.setMargins(0, marginTop, 0, 0);
        addView(contentView, contentParams);

        // With autoRedirect, the target loads at once and the preview is hidden before it is ever
        // seen.
        if (autoRedirect)
        {
            loadTargetUrl(targetAction);
        }
    }

    private void loadTargetUrl(WebAction targetAction)
    {
        // Acts only while the preview is visible, so a repeated swipe or redirect is ignored. The
        // click params carry the recorded touches; the preview hides, then the URL loads and the
        // action is told it opened.
        if (contentView.getVisibility() == View.VISIBLE)
        {
            Map<String, String> params = new HashMap<>();
            eventLogger.addParams(params);
            params.put("touch", TouchDataFormatter.format(touchHelper.getTouchData()));
            targetAction.setClickParams(params);
            contentView.setVisibility(View.INVISIBLE);
            webView.loadUrl(targetAction.getUri().toString());
            targetAction.onOpened();
        }
    }

    /**
     * Returns true when the raw screen point lies within the view's on-screen bounds, edges
     * included, and the preview is visible; a null view gives false. For a view at (100, 200)
     * sized 50 by 40, raw (150, 240) is inside and (151, 240) is not.
     */
    private boolean isTouchInside(MotionEvent event, @Nullable View view)
    {
        boolean xInView = false;
        boolean yInView = false;
        boolean contentVisible = false;

        if (view == null)
        {
            return false;
        }

        int[] coords = new int[2];
        view.getLocationOnScreen(coords);

        if (event.getRawX() >= (float) coords[0] &&
                event.getRawX() <= (float) (coords[0] + view.getWidth()))
        {
            xInView = true;
        }

        if (event.getRawY() >= (float) coords[1] &&
                event.getRawY() <= (float) (coords[1] + view.getHeight()))
        {
            yInView = true;
        }

        if (contentView.getVisibility() == View.VISIBLE)
        {
            contentVisible = true;
        }

        return xInView && yInView && contentVisible;
    }

    @Override
    public void onOverlayClosed()
    {
        // A close while the preview shows counts as a dismissal: the CTA is clicked if present and
        // a content-dismissed event is logged.
        if (contentView.getVisibility() == View.VISIBLE)
        {
            if (swipeUpCta != null)
            {
                swipeUpCta.performClick();
            }
            Map<String, String> params = new HashMap<>();
            eventLogger.addParams(params);
            params.put("touch", TouchDataFormatter.format(touchHelper.getTouchData()));
            eventReporter.logContentDismissed(placementId, params);
        }
        // The toolbar row then becomes visible and the parent is notified; this cast requires the
        // parent to be a WebAdContainer.
        toolbarContainer.setVisibility(View.VISIBLE);
        ((WebAdContainer) getParent()).onToolbarShown();
    }

    @Override
    public void handleTouch(MotionEvent event)
    {
        // Touches on the icon are left out of the touch data.
        boolean pressedOnIcon = isTouchInside(event, iconView);

        if (!pressedOnIcon)
        {
            touchHelper.record(event, this, this);
        }

        // A press only remembers whether it began on the CTA; moves and other actions are only
        // recorded.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            pressedInCta = isTouchInside(event, swipeUpCta);
            return;
        }

        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            // On release the icon click wins first, then a CTA press that began and ended inside
            // the button. Anything else, including a release when there is no CTA, is logged as a
            // click on the ad.
            if (pressedOnIcon)
            {
                iconView.performClick();
            }
            else if (swipeUpCta != null &&
                    isTouchInside(event, swipeUpCta) && pressedInCta)
            {
                swipeUpCta.performClick();
            }
            else
            {
                Map<String, String> params = new HashMap<>();
                eventLogger.addParams(params);
                params.put("touch", TouchDataFormatter.format(touchHelper.getTouchData()));
                eventReporter.logClick(placementId, params);
            }
        }
    }

    public void loadAdData(AdUnit ad)
    {
        contentView.bind(ad.getContent().getTitle(),
                ad.getContent().getBody(), adUnitId, false, false);
    }

    @Override
    public void hideContainer()
    {
        toolbarContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean handleBackPress()
    {
        boolean handledPress;

        // In layout mode 1, the press is unhandled while no container is attached or the container
        // is animating. Otherwise it goes back in web history or, when there is none, closes the
        // container. Layout mode 2 only goes back in history, and other modes leave the press
        // unhandled.
        if (layoutMode == 1)
        {

            if (containerRef != null && containerRef.get() != null)
            {
                if (containerRef.get().isAnimating())
                {
                    handledPress = false;
                }
                else if (webView.canGoBack())
                {
                    webView.goBack();
                    handledPress = true;
                }
                else
                {
                    if (containerRef.get() != null)
                    {
                        containerRef.get().close();
                    }
                    handledPress = true;
                }
            }
            else
            {
                handledPress = false;
            }
        }
        else if (layoutMode == 2)
        {
            if (webView.canGoBack())
            {
                webView.goBack();
                handledPress = true;
            }
            else
            {
                handledPress = false;
            }
        }
        else
        {
            handledPress = false;
        }


        return handledPress;
    }

    @Override
    public boolean isPageHidden()
    {
        boolean pageHidden;

        // The page counts as hidden whenever the preview is not visible, for example after
        // loadTargetUrl hid it.
        if (contentView.getVisibility() != View.VISIBLE)
        {
            pageHidden = true;
        }
        else
        {
            pageHidden = false;
        }

        return pageHidden;
    }

    @Override
    public void onPause()
    {
        // Forwarded so the web view pauses and resumes together with its host.
        webView.onPause();
    }

    @Override
    public void onResume()
    {
        webView.onResume();
    }

    @Override
    public void onDestroy()
    {
        webView.destroy();
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        if (getParent() instanceof WebAdContainer)
        {
            containerRef = new WeakReference<>((WebAdContainer) getParent());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Every touch passes through handleTouch before the default handling.
        handleTouch(event);
        return super.onTouchEvent(event);
    }
}
