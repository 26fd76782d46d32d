package app.recycler.animator

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import jp.wasabeef.recyclerview.animators.BaseItemAnimator

class OldChangeAnimatorListener(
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
        // true marks this as the old item of the change.
        animator.dispatchChangeFinished(holder.a, true)
        holder.a?.let { animator.k.remove(it) }
        BaseItemAnimator.a(animator)
    }

    override fun onAnimationStart(animation: Animator) {
        animator.dispatchChangeStarting(holder.a, true)
    }
}
