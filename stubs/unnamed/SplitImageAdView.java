// Stand-in for ad-SDK internals (the split layout for a landscape image ad, package lost): the
// content fills the view and the call-to-action button sits at the bottom.
package unnamed;

public class SplitImageAdView extends BaseAdView {
    public SplitImageAdView(AdViewConfig config, AdTheme theme, boolean landscape) {
        super(config, theme, !landscape);
        addView(config.getContentView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LayoutParams ctaParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        ctaParams.addRule(ALIGN_PARENT_BOTTOM);
        ctaParams.setMargins(MARGIN, MARGIN, MARGIN, MARGIN);
        addView(getCtaButton(), ctaParams);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }
}
