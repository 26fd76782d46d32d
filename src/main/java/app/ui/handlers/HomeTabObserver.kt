/*
 * Turns an observed tab index into a fragment switch inside R.id.frameLayout. Each fragment is
 * created lazily and stored on MainActivity, so later switches reuse it. The activity's
 * currentFragment tracks what is on screen. A switch hides that fragment and then adds or shows
 * the target instead of replacing it, so hidden fragments keep their views and state. After a
 * switch, an interstitial may load, gated by the activity's skipAd flag and a timestamp shared
 * through AdThrottle.
 */
package app.ui.handlers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.chat.AdLoadCallback
import app.chat.AdThrottle
import com.hhjz.adlib.HHADSDK
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.ui.MainActivity
import com.elvizo.ailtpb.ui.fragment.LoverFragment
import com.elvizo.ailtpb.ui.fragment.ChatHistoryFragment
import com.elvizo.ailtpb.ui.home.HomeFragment
import com.elvizo.ailtpb.ui.mine.MineFragment

class HomeTabObserver(private val activity: MainActivity) : Observer<Int> {
    override fun onChanged(index: Int) {
        var target: Fragment? = null
        // Indexes 0 to 3 map to home, lover, chat history and mine. Any other index leaves target
        // null, so nothing below runs, not even the skipAd reset.
        when(index) {
            0 -> {
                if (activity.homeFragment == null) {
                    activity.homeFragment = HomeFragment()
                }
                target = activity.homeFragment
            }
            1 -> {
                if (activity.loverFragment == null) {
                    activity.loverFragment = LoverFragment()
                }
                target = activity.loverFragment
            }
            2 -> {
                if (activity.chatHistoryFragment == null) {
                    activity.chatHistoryFragment = ChatHistoryFragment()
                }
                target = activity.chatHistoryFragment
            }
            3 -> {
                if (activity.mineFragment == null) {
                    activity.mineFragment = MineFragment()
                }
                target = activity.mineFragment
            }
        }

        if (target != null) {
            // Reselecting the fragment already shown matches neither branch, so no transaction
            // runs, but the ad check below still happens.
            if (activity.currentFragment != null && activity.currentFragment != target) {
                val transaction = activity.mFragmentManager!!.beginTransaction()
                if (!target.isAdded) {
                    // The fragment's simple class name is its tag. commitAllowingStateLoss lets
                    // the switch go through even after the activity has saved its state.
                    transaction.hide(activity.currentFragment!!).add(R.id.frameLayout, target, target.javaClass.simpleName).commitAllowingStateLoss()
                } else {
                    transaction.hide(activity.currentFragment!!).show(target).commitAllowingStateLoss()
                }
                activity.currentFragment = target
            } else if (activity.currentFragment == null) {
                val transaction = activity.mFragmentManager!!.beginTransaction()
                transaction.add(R.id.frameLayout, target, target.javaClass.simpleName).commit()
                activity.currentFragment = target
            }

            // skipAd suppresses the ad for one tab change only, because it is cleared after every
            // change that resolves a target.
            if (!activity.skipAd) {
                val adThrottle = AdThrottle.get()
                val currentTimeMillis = System.currentTimeMillis()
                // at most one interstitial load every 500 ms
                if (currentTimeMillis - adThrottle.lastLoadTime > 500L) {
                    adThrottle.lastLoadTime = currentTimeMillis
                    // Ad slot ids are offset by four from the tab index, so tab 2 loads slot
                    // "cp6".
                    HHADSDK.loadInner(activity, "cp" + (index + 4), "首页点击TAB切换展示插屏", AdLoadCallback(adThrottle, null))
                }
            }
            activity.skipAd = false
        }
    }
}
