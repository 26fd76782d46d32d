/*
 * Fills the shared ChatHistoryStore with two entries for the first two catalog lovers, opens
 * MainActivity's history tab and deletes row 0 through its confirmation dialog: cancelling first
 * leaves both rows, confirming leaves only the second in both the store and the list.
 */
package com.elvizo.ailtpb.ui.fragment

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.chat.ChatHistoryStore
import app.chat.LoverCatalog
import com.elvizo.ailtpb.MyApplication
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.bean.ChatHistoryItem
import com.elvizo.ailtpb.bean.ChatItem
import com.elvizo.ailtpb.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The history tab: a row's delete icon asks first; cancelling keeps it, confirming removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class HistoryDeleteTest {
    @Test
    fun deletesOneOfTwoRowsAfterConfirming() {
        val store = ChatHistoryStore.get()
        // Cleared so that the list holds exactly the two entries added here.
        store.data.clear()
        val (first, second) = LoverCatalog.getLoverList().data.take(2)
        // The first lover's entry ends up at row 0, which is the row both delete taps hit.
        store.addItems(-1, arrayOf(ChatHistoryItem(first, listOf(ChatItem("你好", true))),
            ChatHistoryItem(second, listOf(ChatItem("晚安", true)))), true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mViewDataBinding.tab2.performClick()
        // Lets the tab switch and the list binding finish.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = main.chatHistoryFragment!!.mViewDataBinding.recyclerView
        assertEquals(2, rows.adapter!!.itemCount)

        // Looks up row 0 anew on each call, because the holder there can change between deletes.
        val delete = { rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivDelete).performClick() }
        // Checks the confirmation message, presses the given button, then idles so its effect
        // runs.
        val answer = { button: Int ->
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals("是否确定删除并清空记录？", shadowOf(dialog).message.toString())
            dialog.getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        delete()
        answer(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(2, rows.adapter!!.itemCount)
        delete()
        answer(AlertDialog.BUTTON_POSITIVE)
        // Lays the list out again so that position 0 is bound to the remaining entry.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        rows.layout(0, 0, 1080, rows.measuredHeight)
        assertEquals(listOf(second.id), store.data.map { it.chatPer.id })
        assertEquals(1, rows.adapter!!.itemCount)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(second.name, row.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("晚安", row.findViewById<TextView>(R.id.tvLastMsg).text.toString())
    }
}
