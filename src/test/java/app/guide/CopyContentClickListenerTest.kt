package app.guide

import android.content.ClipboardManager
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.adapter.FujinAdapter
import com.elvizo.ailtpb.bean.FujinItem
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CopyContentClickListenerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    private fun row(address: String): BaseViewHolder {
        val adapter = FujinAdapter()
        adapter.setList(listOf(FujinItem("书店", address, "1.5")))
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(holder, 0)
        return holder
    }

    @Test
    fun copyTapPutsTheAddressOnTheClipboard() {
        val holder = row("中山路1号")
        assertEquals("距您1.5km", holder.getView<TextView>(R.id.adapter_item_fujin_juli_tv).text.toString())
        holder.getView<TextView>(R.id.adapter_item_fujin_copy_tv).performClick()
        assertEquals("中山路1号", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已将内容复制到粘贴板", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyAddressOnlyTellsSo() {
        row("").getView<TextView>(R.id.adapter_item_fujin_copy_tv).performClick()
        assertFalse(clipboard.hasPrimaryClip())
        assertEquals("内容为空", ShadowToast.getTextOfLatestToast())
    }
}
