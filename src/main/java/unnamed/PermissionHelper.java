/*
 * Checks for and requests the two external-storage permissions. needsStoragePermission is true
 * only on API 23 and later when write access isn't granted, since earlier versions grant
 * permissions at install time. requestStoragePermission asks the hosting Activity for both
 * permissions with request code 1, then commits false under the "marshmallow_permission_check"
 * preference key. The Context passed in must be an Activity, because the request casts it to one.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

@SuppressLint("NewApi")
public class PermissionHelper {
	private Context context;
	private SharedPreferences preferences;
	public static final String[] storagePermissions = {
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};

	private PermissionHelper() {}

	public PermissionHelper(Context context) {
		this.context = context;
		this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public boolean needsStoragePermission() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
	}

	public void requestStoragePermission() {
		requestPermissionsFromActivity();
		this.preferences.edit().putBoolean("marshmallow_permission_check", false).commit();
	}

	private void requestPermissionsFromActivity() {
		((Activity) context).requestPermissions(storagePermissions, 1);
	}
}
