package app.ui.mine.handlers

import android.view.View
import com.elvizo.ailtpb.ui.mine.MineFragment
import com.elvizo.ailtpb.ui.mine.WebViewActivity

/** 用户协议 (Mine's second row): the user agreement page. */
class ItemSecondClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        WebViewActivity.start(fragment.requireContext(), "用户协议", WebViewActivity.USER_AGREEMENT)
    }
}
