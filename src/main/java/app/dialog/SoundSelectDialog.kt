/*
 * Holds a context with the sound-picker dialog and binding, both null until assigned.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import com.elvizo.ailtpb.databinding.DialogSelectSoundBinding

class SoundSelectDialog(val context: Context) {
    var dialog: Dialog? = null
    var binding: DialogSelectSoundBinding? = null
}
