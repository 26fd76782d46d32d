package app.recycler.animator

import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.animators.BaseItemAnimator

// BaseItemAnimator (recyclerview-animators 4.0.2) keeps the holders it moves and changes in private
// lists; the listeners take theirs out by the lists' real names.
@Suppress("UNCHECKED_CAST")
private fun BaseItemAnimator.running(name: String) = BaseItemAnimator::class.java.getDeclaredField(name)
    .apply { isAccessible = true }.get(this) as ArrayList<RecyclerView.ViewHolder>

internal val BaseItemAnimator.moveAnimations get() = running("moveAnimations")
internal val BaseItemAnimator.changeAnimations get() = running("changeAnimations")

/** As BaseItemAnimator's private dispatchFinishedWhenDone: all done once nothing runs. */
internal fun BaseItemAnimator.dispatchFinishedWhenDone() {
    if (!isRunning) dispatchAnimationsFinished()
}
