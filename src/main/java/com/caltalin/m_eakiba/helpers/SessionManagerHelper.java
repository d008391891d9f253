/*
 * Keeps the logged-in member's details in a private SharedPreferences file named user_session.
 * saveSession writes all five fields plus a logged-in flag, the getters read single keys back, and
 * logout erases the whole file.
 */
package com.caltalin.m_eakiba.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManagerHelper {
    private static final String PREF_NAME = "user_session";
    private static final String KEY_MEMBER_NO = "memberNo";
    private static final String KEY_NAME = "name";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_STATUS = "status";
    private static final String KEY_IS_LOGGED_IN = "isLoggedIn";

    private SharedPreferences sharedPref;
    /**
     * This one Editor from the constructor is reused by saveSession and logout. Its apply()
     * updates memory at once and writes to disk asynchronously.
     */
    private SharedPreferences.Editor editor;

    public SessionManagerHelper(Context context) {
        sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = sharedPref.edit();
    }

    public void saveSession(String memberNo, String name, String phone, String email, String status) {
        editor.putString(KEY_MEMBER_NO, memberNo);
        editor.putString(KEY_NAME, name);
        editor.putString(KEY_PHONE, phone);
        editor.putString(KEY_EMAIL, email);
        editor.putString(KEY_STATUS, status);
        editor.putBoolean(KEY_IS_LOGGED_IN, true);
        editor.apply();
    }

    public String getMemberNo() {
        // Each getter returns an empty string, not null, when the key was never saved or was
        // cleared by logout.
        return sharedPref.getString(KEY_MEMBER_NO, "");
    }

    public String getName() {
        return sharedPref.getString(KEY_NAME, "");
    }

    public String getPhone() {
        return sharedPref.getString(KEY_PHONE, "");
    }

    public String getEmail() {
        return sharedPref.getString(KEY_EMAIL, "");
    }

    public String getStatus() {
        return sharedPref.getString(KEY_STATUS, "");
    }

    /**
     * This is false until saveSession has run, and false again after logout.
     */
    public boolean isLoggedIn() {
        return sharedPref.getBoolean(KEY_IS_LOGGED_IN, false);
    }

    public void logout() {
        editor.clear();
        editor.apply();
    }
}
