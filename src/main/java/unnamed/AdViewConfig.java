/*
 * Holds the fixed set of collaborators and layout settings that the ad views and factories in this
 * package read when building an ad screen. A caller creates AdViewConfigBuilder with the seven
 * required objects, may chain the setters for top offset, layout mode, bottom bar, icon view and
 * toolbar, and then calls build, which copies every builder field into a new config. The config's
 * fields are final and are read only through getters. Optional views left unset stay null, top
 * offset stays 0 and layout mode stays 1.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

public class AdViewConfig
{
    private final Context context;
    private final AdEventReporter eventReporter;
    private final AdHost.Listener adListener;
    private final View contentView;
    private final AdEventLogger eventLogger;
    private final TouchDataRecorder touchHelper;
    private final AdDataBundle adData;
    @Nullable
    private final BottomBarView bottomBar;
    @Nullable
    private final View iconView;
    private final int topOffset;
    /**
     * A value of 1 makes both factories use the portrait theme and any other value the landscape
     * one; AdViewFactory also passes whether it equals 2 to SplitImageAdView.
     */
    private final int layoutMode;
    @Nullable
    private final AdToolbar toolbar;

    /**
     * Only the builder calls this. Values are copied at build time, so changing the builder
     * afterward does not alter a config already built.
     */
    private AdViewConfig(AdViewConfigBuilder configBuilder)
    {
        this.context = configBuilder.context;
        this.eventReporter = configBuilder.eventReporter;
        this.adListener = configBuilder.adListener;
        this.adData = configBuilder.adData;
        this.contentView = configBuilder.contentView;
        this.eventLogger = configBuilder.eventLogger;
        this.touchHelper = configBuilder.touchHelper;
        this.topOffset = configBuilder.topOffset;
        this.layoutMode = configBuilder.layoutMode;
        this.bottomBar = configBuilder.bottomBar;
        this.iconView = configBuilder.iconView;
        this.toolbar = configBuilder.toolbar;
    }

    Context getContext()
    {
        return context;
    }

    AdEventReporter getEventReporter()
    {
        return eventReporter;
    }

    AdHost.Listener getAdListener()
    {
        return adListener;
    }

    View getContentView()
    {
        return contentView;
    }

    AdEventLogger getEventLogger()
    {
        return eventLogger;
    }

    TouchDataRecorder getTouchHelper()
    {
        return touchHelper;
    }

    AdDataBundle getAdData()
    {
        return adData;
    }

    BottomBarView getBottomBar()
    {
        return bottomBar;
    }

    View getIconView()
    {
        return iconView;
    }

    int getTopOffset()
    {
        return topOffset;
    }

    int getLayoutMode()
    {
        return layoutMode;
    }

    /**
     * Null unless setToolbar was called; EndCardAdView checks for null before using it.
     */
    @Nullable
    public AdToolbar getToolbar()
    {
        return toolbar;
    }

    public static class AdViewConfigBuilder
    {
        final Context context;
        final AdEventReporter eventReporter;
        final AdHost.Listener adListener;

        final View contentView;
        final AdEventLogger eventLogger;
        final TouchDataRecorder touchHelper;
        final AdDataBundle adData;
        /**
         * Defaults to 0. It feeds AdLayoutHelper.isEligibleForSplit and the icon's top margin in
         * SplitAdView.
         */
        int topOffset = 0;
        int layoutMode = 1;
        @Nullable
        BottomBarView bottomBar;
        @Nullable
        View iconView;
        @Nullable
        AdToolbar toolbar;

        public AdViewConfigBuilder(Context context, AdEventReporter eventReporter, AdHost.Listener adListener,
                                   AdDataBundle adData, View contentView, AdEventLogger eventLogger,
                                   TouchDataRecorder touchHelper)
        {
            this.context = context;
            this.eventReporter = eventReporter;
            this.adListener = adListener;
            this.adData = adData;
            this.contentView = contentView;
            this.eventLogger = eventLogger;
            this.touchHelper = touchHelper;
        }

        public AdViewConfigBuilder setTopOffset(int topOffset)
        {
            this.topOffset = topOffset;
            return this;
        }

        public AdViewConfigBuilder setIconView(View iconView)
        {
            this.iconView = iconView;
            return this;
        }

        public AdViewConfigBuilder setToolbar(AdToolbar toolbar)
        {
            this.toolbar = toolbar;
            return this;
        }

        public AdViewConfigBuilder setBottomBar(BottomBarView bottomBar)
        {
            this.bottomBar = bottomBar;
            return this;
        }

        /**
         * Each call returns a new config from the builder's current values, so one builder can
         * produce several configs.
         */
        public AdViewConfig build()
        {
            return new AdViewConfig(this);
        }

        public AdViewConfigBuilder setLayoutMode(int mode)
        {
            this.layoutMode = mode;
            return this;
        }
    }
}
