package app.ui.mine.handlers

import android.content.Intent
import android.view.View
import com.elvizo.ailtpb.ui.mine.AboutUsActivity

/** 关于我们 (Mine's fifth row): the about screen. */
object ItemFifthClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        v!!.context.startActivity(Intent(v.context, AboutUsActivity::class.java))
    }
}
