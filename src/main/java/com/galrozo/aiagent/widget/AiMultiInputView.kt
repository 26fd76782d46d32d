/*
 * A text input compound view whose layout and extra controls depend on the global
 * AiAgentSdk.aiInputType. init inflates one of two layouts, looks up the edit field and the
 * optional buttons, and applies the maxLength and hint attributes. It also wires a length counter,
 * a clear button and a random-fill button. A TextWatcher keeps the counter current on every text
 * change, including clear and random fill. The random button stays hidden until inputRandomList is
 * set to a non-empty list.
 */
package com.galrozo.aiagent.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.R

@SuppressLint("SetTextI18n")
class AiMultiInputView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Each is null when the inflated layout has no view with that id, and every use goes through a
     * safe call.
     */
    var inputView: EditText?
    var btnClean: View?
    var tvNumber: TextView?
    var btnRandom: TextView?

    private var hintText: CharSequence = ""
    /**
     * Reads the hint back from the EditText, so it is empty when there is no input view.
     */
    var hint: CharSequence
        get() = inputView?.hint ?: ""
        set(value) {
            hintText = value
            inputView?.hint = value
        }

    var text: CharSequence
        get() = inputView?.text ?: ""
        set(text) {
            inputView?.setText(text)
            // Moves the cursor to the end of the new text.
            inputView?.setSelection(inputView?.text?.length ?: 0)
        }

    var inputRandomList: List<String>? = null
        set(value) {
            field = value
            btnRandom?.isVisible = !value.isNullOrEmpty()
        }

    init {
        val type = AiAgentSdk.aiInputType
        if (type == AiAgentSdk.inputTypeTextRandom) {
            inflate(context, R.layout.aiagent_layout_multi_input_random, this)
        } else {
            inflate(context, R.layout.aiagent_layout_multi_input, this)
        }

        inputView = findViewById(R.id.edit)
        btnClean = findViewById(R.id.btnClean)
        tvNumber = findViewById(R.id.tvNumber)
        btnRandom = findViewById(R.id.btnRandom)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.AiMultiInputView)
        // maxLength defaults to 200. A value of 0 skips both the length filter and the initial
        // counter text.
        val maxLength = ta.getInt(R.styleable.AiMultiInputView_android_maxLength, 200)
        ta.getString(R.styleable.AiMultiInputView_android_hint)?.let {
            inputView?.hint = it
        }
        ta.recycle()

        if (maxLength != 0) {
            inputView?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            tvNumber?.setText("0/${maxLength}")
        }

        // For the plain text type the clear button and the counter are hidden, and every other
        // type shows them.
        btnClean?.visibility =
            if (type == AiAgentSdk.inputTypeText) View.GONE else View.VISIBLE

        tvNumber?.visibility =
            if (type == AiAgentSdk.inputTypeText) View.GONE else View.VISIBLE

        btnClean?.setOnClickListener {
            inputView?.setText("")
        }

        inputView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // With 15 characters and maxLength 200, this shows 15/200.
                tvNumber?.text = "${s?.length ?: 0}/$maxLength"
            }
        })

        // inputRandomList is always null here, because its initializer runs before init and no
        // caller can set it yet, so this hides the button.
        btnRandom?.isVisible = !inputRandomList.isNullOrEmpty()

        btnRandom?.setOnClickListener {
            inputRandomList?.let {
                val newText = it.random()
                inputView?.setText(newText)
                inputView?.setSelection(inputView?.length() ?: 0)
            }
        }

        hintText = inputView?.hint ?: ""
    }
}
