package app.ui.mine.handlers

import android.view.View

/**
 * A row of the Mine tab whose screen comes with the Mine issue (issue 8); until then a tap does
 * nothing.
 */
object ItemNinthClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
