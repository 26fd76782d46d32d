// Stand-in for com.hhjz.pdlib.AppStartPrivacyBuilder (the privacy prompt of the ad SDK, which no
// registry serves): only the dialog themes that the app names.
package com.hhjz.pdlib;

public class AppStartPrivacyBuilder {
    public enum DialogTheme {
        WhiteBgAndBlueBt
    }
}
