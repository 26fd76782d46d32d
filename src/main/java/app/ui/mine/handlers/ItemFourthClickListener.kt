/*
 * Click handler holding the Mine fragment, which supplies the context and starts the feedback
 * screen.
 */
package app.ui.mine.handlers

import android.content.Intent
import android.view.View
import com.elvizo.ailtpb.ui.mine.MineFragment
import com.elvizo.ailtpb.ui.mine.SuggestionActivity

/** 意见反馈 (Mine's fourth row): the feedback screen. */
class ItemFourthClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // requireContext throws if the fragment is detached at click time.
        fragment.startActivity(Intent(fragment.requireContext(), SuggestionActivity::class.java))
    }
}
