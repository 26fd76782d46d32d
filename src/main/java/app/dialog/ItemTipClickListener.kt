/*
 * Plays the asset mapped to this item in VoiceOptions.voiceFiles; an unmapped item falls back to
 * an empty string.
 */
package app.dialog

import android.view.View
import app.chat.VoiceOptions
import unnamed.AudioPlayer

class ItemTipClickListener(private val item: String) : View.OnClickListener {
    override fun onClick(it: View?) {
        AudioPlayer.getInstance().loadAsset(it!!.context, VoiceOptions.voiceFiles[item].orEmpty())
    }
}
