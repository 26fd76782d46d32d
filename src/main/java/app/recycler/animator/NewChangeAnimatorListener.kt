package app.recycler.animator

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import jp.wasabeef.recyclerview.animators.BaseItemAnimator

class NewChangeAnimatorListener(
    private val animator: BaseItemAnimator,
    private val holder: BaseItemAnimator.c,
    private val viewAnimator: ViewPropertyAnimator,
    private val view: View
) : BaseItemAnimator.b() {

    override fun onAnimationEnd(animation: Animator) {
        // Detach first so later animations on this view skip this listener.
        viewAnimator.setListener(null)
        view.alpha = 1.0f
        view.translationX = 0.0f
        view.translationY = 0.0f
        // false marks this as the new item of the change.
        animator.dispatchChangeFinished(holder.b, false)
        holder.b?.let { animator.k.remove(it) }
        BaseItemAnimator.a(animator)
    }

    override fun onAnimationStart(animation: Animator) {
        animator.dispatchChangeStarting(holder.b, false)
    }
}
