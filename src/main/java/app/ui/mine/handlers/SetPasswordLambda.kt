package app.ui.mine.handlers

import com.elvizo.ailtpb.ui.mine.MineFragment
import lib.image.ImageLoader

class SetPasswordLambda(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        val intent = android.content.Intent(fragment.requireContext(), com.galrozo.qingshaonian.SetPasswordActivity::class.java)
        // isSet is true when no token is stored; null and empty count alike.
        intent.putExtra("isSet", ImageLoader.getToken(fragment.requireContext()).isNullOrEmpty())
        intent.putExtra("isTeenager", true)
        fragment.startActivity(intent)
    }
}
