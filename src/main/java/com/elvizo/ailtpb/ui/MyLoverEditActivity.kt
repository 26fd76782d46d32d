/*
 * Shows a form that creates or edits a LoverItem, and which one depends on whether the "loverItem"
 * extra is present. initView reads the item once and fills the avatar, sex tabs, text fields and
 * sound label from it. It then hands the activity, the item and an isNew flag to separate click
 * listeners for delete, avatar pick, sound select and save. start is the entry point that packs
 * the item into the Intent.
 */
package com.elvizo.ailtpb.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.galrozo.aiagent.utils.roundCenter
import app.common.view.util.ViewUtils
import app.ui.handlers.AlbumPickClickListener
import app.ui.handlers.LoverDeleteClickListener
import app.ui.handlers.LoverSaveClickListener
import app.ui.handlers.SoundSelectClickListener
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.bean.LoverItem
import com.elvizo.ailtpb.databinding.ActivityMyLoverEditBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class MyLoverEditActivity : MvvmActivity<ActivityMyLoverEditBinding, BaseViewModel>() {
    /**
     * Avatar path for the form; an empty string means no avatar yet, which shows the upload icon
     * and the 上传头像 label.
     */
    var smallPhoto: String = ""
    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_lover_edit

    }

    override fun initData() {
    }

    override fun initView() {
        // The safe cast turns a missing extra, or a value of another type, into null, and null
        // puts the whole screen into create mode.
        val item = intent.getSerializableExtra("loverItem") as? LoverItem
        val isNew = item == null

        mViewDataBinding.btnDel.visibility = if (isNew) View.GONE else View.VISIBLE
        mViewDataBinding.btnDel.setOnClickListener(LoverDeleteClickListener(this, item))
        val soundName = item?.soundName
        //头像选择
        smallPhoto = item?.smallPhoto ?: ""
        mViewDataBinding.ivUpload.visibility = if (smallPhoto.isEmpty()) View.VISIBLE else View.INVISIBLE
        mViewDataBinding.tvUpload.text = if (smallPhoto.isEmpty()) "上传头像" else "修改头像"
        mViewDataBinding.ivImg.roundCenter(ViewUtils.dp2px(100), smallPhoto)
        mViewDataBinding.ivImg.setOnClickListener(AlbumPickClickListener(this))

        val tab = listOf("男", "女")
        val sex = item?.sex ?: tab[0]
        // indexOf gives -1 when sex matches neither label, and that -1 is passed to
        // curSelectPos unchanged.
        val curPos = tab.indexOf(sex)
        mViewDataBinding.myTabs2.curSelectPos = curPos
        mViewDataBinding.myTabs2.initTabs(tab, R.layout.adapter_tab_sex, R.id.tvName)
        mViewDataBinding.etName.setText(item?.name)
        mViewDataBinding.etPreferences.setText(item?.preferences)
        mViewDataBinding.etSayMe.setText(item?.sayMe)
        mViewDataBinding.etStyle.setText(item?.style)
        mViewDataBinding.tvSoundName.text = soundName ?: "选择声音"
        // The colour follows isNullOrEmpty while the text above uses ?: only on null, so a
        // soundName of "" shows blank text in grey.
        mViewDataBinding.tvSoundName.setTextColor(Color.parseColor(if (soundName.isNullOrEmpty()) "#a6a6a6" else "#000000"))
        mViewDataBinding.layoutSound.setOnClickListener(SoundSelectClickListener(this))
        mViewDataBinding.btnSave.text = if (isNew) "创建" else "保存修改"
        mViewDataBinding.btnSave.setOnClickListener(LoverSaveClickListener(this, tab, isNew, item))
    }

    companion object {
        /**
         * Leaving item as null opens the form in create mode, with the delete button hidden and
         * the save button labelled 创建.
         */
        fun start(context: Context, item: LoverItem? = null) {
            val intent = Intent(context, MyLoverEditActivity::class.java)
            intent.putExtra("loverItem", item)
            context.startActivity(intent)
        }

    }
}
