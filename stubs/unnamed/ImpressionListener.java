// Stand-in for ad-SDK internals (callback around a logged impression, package lost).
package unnamed;

public interface ImpressionListener {
    void onBeforeImpression();

    void onImpressionLogged();
}
