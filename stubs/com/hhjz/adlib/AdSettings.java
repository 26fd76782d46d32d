// Stand-in settings for com.hhjz.adlib (the ad, privacy-prompt and account SDK, which no registry
// serves): the switches and server values that the real SDK fetches from its server. Tests may
// change them (AdSettings.allSwitch = true, AdSettings.serverValues.put("telNumber", "A_123") ...).
package com.hhjz.adlib;

import java.util.HashMap;
import java.util.Map;

public final class AdSettings {
    /** The all-switch: on hides the features that need login and quotas (review mode). */
    public static boolean allSwitch = false;
    /** The reward-ad switch: on makes features ask for a reward ad (the code's own dialog) first. */
    public static boolean rewardAdSwitch = true;
    /** Server values by key; a missing key reads as null. */
    public static final Map<String, String> serverValues = new HashMap<>();

    static {
        reset();
    }

    /** Puts the defaults back. */
    public static void reset() {
        allSwitch = false;
        rewardAdSwitch = true;
        serverValues.clear();
        // uses allowed per feature (-1 unlimited, 0 off): enough for a session of ten chat messages
        // (a voice message spends two chat units; each reply spends voice units at every bind of
        // its row) and two tries of each AI tool
        serverValues.put("aiChatNum", "100");
        serverValues.put("aiPhotoNum", "20");
        serverValues.put("aiVideoNum", "10");
        serverValues.put("aiVoiceNum", "100");
        // "name_number" of the contact row; empty hides it
        serverValues.put("telNumber", "");
    }

    private AdSettings() {
    }
}
