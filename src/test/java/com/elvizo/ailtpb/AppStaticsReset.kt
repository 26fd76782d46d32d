package com.elvizo.ailtpb

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric keeps one class loader, and so the app's static fields, for all tests of a run, but
 * creates the application anew for each test. MyApplication refuses a second instance and a second
 * initSdk (MyApplication.instance, ImageLoader.application), as a process would: this clears those
 * two fields before each test's application is created, and the SDK callbacks that its initSdk
 * stores (AiAgentSdk.aiAgentInit, AiSdk.aiInit), so a test whose application is not MyApplication
 * does not see the last one's. Registered in
 * META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
class AppStaticsReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val loader = Thread.currentThread().contextClassLoader
        clear(loader, "com.elvizo.ailtpb.MyApplication", "instance")
        clear(loader, "lib.youth.mode.core.data.prefs.ImageLoader", "application")
        clear(loader, "com.galrozo.aiagent.AiAgentSdk", "aiAgentInit")
        clear(loader, "com.galrozo.ailibrary.AiSdk", "aiInit")
    }

    private fun clear(loader: ClassLoader, className: String, field: String) {
        val cls = try {
            Class.forName(className, true, loader)
        } catch (e: ClassNotFoundException) {
            return
        }
        cls.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }
}
