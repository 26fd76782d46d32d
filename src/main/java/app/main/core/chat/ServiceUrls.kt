package app.main.core.chat

import com.elvizo.ailtpb.MyApplication
import com.elvizo.ailtpb.R

/**
 * Server addresses that MyApplication hands to the ad SDK: the app's setting ai_server_url (the
 * user server). Null while the application is not there yet.
 */
object ServiceUrls {
    fun userServiceUrl(app: MyApplication?): String? {
        return app?.getString(R.string.ai_server_url)
    }

    fun secretServiceUrl(app: MyApplication?): String? {
        return userServiceUrl(app)
    }
}
