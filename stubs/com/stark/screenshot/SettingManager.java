/*
 * Stand-in for the maker's screenshot library com.stark.screenshot (not served): the recording
 * settings, kept in SharedPreferences (default 1080P, microphone on, portrait).
 */
package com.stark.screenshot;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class SettingManager {

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("screen_rec_setting", Context.MODE_PRIVATE);
    }

    public static ResolutionMode getResolutionMode() {
        return ResolutionMode.valueOf(prefs().getString("resolution", ResolutionMode.RES_1080P.name()));
    }

    public static void setResolutionMode(ResolutionMode mode) {
        prefs().edit().putString("resolution", mode.name()).apply();
    }

    public static boolean getRecMute() {
        return prefs().getBoolean("mute", false);
    }

    public static void setRecMute(boolean mute) {
        prefs().edit().putBoolean("mute", mute).apply();
    }

    public static boolean getIsLandscape() {
        return prefs().getBoolean("isLandscape", false);
    }

    public static void setIsLandscape(boolean landscape) {
        prefs().edit().putBoolean("isLandscape", landscape).apply();
    }
}
