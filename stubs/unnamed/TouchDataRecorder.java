// Stand-in for ad-SDK internals (the touch recorder of an ad view, package lost): it keeps the
// last touch position and the number of touches.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class TouchDataRecorder {
    private int touchCount;
    private float lastX;
    private float lastY;

    public void record(MotionEvent event, View touchedView, View rootView) {
        touchCount++;
        lastX = event.getX();
        lastY = event.getY();
    }

    public Map<String, String> getTouchData() {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("count", String.valueOf(touchCount));
        data.put("x", String.valueOf(lastX));
        data.put("y", String.valueOf(lastY));
        return data;
    }
}
