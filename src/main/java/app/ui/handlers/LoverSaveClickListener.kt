/*
 * Validates the role edit form, then either adds a new LoverItem to LoverCatalog's list or updates
 * the given one, and closes the activity. Checks run in a fixed order and stop at the first
 * failure with a toast: avatar, name, preferences, voice, how the role addresses the user, then
 * style. The name and every free-text field are also matched against the shared sensitive-word
 * regex. The creating flag chooses between adding and updating, and loverItem is only used when
 * updating.
 */
package app.ui.handlers

import android.view.View
import app.chat.LoverCatalog
import com.elvizo.ailtpb.bean.LoverItem
import com.elvizo.ailtpb.ui.MyLoverEditActivity
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

class LoverSaveClickListener(
    private val activity: MyLoverEditActivity,
    private val tabs: List<String>,
    private val creating: Boolean,
    private val loverItem: LoverItem?
) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = activity.mViewDataBinding
        val name = binding.etName.text.toString()
        // The selected tab position indexes tabs directly, so tabs must have an entry for every
        // tab myTabs2 can select.
        val sex = tabs[binding.myTabs2.curSelectPos]
        val pref = binding.etPreferences.text.toString()
        val soundText = binding.tvSoundName.text.toString()
        val sayMe = binding.etSayMe.text.toString()
        val style = binding.etStyle.text.toString()

        // The activity's smallPhoto holds the chosen image, and the same value is later saved as
        // both avatar and smallPhoto.
        if (activity.smallPhoto.isEmpty()) {
            ToastUtils.showToast(activity, "请选择头像")
            return
        }
        if (name.isEmpty()) {
            ToastUtils.showToast(activity, "请填写角色名称")
            return
        }

        val sensitiveRegex = SensitiveWordUtil.sensitiveRegex
        if (sensitiveRegex.containsMatchIn(name)) {
            ToastUtils.showToast(activity.context, "您输入的内容不合法，请重新输入")
            return
        }

        if (pref.isEmpty()) {
            ToastUtils.showToast(activity, "请填写${binding.etPreferences.hint}")
            return
        }

        if (sensitiveRegex.containsMatchIn(pref)) {
            ToastUtils.showToast(activity.context, "您输入的内容不合法，请重新输入")
            return
        }

        // The voice label's placeholder text counts as no selection, so this literal must stay
        // equal to the label's default text.
        if (soundText.isEmpty() || soundText == "选择声音") {
            ToastUtils.showToast(activity, "请选择声音")
            return
        }

        if (sayMe.isEmpty()) {
            ToastUtils.showToast(activity, "请填写ta称呼我,如:宝宝")
            return
        }

        if (sensitiveRegex.containsMatchIn(sayMe)) {
            ToastUtils.showToast(activity.context, "您输入的内容不合法，请重新输入")
            return
        }

        if (style.isEmpty()) {
            ToastUtils.showToast(activity, "请填写${binding.etStyle.hint}")
            return
        }

        if (sensitiveRegex.containsMatchIn(style)) {
            ToastUtils.showToast(activity.context, "您输入的内容不合法，请重新输入")
            return
        }

        if (creating) {
            // The voice label text itself is stored as the sound name.
            val newItem = LoverItem(
                name,
                soundText,
                avatar = activity.smallPhoto,
                smallPhoto = activity.smallPhoto,
                sex = sex,
                preferences = pref,
                style = style,
                sayMe = sayMe
            )
            LoverCatalog.getLoverList().addItems(-1, arrayOf(newItem), notify = true)
            ToastUtils.showToast(activity, "创建成功")
        } else {
            // Fields are overwritten in place on the existing instance, so anything else holding
            // it sees the edit before updateItems runs.
            loverItem?.apply {
                smallPhoto = activity.smallPhoto
                avatar = activity.smallPhoto
                this.name = name
                soundName = soundText
                this.sex = sex
                preferences = pref
                this.style = style
                this.sayMe = sayMe
            }
            // In update mode a null loverItem slips past the apply block but throws here.
            LoverCatalog.getLoverList().updateItems(arrayOf(loverItem!!))
            ToastUtils.showToast(activity, "修改成功")
        }
        // The screen closes only after a save; every validation failure returns early and leaves
        // the form open.
        activity.finish()
    }
}
