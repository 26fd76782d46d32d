/*
 * Builds a labelled input row by inflating view_input_item into itself and styling its edit field,
 * unit icon and title from InputItemView XML attributes. The constructor reads every attribute
 * with a default, feeds them through the same setEditConfig and setUnitTextView calls that code
 * can use later, then recycles the TypedArray. Both setters take nullable arguments and change
 * only what is non-null, so a caller can update one property without touching the others.
 */
package com.elvizo.ailtpb.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.graphics.toColorInt
import com.elvizo.ailtpb.R
import app.common.view.util.ViewUtils

class InputItemView constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    var editView: EditText? = null
    var unitImage: ImageView? = null
    var unitTextView: TextView? = null

    init {
        // The layout is attached to this view, so the findViewById calls below search its inflated
        // children; a missing id leaves the field null and the null-safe calls then skip it.
        LinearLayout.inflate(context, R.layout.view_input_item, this)
        editView = findViewById(R.id.ed_view)
        unitImage = findViewById(R.id.iv_unit)
        unitTextView = findViewById(R.id.tv_title)
        val obtainStyledAttributes: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.InputItemView)
        //提示文案
        val hintText = obtainStyledAttributes.getString(R.styleable.InputItemView_editHintStr)?:"请输入"
        //是否加粗
        val textIsBold: Boolean = obtainStyledAttributes.getBoolean(
            R.styleable.InputItemView_ie_text_isBold,
            false
        )
        //字符串最大数量
        val textMaxCount =
            obtainStyledAttributes.getInt(R.styleable.InputItemView_ie_text_maxCount, 0)
        //输入框类型
        val type =
            obtainStyledAttributes.getInt(R.styleable.InputItemView_ie_text_hint_type, InputType.TYPE_CLASS_TEXT)

        //输入框Hint
        val textHintColor =
            obtainStyledAttributes.getColor(
                R.styleable.InputItemView_ie_text_hint_color,
                "#666666".toColorInt()
            )
        //输入框文本色
        val textColor =
            obtainStyledAttributes.getColor(
                R.styleable.InputItemView_ie_text_color,
                "#333333".toColorInt()
            )
        //输入框字体
        val textSize =
            obtainStyledAttributes.getDimension(
                R.styleable.InputItemView_ie_text_size,
                ViewUtils.sp2pxOfFloat(14F)
            )
        //单位图标
        val unitImageId =
            obtainStyledAttributes.getResourceId(R.styleable.InputItemView_ie_unit_image, 0)
        //单位标题
        val titleStr =
            obtainStyledAttributes.getString(R.styleable.InputItemView_unitTextStr) ?: ""
        //单位标题加粗
        val titleIsBold =
            obtainStyledAttributes.getBoolean(
                R.styleable.InputItemView_ie_unit_right_title_isBold,
                false
            )
        //单位标题颜色
        val titleColorId =
            obtainStyledAttributes.getColor(
                R.styleable.InputItemView_ie_unit_right_title_color,
                "#333333".toColorInt()
            )
        //单位标题字体
        val titleSize =
            obtainStyledAttributes.getDimension(
                R.styleable.InputItemView_ie_unit_right_title_size,
                ViewUtils.sp2pxOfFloat(14F)
            )
        // Passes an empty string as text, which clears the field and sets the cursor to 0; the
        // default max count of 0 sets no length filter, and sizes from getDimension are already in
        // pixels, with 14sp converted as the default.
        setEditConfig("", textColor, textMaxCount, hintText, textHintColor, textSize, textIsBold,type)
        // Without the ie_unit_image attribute the resource id passed here is 0.
        setUnitImage(unitImageId)
        // The title defaults to an empty string and its size, like the edit field's, is passed in
        // pixels.
        setUnitTextView(title = titleStr, isBold = titleIsBold, textColor = titleColorId, textSize = titleSize)
        //回收资源
        obtainStyledAttributes.recycle()

    }

    /**
     * 设置里输入框的其他属性
     *  @param text 默认文本
     * @param textColor 字符串颜色
     * @param maxCount 最大字符数
     * @param hintStr 提前文本
     * @param hintColor 字符串颜色
     * @param textSize 字符串尺寸
     * @param isBold 是否加粗
     * @param hintType 输入框类型
     */
    fun setEditConfig(
        text: String? = null,
        @ColorInt textColor: Int? = null,
        maxCount: Int? = null,
        hintStr: String? = null,
        @ColorInt hintColor: Int? = null,
        textSize: Float? = null,
        isBold: Boolean? = null,
        hintType:Int?=null
    ) {
        // The cursor moves to the end of what the field holds after setText, falling back to the
        // given string's length when the text reads null.
        text?.let {
            //赋值
            editView?.setText(it)
            //移动光标
            editView?.setSelection(editView?.text?.length ?: it.length)
        }
        // 0 removes every input filter, any other value installs a single LengthFilter, e.g. 20
        // stops typing past 20 characters; filters are set after the text, so text given in the
        // same call is not cut to the limit.
        maxCount?.let {
            editView?.filters = if (it == 0) {
                emptyArray()
            } else {
                arrayOf<InputFilter>(InputFilter.LengthFilter(it))
            }
        }
        isBold?.let {
            // isFakeBoldText draws thicker strokes with the current font instead of switching to a
            // bold typeface.
            editView?.paint?.isFakeBoldText = isBold
        }
        textColor?.let {
            editView?.setTextColor(it)
        }
        hintColor?.let {
            editView?.setHintTextColor(it)
        }
        hintStr?.let {
            editView?.hint = it
        }
        textSize?.let {
            // The size is read as pixels, so callers must convert sp or dp first, as the
            // constructor does through getDimension.
            editView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
        }
        hintType?.let {
            // The value replaces the field's whole input type; the XML default is plain text.
            editView?.inputType=it
        }

    }


    /**
     * Both getters return an empty string when the field is missing or its hint or text is null.
     */
    fun getHintStr() :String{
        return editView?.hint?.toString() ?: ""
    }
    fun getInputStr() :String{
        return editView?.text?.toString() ?: ""
    }
    /**
     * 设置单位图标
     */
    fun setUnitImage(@DrawableRes res: Int) {
        // Takes a drawable resource id; the other overload takes a Drawable, where null clears the
        // icon.
        unitImage?.setImageResource(res)
    }

    /**
     * 设置单位图标
     */
    fun setUnitImage(drawable: Drawable?) {
        unitImage?.setImageDrawable(drawable)
    }

    /**
     * 设置单位文本
     */
    fun setUnitTextView(
        title: String? = null,
        isBold: Boolean? = null,
        @ColorInt textColor: Int? = null,
        textSize: Float? = null
    ) {
        // As in setEditConfig, each null argument leaves that part of the title unchanged.
        title?.let {
            unitTextView?.text = it
        }
        isBold?.let {
            unitTextView?.paint?.isFakeBoldText = isBold
        }
        textColor?.let {
            unitTextView?.setTextColor(textColor)
        }
        textSize?.let {
            unitTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
        }

    }
}
