/*
 * Builds and shows a dialog, anchored to the bottom of the screen, for choosing a role's voice. A
 * two-tab selector switches the list below between two fixed sets of four voice labels, through
 * SoundListUpdater. Picking an item goes through SoundBindingAction to a SoundNameUpdateHandler
 * for the activity. The dialog's binding and window are filled in step by step here, so their
 * order matters: the binding is inflated first, then the tabs and list are set up, then the dialog
 * is shown, and only then is its window resized.
 */
package app.ui.handlers

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.dialog.SoundBindingAction
import app.dialog.SoundItemBinder
import app.dialog.SoundListUpdater
import app.dialog.SoundSelectDialog
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.databinding.DialogSelectSoundBinding
import com.elvizo.ailtpb.ui.MyLoverEditActivity
import com.galrozo.aiagent.utils.SimpleBindQuickAdapter
import app.common.ToastUtils
import com.galrozo.aiagent.utils.grid
import com.galrozo.aiagent.utils.linear

class SoundSelectClickListener(private val activity: MyLoverEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val soundDialog = SoundSelectDialog(v.context)
        val onTypeChange = SoundNameUpdateHandler(activity)
        // the dialog and its binding are created on first use only
        if (soundDialog.dialog == null) {
            soundDialog.binding = DialogSelectSoundBinding.inflate(LayoutInflater.from(soundDialog.context))
            val dialog = Dialog(soundDialog.context)
            soundDialog.dialog = dialog
            dialog.setContentView(soundDialog.binding!!.root)
            soundDialog.dialog!!.setCanceledOnTouchOutside(true)
            soundDialog.dialog!!.setCancelable(true)
        }
        // Both maps use the same two sex keys. sexMap feeds the tab items and soundMap the voices
        // for each sex, so the keys must match or the list lookups return null.
        val sexMap = mapOf("男" to "Male", "女" to "Female")
        val soundMap = mapOf(
            "男" to listOf("开朗男声", "磁性男声", "温暖男声", "年轻男声"),
            "女" to listOf("开朗女声", "甜美女声", "知性女声", "阳光女声")
        )
        soundDialog.binding!!.tabLayout.grid(2)
        // The tab labels come from sexMap's keys in insertion order, and SoundItemBinder receives
        // the whole map to bind each tab.
        soundDialog.binding!!.tabLayout.initTabs(sexMap.keys.toList(), R.layout.adapter_tab_sound, R.id.selectButton, 0, SoundItemBinder(sexMap))
        soundDialog.binding!!.soundList.linear()
        val listView = soundDialog.binding!!.soundList
        val itemBinder = SoundBindingAction(soundDialog, onTypeChange)
        val adapter = SimpleBindQuickAdapter(R.layout.adapter_sound, itemBinder)
        // The list starts on the first key's voices, which lines up with the first tab.
        adapter.setList(soundMap[sexMap.keys.toList()[0]])
        // When the selected tab changes, SoundListUpdater gets the adapter and both maps so it can
        // swap in the matching voice list.
        soundDialog.binding!!.tabLayout.setCurPosChange(SoundListUpdater(adapter, soundMap, sexMap))
        listView.adapter = adapter
        soundDialog.dialog!!.show()
        val window = soundDialog.dialog!!.window
        if (window != null) {
            // Removing the window background and setting its width to the screen width makes the
            // dialog span the full screen width.
            window.setBackgroundDrawable(null)
            val attributes = window.attributes
            attributes.width = ToastUtils.getScreenWidth(soundDialog.context)
            // The dialog is anchored to the bottom edge.
            attributes.gravity = Gravity.BOTTOM
            window.attributes = attributes
        }
    }
}
