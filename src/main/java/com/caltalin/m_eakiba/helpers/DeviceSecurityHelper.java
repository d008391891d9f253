package com.caltalin.m_eakiba.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Identifies this install to the server: a random UUID made on first use and kept in app_prefs,
 * so it changes only when the app's data is cleared or the app is reinstalled.
 */
public class DeviceSecurityHelper {

    private static final String KEY_DEVICE_UUID = "device_uuid";

    public static String getOrCreateUUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        String uuid = prefs.getString(KEY_DEVICE_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_UUID, uuid).apply();
        }
        return uuid;
    }
}
