/*
 * Smoke tests of four template screens, each built through setup() by the shared open helper and
 * checked through its binding: an empty linear list, two tabs that drive a pager, a bare layout,
 * and a fragment host that closes.
 */
package com.elvizo.ailtpb.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.utils.SimpleBaseQuickAdapter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TemplateScreensTest {
    /**
     * Builds any activity class and runs it through create, start and resume.
     */
    private fun <T : android.app.Activity> open(c: Class<T>) = Robolectric.buildActivity(c).setup().get()

    @Test
    fun dataListShowsAnEmptyLinearList() {
        val list = open(DataListActivity::class.java).mViewDataBinding.a
        assertTrue(list.layoutManager is LinearLayoutManager)
        assertTrue(list.adapter is SimpleBaseQuickAdapter<*>)
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun tabScreenLinksItsTwoTabsToTheirPages() {
        val b = open(TabActivity::class.java).mViewDataBinding
        assertEquals(2, b.myTabs.adapter!!.itemCount)
        // The pager's adapter count must match the two tabs.
        assertEquals(2, b.viewPager.adapter!!.count)
        // Selecting tab 1 has to move the pager to page 1.
        b.myTabs.selectTab(1)
        assertEquals(1, b.viewPager.currentItem)
    }

    @Test
    fun simpleScreenShowsItsLayout() {
        val a = open(SimpleActivity::class.java)
        assertSame(a.mViewDataBinding.root, a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    @Test
    fun fragmentScreenHoldsAFragmentAndCloses() {
        val a = open(FragmentActivity::class.java)
        // Idles the main looper so that the activity's fragment transaction has run before the
        // lookup by tag.
        ShadowLooper.idleMainLooper()
        val f = a.supportFragmentManager.findFragmentByTag("Fragment")!!
        // Pins R.id.fragmentContainer to this generated value, so any shift in resource ids fails
        // here.
        assertEquals(2131362229, R.id.fragmentContainer)
        assertEquals(R.id.fragmentContainer, f.id)
        // Binding view a is the screen's close control; tapping it finishes the activity.
        a.mViewDataBinding.a.performClick()
        assertTrue(a.isFinishing)
    }
}
