/*
 * Stand-in for the maker's screenshot library com.stark.screenshot (not served): the recording
 * settings in SharedPreferences (default 1080P, microphone on, portrait).
 */
package com.stark.screenshot;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class SettingManager {

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("screen_rec", Context.MODE_PRIVATE);
    }

    public static ResolutionMode getResolutionMode() {
        return ResolutionMode.valueOf(sp().getString("resolution", ResolutionMode.RES_1080P.name()));
    }

    public static void setResolutionMode(ResolutionMode mode) {
        sp().edit().putString("resolution", mode.name()).apply();
    }

    public static boolean getRecMute() {
        return sp().getBoolean("mute", false);
    }

    public static void setRecMute(boolean mute) {
        sp().edit().putBoolean("mute", mute).apply();
    }

    public static boolean getIsLandscape() {
        return sp().getBoolean("isLandscape", false);
    }

    public static void setIsLandscape(boolean landscape) {
        sp().edit().putBoolean("isLandscape", landscape).apply();
    }
}
