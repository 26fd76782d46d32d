/*
 * Puts the given sound name into the edit screen's tvSoundName and turns its text black.
 */
package app.ui.handlers

import android.graphics.Color
import com.elvizo.ailtpb.ui.MyLoverEditActivity

class SoundNameUpdateHandler(private val editActivity: MyLoverEditActivity) : Function1<String, Unit> {
    override fun invoke(soundName: String) {
        editActivity.mViewDataBinding.tvSoundName.text = soundName
        editActivity.mViewDataBinding.tvSoundName.setTextColor(Color.parseColor("#000000"))
    }
}
