/*
 * Drives press-to-talk recording. A press shows the recording hint and asks for the microphone
 * permission, passing the event to RecordTouchAction. A release or cancel hides the hint, stops
 * the recorder or defers the stop, and stamps lastSendTime.
 */
package app.ui.handlers

import android.Manifest
import android.view.MotionEvent
import android.view.View
import com.elvizo.ailtpb.ui.ChatActivity
import app.chat.requestPermission

class ChatRecordTouchListener(private val chatActivity: ChatActivity) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            chatActivity.mViewDataBinding.llRecord.visibility = View.VISIBLE // 显示提示
            val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
            requestPermission(chatActivity.context, permissions, "录音需要麦克风权限", RecordTouchAction(event, chatActivity))
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            chatActivity.mViewDataBinding.llRecord.visibility = View.GONE
            // 按压时间不足200ms时延迟处理
            if (System.currentTimeMillis() - chatActivity.lastChatTime >= 200) {
                chatActivity.audioRecorder?.stop(RecordFinishAction(chatActivity))
            } else {
                chatActivity.mViewDataBinding.recordButton.postDelayed(chatActivity.pendingRunnable, 200)
            }
            chatActivity.lastSendTime = System.currentTimeMillis()
        }
        // Consumes every event so the button keeps receiving the later release.
        return true
    }
}
