/*
 * Handles the file path of a finished recording for ChatActivity. It estimates the duration from
 * the file size and rejects clips of 60 seconds or more. It then checks the chat allowance through
 * AiClick and runs FileRecognizeAction on a new thread with "zh" and a VoiceRecordCallback.
 * Rejected files are deleted.
 */
package app.ui.handlers

import com.elvizo.ailtpb.ui.ChatActivity
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.utils.AiClick
import app.chat.FileRecognizeAction
import app.common.ToastUtils
import java.io.File
import kotlin.concurrent.thread

class RecordFinishAction(
    private val activity: ChatActivity
) : (String?) -> Unit {
    override fun invoke(filePath: String?) {
        if (!filePath.isNullOrEmpty()) {
            val file = File(filePath)
            // Recording length in ms, estimated from the file size at 32000 bytes per second
            val durationMs = if (file.exists() && file.length() != 0L) {
                (file.length().toDouble() / 32_000 * 1000).toLong()
            } else {
                // A missing or empty file counts as zero length, so it passes the duration check.
                0L
            }
            // Whole-second division: 1,920,000 bytes gives 60000 ms, or 60 s, and is rejected;
            // 1,919,968 bytes gives 59999 ms, or 59 s, and is accepted.
            if (durationMs / 1000 >= 60) {
                ToastUtils.showToast(activity.context, "录入时长最长60s")
                File(filePath).delete()
                return
            }

            if (AiClick.canUse(activity, AiClick.aiTypeChat)) {
                activity.showTransLoadingView(true)
                thread(
                    block = FileRecognizeAction(activity.recognitionController, "zh", filePath, VoiceRecordCallback(activity, filePath))
                )
            } else {
                ToastUtils.showToast(activity.context, AiAgentSdk.canUseTip)
                runCatching {
                    File(filePath).delete()
                }
            }
        } else {
            ToastUtils.showToast(activity.context, "录音为空")
        }
    }
}
