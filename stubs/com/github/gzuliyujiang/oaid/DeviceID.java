// Stand-in for com.github.gzuliyujiang.oaid.DeviceID (Android_CN_OAID, which no registry serves).
// No vendor OAID service is here: it reports the device's ANDROID_ID, or an id made once and kept in
// the app's preferences when there is none.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            SharedPreferences prefs = context.getSharedPreferences("oaid_stand_in", Context.MODE_PRIVATE);
            id = prefs.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("id", id).apply();
            }
        }
        getter.onOAIDGetComplete(id);
    }
}
