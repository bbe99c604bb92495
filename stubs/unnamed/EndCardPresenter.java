// Stand-in for ad-SDK internals (builds the card shown after an ad video, package lost): an INFO
// card with the ad's title and body.
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

public class EndCardPresenter {
    public enum EndCardType {
        INFO,
        SCREENSHOTS
    }

    private final Context context;
    private final AdUnit adUnit;

    public EndCardPresenter(Context context, AdEventReporter reporter, AdDataBundle adData,
                            AdUnit adUnit, AdHost.Listener adListener, AdEventLogger eventLogger,
                            TouchDataRecorder touchRecorder) {
        this.context = context;
        this.adUnit = adUnit;
    }

    public Pair<EndCardType, View> createEndCardView() {
        TextView info = new TextView(context);
        info.setText(adUnit.getContent().getTitle() + "\n" + adUnit.getContent().getBody());
        return new Pair<EndCardType, View>(EndCardType.INFO, info);
    }
}
