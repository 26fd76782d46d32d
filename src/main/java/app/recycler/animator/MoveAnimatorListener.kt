/*
 * Listener for one item's move animation in a BaseItemAnimator. Start and end are forwarded as
 * move dispatches, and on end the holder leaves moveAnimations before dispatchFinishedWhenDone
 * runs.
 */
package app.recycler.animator

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.animators.BaseItemAnimator

class MoveAnimatorListener(
    private val animator: BaseItemAnimator,
    private val holder: RecyclerView.ViewHolder,
    private val fromX: Int,
    private val view: View,
    private val fromY: Int,
    private val viewAnimator: ViewPropertyAnimator
) : BaseItemAnimator.AnimatorListenerAdapter() {

    /**
     * Cancel resets only the axes that had a nonzero start offset, for example fromX = 0 and fromY
     * = 40 resets just translationY; onAnimationEnd still follows for the bookkeeping.
     */
    override fun onAnimationCancel(animation: Animator) {
        if (fromX != 0) {
            view.translationX = 0.0f
        }
        if (fromY != 0) {
            view.translationY = 0.0f
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        // A view reuses its ViewPropertyAnimator, so detaching this listener first keeps it from
        // firing for that view's next animation.
        viewAnimator.setListener(null)
        animator.dispatchMoveFinished(holder)
        animator.moveAnimations.remove(holder)
        animator.dispatchFinishedWhenDone()
    }

    override fun onAnimationStart(animation: Animator) {
        animator.dispatchMoveStarting(holder)
    }
}
