// Stand-in for ad-SDK internals (the split layout for a landscape image ad, package lost): the
// content fills the view and the call-to-action button sits at the bottom.
package unnamed;

public class SplitImageAdView extends BaseAdView {
    public SplitImageAdView(AdViewConfig config, AdTheme theme, boolean landscape) {
        super(config, theme, !landscape);
        addView(config.getContentView(), new LayoutParams(-1, -1));
        LayoutParams ctaParams = new LayoutParams(-1, -2);
        ctaParams.addRule(ALIGN_PARENT_BOTTOM);
        ctaParams.setMargins(MARGIN, MARGIN, MARGIN, MARGIN);
        addView(getCtaButton(), ctaParams);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }
}
