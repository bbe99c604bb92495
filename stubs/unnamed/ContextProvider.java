// Stand-in for the analytics library's context provider module (package lost).
package unnamed;

import android.content.Context;

public class ContextProvider {
    public ContextProvider(Context context) {
    }
}
