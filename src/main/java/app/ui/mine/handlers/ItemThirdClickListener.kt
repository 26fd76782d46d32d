package app.ui.mine.handlers

import android.view.View
import com.elvizo.ailtpb.ui.mine.MineFragment
import com.elvizo.ailtpb.ui.mine.WebViewActivity

/** 隐私政策 (Mine's third row): the privacy policy page. */
class ItemThirdClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        WebViewActivity.start(fragment.requireContext(), "隐私政策", WebViewActivity.PRIVACY_POLICY)
    }
}
