package com.elvizo.ailtpb

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.ChatHistoryStore
import app.chat.LoverCatalog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvizo.ailtpb.bean.ChatHistoryItem
import com.elvizo.ailtpb.bean.LoverItem
import com.elvizo.ailtpb.ui.MainActivity
import com.elvizo.ailtpb.ui.fragment.MyLoverListFragment
import com.elvizo.ailtpb.ui.fragment.LoverFragment
import com.elvizo.ailtpb.ui.fragment.ChatHistoryFragment
import com.elvizo.ailtpb.ui.home.HomeFragment
import com.elvizo.ailtpb.ui.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's four tabs, switched through their buttons. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun eachTabShowsItsFragment() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val binding = main.mViewDataBinding
        fun open(tab: View, fragment: Class<*>, text: String) {
            tab.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(fragment.isInstance(main.currentFragment) && tab.isSelected)
            val shown = texts(main.currentFragment!!.requireView())
            assertTrue("$text not in $shown", shown.contains(text))
        }
        open(binding.tab1, LoverFragment::class.java, "我的角色")
        open(binding.tab2, ChatHistoryFragment::class.java, "聊天记录")
        open(binding.tab3, MineFragment::class.java, "立即登录")
        open(binding.tab0, HomeFragment::class.java, "和TA聊天")
    }

    @Test
    fun aListWhoseViewIsGoneNoLongerFollowsItsStore() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        // 我的角色 is left for the first page, which drops its view, and opened again
        main.mViewDataBinding.tab1.performClick()
        idle()
        val pager = main.loverFragment!!.mViewDataBinding.viewPager
        pager.currentItem = 2
        idle()
        val mine = main.loverFragment!!.childFragmentManager.fragments.filterIsInstance<MyLoverListFragment>().single()
        val characters = mine.mViewDataBinding.listView.adapter as BaseQuickAdapter<*, *>
        pager.currentItem = 0
        idle()
        pager.currentItem = 2
        idle()
        main.mViewDataBinding.tab2.performClick()
        idle()
        val history = main.chatHistoryFragment!!.mViewDataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>
        controller.destroy()
        val shown = characters.data.size to history.data.size
        val lover = LoverItem(name = "阿楠", isUserAdd = true)
        val chat = ChatHistoryItem(lover, listOf())
        LoverCatalog.getLoverList().addItems(-1, arrayOf(lover), true)
        ChatHistoryStore.get().addItems(0, arrayOf(chat), true)
        assertEquals(shown, characters.data.size to history.data.size)
        LoverCatalog.getLoverList().removeItems(arrayOf(lover))
        ChatHistoryStore.get().removeItems(arrayOf(chat))
    }
}
