package app.ui.handlers

import android.graphics.Color
import com.elvizo.ailtpb.ui.MyLoverEditActivity

class LoverNameUpdateHandler(private val editActivity: MyLoverEditActivity) : Function1<String, Unit> {
    override fun invoke(inputStr: String) {
        editActivity.mViewDataBinding.tvSoundName.text = inputStr
        editActivity.mViewDataBinding.tvSoundName.setTextColor(Color.parseColor("#000000"))
    }
}
