/*
 * Runs for a record button touch. Only ACTION_DOWN is acted on: it stamps lastChatTime, cancels
 * the button's pending runnable, and stops the current recorder. The stop gets a
 * RecordRestartAction, which starts a new recorder; if there is no recorder, one is created and
 * started.
 */
package app.ui.handlers

import android.view.MotionEvent
import com.elvizo.ailtpb.ui.ChatActivity
import app.chat.AudioRecorder
import app.common.ToastUtils

class RecordTouchAction(
    private val event: MotionEvent,
    private val activity: ChatActivity
) : () -> Unit {
    override fun invoke() {
        if (event.action == MotionEvent.ACTION_DOWN) {
            activity.lastChatTime = System.currentTimeMillis()
            val currentTime = System.currentTimeMillis()
            // For example, a touch 400 ms after lastSendTime only shows 请稍等 and leaves recording
            // untouched.
            val isTooFast = currentTime - activity.lastSendTime < 1000
            if (!isTooFast) {
                // runCatching swallows any exception from cancelling, stopping or starting.
                runCatching {
                    activity.mViewDataBinding.recordButton.removeCallbacks(activity.pendingRunnable)
                    activity.audioRecorder?.stop(RecordRestartAction(activity))
                        ?: run {
                            AudioRecorder(activity.context).also { activity.audioRecorder = it }.start()
                        }
                }
            } else {
                ToastUtils.showToast(activity.context, "请稍等")
            }
        }
    }
}
