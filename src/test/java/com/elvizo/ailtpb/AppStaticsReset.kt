package com.elvizo.ailtpb

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric keeps one class loader, and so the app's static state, for all tests of a run, but
 * creates the application anew for each test. Before each test's application is created, this puts
 * back what a fresh process has: MyApplication's run-once fields (it refuses a second instance and
 * a second initSdk), the SDK objects that initSdk fills, the process-wide privacy flag, the chat
 * screen's keyboard holder and the ad stand-in's settings. Registered in
 * META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
class AppStaticsReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val loader = Thread.currentThread().contextClassLoader
        clear(loader, "com.elvizo.ailtpb.MyApplication", "instance")
        clear(loader, "lib.youth.mode.core.data.prefs.YouthModePrefs", "application")
        clear(loader, "com.galrozo.aiagent.AiAgentSdk", "aiAgentInit")
        clear(loader, "com.galrozo.ailibrary.AiSdk", "aiInit")
        clear(loader, "app.chat.DialogHelper", "privacyAgreed")
        clear(loader, "app.chat.keyboard.KeyboardState", "holder")
        load(loader, "com.hhjz.adlib.AdSettings")?.getMethod("reset")?.invoke(null)
    }

    private fun load(loader: ClassLoader, className: String): Class<*>? = try {
        Class.forName(className, true, loader)
    } catch (e: ClassNotFoundException) {
        null
    }

    private fun clear(loader: ClassLoader, className: String, field: String) {
        val f = load(loader, className)?.getDeclaredField(field) ?: return
        f.isAccessible = true
        f.set(null, if (f.type == Boolean::class.javaPrimitiveType) false else null)
    }
}
