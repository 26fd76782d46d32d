/*
 * Chains the dialogs shown before a feature opens. showVideoUnlockDialog first goes through
 * showPrivacyDialog, whose agree button runs PrivacyAgreeAction. That action sets the shared
 * privacyAgreed flag, then either stops at a real-name reminder or calls back into the unlock
 * flow. The flow then sends the user to the youth-mode password screen, offers a reward video
 * through RewardAdLoader, or runs the callback directly. privacyAgreed lives only in memory, so
 * the privacy dialog appears again in a new process.
 */
package app.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.dialog.MessageDialog
import com.hhjz.adlib.HHADSDK
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.utils.IDCheckUtil
import com.elvizo.ailtpb.R
import com.galrozo.qingshaonian.SetPasswordActivity
import app.common.ToastUtils
import lib.youth.mode.core.data.prefs.YouthModePrefs

/**
 * 通用对话框帮助类
 *
 * 负责：
 * 1. 视频解锁流程（青少年拦截 / 广告 / 直接放行）
 * 2. 隐私说明与实名认证提醒
 */
object DialogHelper {

    /**
     * 本进程内是否已同意隐私说明，同意后不再弹出。
     */
    var privacyAgreed = false
    /**
     * 显示视频解锁流程（统一入口）
     *
     * 流程：
     * 1. 第一步：确认隐私说明，之后再继续
     * 2. 第二步：oppo 渠道下处于青少年模式时，只提示去关闭青少年模式
     * 3. 第三步：检查激励广告开关
     *    - 打开：弹出“是否观看”提示
     *    - 关闭：立即放行
     *
     * @param context 宿主 Activity
     * @param requestCode 传给广告回调的编码
     * @param desc 解锁描述
     * @param callback 放行回调
     */
    fun showVideoUnlockDialog(
        context: Activity,
        requestCode: Int = 1,
        desc: String = "视频解锁",
        callback: () -> Unit
    ) {
        // 1. 隐私说明
        showPrivacyDialog(context) {
            // 2. 青少年模式拦截（仅 oppo 渠道）
            if ("oppo" == "oppo" &&
                YouthModePrefs.isTeenagerMode(context)
            ) {
                // In youth mode the callback is never run; the confirm button only opens
                // SetPasswordActivity.
                ToastUtils.showTipDialog(
                    "该模块暂不对青少年开放，如有\n需要，请关闭青少年模式",
                    context,
                    "您当前处于青少年模式",
                    "",
                    "去关闭青少年模式",
                    null
                ) {
                    val it1 = Intent(context, SetPasswordActivity::class.java)
                    val openPassword = YouthModePrefs.getTeenagerPassword(context)
                    // isSet is true when no youth-mode password is stored yet, so a null or empty
                    // password gives isSet=true.
                    it1.putExtra("isSet", openPassword.isNullOrEmpty())
                    it1.putExtra("isTeenager", true)
                    context.startActivity(it1)
                }
            } else {
                // 3. 广告流程
                if (HHADSDK.getRewardAdSwitch(context)) {
                    // The callback is not invoked here; it is passed to RewardAdLoader as the
                    // confirm action, together with requestCode and desc.
                    ToastUtils.showTipDialog(
                        "需要观看一段视频解锁该功能\n是否观看？",
                        context,
                        "温馨提示",
                        "取消",
                        "观看",
                        null,
                        RewardAdLoader(context, requestCode, desc, callback)
                    )
                } else {
                    // With the reward ad switch off, access is granted at once.
                    callback()
                }
            }
        }
    }

    /**
     * 隐私说明对话框：同意后如需实名认证则弹出实名认证提醒，否则执行 [onDone]；
     * 已同意过时直接执行 [onDone]。
     */
    fun showPrivacyDialog(context: Context, onDone: (() -> Unit)?) {
        if (!privacyAgreed) {
            // onDone reaches only the agree action, and privacyAgreed stays false until that
            // action runs, so the dialog reappears on the next call.
            MessageDialog(context).show(
                "1. 数据处理与隐私保护\n" +
                        "本应用内的 AI 恋人聊天互动功能，仅实时处理你输入的文本及语音信息，以生成自然、贴心的回复。所有对话记录仅存储于你的本地设备中，用于提升陪伴连贯性与情感理解质量。你可随时手动删除对话记录。我们不会将你的个人聊天内容、情感倾向分析结果或声音特征上传至第三方服务器，亦不会用于任何商业用途。\n" +
                        "2. 声音与形象授权使用\n" +
                        "若你使用语音交互或自定义恋人形象功能，请确保所使用的音频、图像资料为你本人合法拥有或已获得明确授权。严禁冒用他人声音、肖像或构建伪造的虚拟形象进行交互。如因冒用、伪造、篡改等行为侵犯他人合法权益（包括但不限于声音权、肖像权、名誉权、人格尊严），所产生的一切法律责任由你本人承担。\n" +
                        "3. 禁止违法违规行为\n" +
                        "请严格遵守法律法规及社会公序良俗，禁止利用本应用生成的内容从事任何违法、违规或不当行为，包括但不限于：情感诈骗、冒充他人身份（含亲友、公众人物等）进行诱导性对话、制作或传播虚假聊天记录、恶意骚扰、煽动暴力、传播违法信息、破坏他人情感关系或婚姻家庭稳定，以及利用虚拟恋人角色实施任何形式的欺骗、敲诈或精神控制行为。",
                "拒绝", "同意授权", R.color.ai_ad_reject_text_color, PrivacyAgreeAction(context, onDone)
            )
        } else {
            onDone?.invoke()
        }
    }

    /**
     * 隐私说明的同意动作：同意后如需实名认证则弹出实名认证提醒，否则执行 onDone。
     */
    class PrivacyAgreeAction(private val context: Context, private val onDone: (() -> Unit)?) : () -> Unit {
        override fun invoke() {
            // Set before any check, so even a user who declines real-name verification is not
            // shown the privacy dialog again in this process.
            privacyAgreed = true
            // When the reminder appears, onDone is not invoked, so the unlock flow stops here and
            // must be started again after verification.
            if (AiClick.canUse(context) && !IDCheckUtil.isChecked(context)) {
                ToastUtils.showTipDialog(
                    "根据《中华人民共和国网络安全法》《互联网信息服务算法推荐管理规定》及反电信网络诈骗相关法律法规要求，使用本软件AI语音通话功能需完成实名认证。\n\n认证通过后方可使用全部语音服务。您的信息将依法加密存储，仅用于身份核验。",
                    context,
                    "实名认证提醒",
                    "暂不认证",
                    "立即认证",
                    null
                ) {
                    // 跳转去认证
                    context.startActivity(
                        Intent(
                            context,
                            app.setting.activity.SettingIdCheckActivity::class.java
                        )
                    )
                }
            } else {
                // 无需实名认证或已认证，直接执行后续
                onDone?.invoke()
            }
        }
    }
}
