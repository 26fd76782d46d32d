/*
 * Each page is built by newInstance from a shot index and a StoryboardInfo in its arguments, and
 * initView fills the text field and image from that info. Text edits and picture picks both report
 * the index, the latest text and the image path to one listener kept in the companion object.
 * Every instance shares that listener, so a later setOnDataChange replaces it for all pages. The
 * fragment never writes back to the StoryboardInfo it was given.
 */
package com.galrozo.aiagent.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.galrozo.aiagent.BR
import com.galrozo.aiagent.R
import com.galrozo.aiagent.bean.StoryboardInfo
import com.galrozo.aiagent.databinding.AiagentFragmentStoryboardVideoBinding
import com.galrozo.aiagent.utils.PictureSelectorHelper
import com.galrozo.aiagent.utils.roundCenter
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import app.common.view.util.ViewUtils

/**
 * One shot of a storyboard video: its text and its image; each edit goes to the listener set with
 * setOnDataChange, with the shot's index.
 */
class StoryboardVideoFragment : MvvmFragment<AiagentFragmentStoryboardVideoBinding, BaseViewModel>() {

    companion object {
        /**
         * Shared by all instances; until setOnDataChange runs it is null, and edits are reported
         * nowhere.
         */
        private var onDataChange: ((index: Int, inputStr: String?, selectImagePath: String?) -> Unit)? = null

        fun setOnDataChange(listener: (index: Int, inputStr: String?, selectImagePath: String?) -> Unit) {
            onDataChange = listener
        }

        fun newInstance(index: Int, info: StoryboardInfo) = StoryboardVideoFragment().apply {
            arguments = bundleOf("index" to index, "info" to info)
        }
    }

    override fun getLayoutId() = R.layout.aiagent_fragment_storyboard_video

    override fun getBindingVariable() = BR.baseViewModel

    override fun getViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView(view: View) {
        val index = requireArguments().getInt("index")
        // requireArguments throws when there are no arguments, and the cast fails without a
        // StoryboardInfo, so pages come from newInstance.
        val info = requireArguments().getSerializable("info") as StoryboardInfo
        // A local copy of the path that picks update, so later text edits report the picked image
        // rather than the one from the arguments.
        var selectImagePath = info.selectImagePath
        fun showImage() {
            // A null or empty path leaves the image view as it is and shows the select label. A
            // set path hides the label and draws the image with 12dp rounded corners.
            selectImagePath?.takeIf { it.isNotEmpty() }?.let {
                mViewDataBinding.ivImg.roundCenter(ViewUtils.dp2px(12), it)
            }
            mViewDataBinding.tvSelect.visibility = if (selectImagePath.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        info.inputHintStr?.let { mViewDataBinding.edit1.hint = it }
        // setText runs before the watcher is attached, so filling the field does not report a
        // change.
        mViewDataBinding.edit1.setText(info.inputStr ?: "")
        mViewDataBinding.edit1.doAfterTextChanged {
            onDataChange?.invoke(index, it?.toString(), selectImagePath)
        }
        showImage()
        val select = View.OnClickListener {
            PictureSelectorHelper.selectPhotoRealPath(requireActivity()) {
                selectImagePath = it
                showImage()
                // The current text is read from the field, since no separate copy of it is kept.
                onDataChange?.invoke(index, mViewDataBinding.edit1.text.toString(), it)
            }
        }
        mViewDataBinding.tvSelect.setOnClickListener(select)
        // The label and the image both open the picker, so tapping a picked image replaces it.
        mViewDataBinding.ivImg.setOnClickListener(select)
    }

    override fun initData() {}
}
