/*
 * A TextView that reveals text one character at a time on a Timer, posting each step to the UI
 * thread. showTextWithAnim starts from oldText, stops any earlier run through reInitAnim, and
 * schedules a task at a random period of 50 to 99 ms chosen once per call. timeTask, onAnimStart
 * and onAnimEnd live in the companion, so every instance shares them.
 */
package com.galrozo.aiagent.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random

class AiResultTextView(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    private var curShowPos = 0
    private var showText: CharSequence = ""

    companion object {
        var timeTask: TimerTask? = null
        var onAnimStart: (() -> Unit)? = null
        var onAnimEnd: (() -> Unit)? = null
    }

    var onAnim: ((CharSequence) -> Unit)? = null

    private var timer: Timer? = Timer()

    fun reInitAnim() {
        timeTask?.cancel()
        timer?.cancel()
        timer = null
    }

    fun showTextWithAnim(text: CharSequence, oldText: CharSequence? = null) {
        showText = text
        val textLength = text.length
        if (textLength == 0) {
            setText("")
            return
        }

        setText(oldText ?: "")
        curShowPos = oldText?.length ?: 0
        // 动画播放完成
        if (oldText == showText) {
            onAnimEnd?.invoke()
            return
        }

        reInitAnim()

        timer = Timer()

        val task = object : TimerTask() {
            override fun run() {
                post {
                    // Going from oldText Hel to text Hello, the ticks show Hell and then Hello.
                    // The next tick cancels the timer and calls onAnimEnd.
                    if (curShowPos < showText.length) {
                        curShowPos++
                        val subText = showText.take(curShowPos)
                        setText(subText)
                        onAnim?.invoke(subText)
                        // 动画开始
                        if (curShowPos == 1) {
                            onAnimStart?.invoke()
                        }
                    } else if (curShowPos == showText.length) {
                        timeTask?.cancel()
                        timer?.cancel()
                        timer = null
                        onAnimEnd?.invoke()
                    }
                }
            }
        }
        timeTask = task
        timer?.schedule(task, 0, Random.nextLong(50, 100))
    }
}
