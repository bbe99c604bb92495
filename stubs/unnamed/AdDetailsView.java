// Stand-in for ad-SDK internals (the ad's details card: title, body and call-to-action button,
// package lost). Clicking the button reports the click event to the ad host.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

/**
 * Lays out a title, a body and a call-to-action button in a vertical column; setLayoutMode has an
 * empty body and never calls super, so the mode passed in is not kept and the ViewGroup layout
 * mode stays unchanged.
 */
public class AdDetailsView extends LinearLayout {
    private final LinearLayout expandableLayout;
    private final TextView titleView;
    private final TextView bodyView;
    private final Button ctaButton;
    final boolean pagePost;

    public AdDetailsView(Context context, int toolbarHeight, boolean pagePost, AdTheme theme,
                         final String clickEvent, AdEventReporter reporter,
                         final AdHost.Listener adListener, AdEventLogger eventLogger,
                         TouchDataRecorder touchRecorder) {
        super(context);
        setOrientation(VERTICAL);
        this.pagePost = pagePost;
        expandableLayout = new LinearLayout(context);
        expandableLayout.setOrientation(VERTICAL);
        titleView = new TextView(context);
        bodyView = new TextView(context);
        expandableLayout.addView(titleView);
        expandableLayout.addView(bodyView);
        ctaButton = new Button(context);
        ctaButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onEvent(clickEvent);
                }
            }
        });
        if (theme != null) {
            titleView.setTextColor(theme.textColor);
            bodyView.setTextColor(theme.textColor);
        }
        addView(expandableLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(ctaButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Keeps the ad layout mode (1 portrait, 2 landscape). */
    @Override
    public void setLayoutMode(int layoutMode) {
    }

    public Button getCTAButton() {
        return ctaButton;
    }

    public View getExpandableLayout() {
        return expandableLayout;
    }

    /** Over the end card the details are shown in full again. */
    public void setEndCardMode(boolean endCardMode) {
        if (endCardMode) {
            expandableLayout.setVisibility(VISIBLE);
        }
    }

    public void bind(AdContent content, AdUnit.CallToAction callToAction, String placementId,
                     String pageInfo, Map<String, String> extraParams) {
        titleView.setText(pagePost && pageInfo != null ? pageInfo : content.getTitle());
        bodyView.setText(content.getBody());
        ctaButton.setText(callToAction.text);
    }
}
