/*
 * A composite input row: an edit field followed by a unit image and a unit label, all inflated
 * from one layout into this LinearLayout. The constructor reads the styled attributes, with a
 * default for each one missing, and passes them through the same setters callers use later. Each
 * setter changes only the properties whose argument is non-null, so setEdit(hint = "x") changes
 * the hint and leaves the rest as they are.
 */
package com.galrozo.aiagent.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.galrozo.aiagent.R

import app.common.view.util.ViewUtils

class InputItemView : LinearLayout {

    constructor(context: Context) : this(context, null)
    /**
     * The child views are assigned here because a secondary constructor body runs after the
     * property initializers below, so their null defaults do not overwrite these lookups.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.aiagent_layout_input_item, this)
        editView = findViewById(R.id.edit)
        unitImage = findViewById(R.id.ivUnit)
        unitTextView = findViewById(R.id.tvUnit)
        val array = context.obtainStyledAttributes(attrs, R.styleable.InputItemView)
        val editHint = array.getString(R.styleable.InputItemView_editHintStr) ?: "请输入"
        val editBold = array.getBoolean(R.styleable.InputItemView_editBold, false)
        val editLimit = array.getInt(R.styleable.InputItemView_editLimit, 0)
        val editInputType = array.getInt(R.styleable.InputItemView_android_inputType, InputType.TYPE_CLASS_TEXT)
        val editHintColor = array.getColor(R.styleable.InputItemView_editHintColor, Color.parseColor("#666666"))
        val editTextColor = array.getColor(R.styleable.InputItemView_editTextColor, Color.parseColor("#333333"))
        // getDimension returns pixels, both from the attribute and from the 14sp fallback
        // converted by sp2pxOfFloat, which is why the setters apply sizes with COMPLEX_UNIT_PX.
        val textSize = array.getDimension(R.styleable.InputItemView_editTextSize, ViewUtils.sp2pxOfFloat(14f))
        // Zero means no unitImage attribute was given.
        val unitImageRes = array.getResourceId(R.styleable.InputItemView_unitImage, 0)
        val unitStr = array.getString(R.styleable.InputItemView_unitTextStr) ?: ""
        val unitTextColor = array.getColor(R.styleable.InputItemView_unitTextColor, Color.parseColor("#333333"))
        val unitStrSize = array.getDimension(R.styleable.InputItemView_unitStrSize, ViewUtils.sp2pxOfFloat(14f))
        val unitBold = array.getBoolean(R.styleable.InputItemView_unitBold, false)
        setEdit(text = "", hint = editHint, bold = editBold, maxEms = editLimit, inputType = editInputType,
            hintColor = editHintColor, textColor = editTextColor, textSize = textSize)
        setUnitImage(unitImageRes)
        setUnitText(text = unitStr, textColor = unitTextColor, textSize = unitStrSize, bold = unitBold)
        // Recycled only after every attribute has been read, since the TypedArray must not be read
        // once recycled.
        array.recycle()
    }

    var editView: EditText? = null
    var unitImage: ImageView? = null
    var unitTextView: TextView? = null

    /**
     * Empty string when the field is missing or holds no text, never null.
     */
    val inputStr: String
        get() {
            return editView?.text?.toString() ?: ""
        }

    val hintStr: String
        get() {
            return editView?.hint?.toString() ?: ""
        }

    fun setEdit(
        text: String? = null,
        @ColorInt textColor: Int? = null,
        maxEms: Int? = null,
        hint: String? = null,
        @ColorInt hintColor: Int? = null,
        textSize: Float? = null,
        bold: Boolean? = null,
        inputType: Int? = null
    ) {
        // A null argument means leave that property unchanged, while an empty string still
        // replaces the text.
        text?.let { editView?.setText(text) }
        maxEms?.let { editView?.maxEms = maxEms }
        bold?.let { editView?.paint?.isFakeBoldText = bold }
        textColor?.let { editView?.setTextColor(textColor) }
        hintColor?.let { editView?.setHintTextColor(hintColor) }
        hint?.let { editView?.hint = hint }
        // Sizes are taken as raw pixels, so 42f sets 42px regardless of screen density.
        textSize?.let { editView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize) }
        inputType?.let { editView?.inputType = inputType }
    }

    fun setUnitText(
        text: String? = null,
        @ColorInt textColor: Int? = null,
        textSize: Float? = null,
        bold: Boolean? = null
    ) {
        text?.let { unitTextView?.text = text }
        bold?.let { unitTextView?.paint?.isFakeBoldText = bold }
        textColor?.let { unitTextView?.setTextColor(textColor) }
        textSize?.let { unitTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize) }
    }

    /**
     * Resource 0, which the constructor passes when no image attribute is set, goes straight to
     * setImageResource.
     */
    fun setUnitImage(@DrawableRes res: Int = 0) {
        unitImage?.setImageResource(res)
    }

    fun setUnitImage(res: Drawable? = null) {
        unitImage?.setImageDrawable(res)
    }
}
