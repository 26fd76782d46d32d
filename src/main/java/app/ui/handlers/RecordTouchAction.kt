package app.ui.handlers

import android.view.MotionEvent
import com.elvizo.ailtpb.databinding.ActivityChatBinding
import com.elvizo.ailtpb.ui.ChatActivity
import app.chat.AudioRecorder
import app.common.ToastUtils

class RecordTouchAction(
    private val event: MotionEvent,
    private val activity: ChatActivity
) : () -> Unit {
    /**
     * Only ACTION_DOWN is acted on; other touch actions do nothing.
     */
    override fun invoke() {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // lastChatTime is updated even when the press is rejected as too fast.
            activity.lastChatTime = System.currentTimeMillis()
            val currentTime = System.currentTimeMillis()
            // Presses within 1000 ms of the last send are refused.
            val isTooFast = currentTime - activity.lastSendTime < 1000
            val self = activity
            if (!isTooFast) {
                runCatching {
                    (self.mViewDataBinding as ActivityChatBinding).recordButton.removeCallbacks(self.pendingRunnable)
                    // With an existing recorder, stop it and restart via the callback; otherwise
                    // start a new one.
                    self.chatLoaderHelper?.stop(RecordRestartAction(self))
                        ?: run {
                            AudioRecorder(self.context).also { self.chatLoaderHelper = it }.start()
                        }
                }
            } else {
                ToastUtils.showToast(self.context, "请稍等")
            }
        }
    }
}
