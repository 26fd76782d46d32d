package app.ui.mine.handlers

import android.view.View
import com.elvizo.ailtpb.ui.mine.MineFragment

/**
 * A row of the Mine tab whose screen comes with the Mine issue (issue 8); until then a tap does
 * nothing.
 */
class ItemSecondClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
