package com.galrozo.ailibrary;

import android.content.Context;

import java.util.List;

/**
 * What the host app tells the AI client (AiSdk.init): whether the user has passed the real-name
 * check, whether uploaded images are checked, its own sensitive words and the user id.
 */
public interface AiInit {
    boolean isChecked(Context context);

    boolean canImageCheck();

    List<String> getMySensitiveWord();

    String getUserId();
}
