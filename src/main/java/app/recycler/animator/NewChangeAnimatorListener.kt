/*
 * Listener for the new holder's side of a change animation. On finish it detaches itself, restores
 * alpha and translation to rest values, dispatches with oldItem false, removes a non-null holder
 * from changeAnimations, then calls dispatchFinishedWhenDone.
 */
package app.recycler.animator

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.animators.BaseItemAnimator

class NewChangeAnimatorListener(
    private val animator: BaseItemAnimator,
    private val holder: RecyclerView.ViewHolder?,
    private val viewAnimator: ViewPropertyAnimator,
    private val view: View
) : BaseItemAnimator.AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        viewAnimator.setListener(null)
        view.alpha = 1.0f
        view.translationX = 0.0f
        view.translationY = 0.0f
        animator.dispatchChangeFinished(holder, false)
        // The holder may be null; removal is then skipped, while both dispatches still receive
        // null.
        holder?.let { animator.changeAnimations.remove(it) }
        animator.dispatchFinishedWhenDone()
    }

    override fun onAnimationStart(animation: Animator) {
        animator.dispatchChangeStarting(holder, false)
    }
}
