// Stand-in for SecureKeys' SecureEnvironment (com.u.securekeys), which hands out keys hidden in the
// app. The stand-in decodes nothing and holds no key: every lookup returns an empty string.
package com.u.securekeys;

public final class SecureEnvironment {
    private SecureEnvironment() {
    }

    public static String getString(String key) {
        return "";
    }
}
