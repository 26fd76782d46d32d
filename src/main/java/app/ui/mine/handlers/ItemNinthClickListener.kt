package app.ui.mine.handlers

import android.content.Intent
import android.view.View
import com.elvizo.ailtpb.ui.mine.InfoActivity

/** 个人信息 (Mine's row beside the real-name row): the personal information screen. */
object ItemNinthClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        v!!.context.startActivity(Intent(v.context, InfoActivity::class.java))
    }
}
