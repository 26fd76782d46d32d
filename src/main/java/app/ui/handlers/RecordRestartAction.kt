/*
 * Callback given to AudioRecorder.stop. It releases and nulls the old recorder's AudioRecord, then
 * replaces the recorder with a freshly started AudioRecorder.
 */
package app.ui.handlers

import com.elvizo.ailtpb.ui.ChatActivity
import app.chat.AudioRecorder

class RecordRestartAction(
    private val activity: ChatActivity
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        activity.audioRecorder?.let { recorder ->
            recorder.audioRecord?.release()
            recorder.audioRecord = null
        }
        activity.audioRecorder = AudioRecorder(activity.context)
        activity.audioRecorder?.start()
    }
}
