package unnamed;

import android.content.Context;

/** Holds the application {@link Context} of the given context. */
public final class AppContextHolder extends BaseComponent {
  final Context appContext;

  public AppContextHolder(Context context) {
    Checks.checkNotNull(context);
    // Keeps only the application context, and the null check rejects a context whose
    // getApplicationContext returns null.
    Context applicationContext = context.getApplicationContext();
    Checks.checkNotNull(applicationContext);
    appContext = applicationContext;
  }
}
