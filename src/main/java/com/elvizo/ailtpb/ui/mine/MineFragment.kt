/*
 * Builds the "mine" tab. initView decides which rows are visible and attaches a handler to each,
 * initData loads a feed ad into frameContainer, and onResume refreshes the login name, avatar,
 * real-name label and notification toggle. Several rows depend on AiClick.canUse and the server
 * value "telNumber", and some dividers copy the visibility of rows set just before them. Login
 * state is read again when the activity started through loginLauncher returns and whenever the
 * hidden fragment is shown.
 */
package com.elvizo.ailtpb.ui.mine

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.main.core.chat.AdManager
import app.ui.mine.handlers.ContactEntryClickListener
import app.ui.mine.handlers.ItemFifthClickListener
import app.ui.mine.handlers.ItemFirstClickListener
import app.ui.mine.handlers.ItemFourthClickListener
import app.ui.mine.handlers.ItemNinthClickListener
import app.ui.mine.handlers.ItemSecondClickListener
import app.ui.mine.handlers.ItemSeventhClickListener
import app.ui.mine.handlers.ItemThirdClickListener
import app.ui.mine.handlers.MineClickListener
import app.ui.mine.handlers.NotificationToggleClickListener
import app.ui.mine.handlers.RealNameClickListener
import com.hhjz.adlib.HHADSDK
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.databinding.FragmentMineBinding
import lib.youth.mode.core.data.prefs.YouthModePrefs
import app.common.ToastUtils
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.AiSdk

class MineFragment : MvvmFragment<FragmentMineBinding, BaseViewModel>() {

    /**
     * This is a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires. The callback ignores the result code and only reloads login
     * state.
     */
    val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        refreshLoginStatus()
    }

    @SuppressLint("SetTextI18n")
    fun refreshLoginStatus(){
        var userInfo=HHADSDK.getUserInfo(mActivity)
        if(userInfo!=null&&!userInfo.isVisitor()){
            if(!TextUtils.isEmpty(userInfo.getNikeName())){
                mViewDataBinding.textLogin.setText(""+userInfo.getNikeName())
            }else if(!TextUtils.isEmpty(userInfo.phoneNo)){
                mViewDataBinding.textLogin.setText(""+userInfo.phoneNo)
            }else{
                mViewDataBinding.textLogin.setText("")
            }

            mViewDataBinding.imageAvatar.setImageResource(R.drawable.icon_mine_login)
        }else{
            mViewDataBinding.imageAvatar.setImageResource(R.drawable.icon_mine_unlogin)
            mViewDataBinding.textLogin.setText("立即登录")
        }
    }


    override fun getViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun getBindingVariable() = 1

    override fun getLayoutId() = R.layout.fragment_mine

    override fun initData() {
        var container = mViewDataBinding.frameContainer
        // Places the feed in frameContainer using the container's own context, with the label
        // "我的信息流" and no callback.
        AdManager.getInstance().showFeed(container.context, container, 1, "我的信息流",null)
    }

    override fun initListener() {
    }

    override fun initView(view: View) {
        // The two literals are equal, so the divider and the eighth row are always visible and the
        // notification toggle always gets its listener.
        mViewDataBinding.dividerTwo.setVisibility(if("oppo"=="oppo") View.VISIBLE else View.GONE)
        mViewDataBinding.itemEighth.setVisibility(if("oppo"=="oppo") View.VISIBLE else View.GONE)
        if("oppo"=="oppo"){
            mViewDataBinding.itemEighth.setSelected(YouthModePrefs.isNotificationEnabled(requireContext()))
            mViewDataBinding.itemEighth.setOnClickListener(
                NotificationToggleClickListener(this@MineFragment)
            )
        }
        val mActivity = requireActivity()
        // The contact row is made visible only when AiClick.canUse allows it and the server
        // returns a non-empty "telNumber". Otherwise the row keeps the visibility its layout gives
        // it.
        if(AiClick.canUse(mActivity)){
            var telNumber = HHADSDK.getServerValueByKey(
                requireContext(),
                "telNumber"
            )
            if(!TextUtils.isEmpty(telNumber)){
                mViewDataBinding.itemSixth.setVisibility(View.VISIBLE)
                mViewDataBinding.itemSixth.setOnClickListener(
                    ContactEntryClickListener(this@MineFragment)
                )
            }
            mViewDataBinding.constraintRoot.setVisibility(View.VISIBLE)
            mViewDataBinding.constraintRoot.setOnClickListener(MineClickListener(this@MineFragment))
        }
        mViewDataBinding.layoutActions.setVisibility(if(AiClick.canUse(requireActivity())) View.VISIBLE else View.GONE)
        // These lines depend on their order. dividerOne and itemNinth copy the visibility of
        // layoutActions, and dividerThree then copies itemNinth, so moving a line would read a
        // stale value.
        mViewDataBinding.dividerOne.setVisibility(if(mViewDataBinding.layoutActions.visibility==View.VISIBLE) View.VISIBLE else View.GONE)
        mViewDataBinding.itemNinth.setVisibility(if(mViewDataBinding.layoutActions.visibility==View.VISIBLE) View.VISIBLE else View.GONE)
        mViewDataBinding.dividerThree.setVisibility(if(mViewDataBinding.itemNinth.visibility==View.VISIBLE) View.VISIBLE else View.GONE)
        mViewDataBinding.layoutActions.setOnClickListener(RealNameClickListener(this@MineFragment))
        // Both toggles store their saved state as the view's selected flag: sound comes from
        // ToastUtils and notifications come from YouthModePrefs.
        mViewDataBinding.itemSeventh.setSelected(ToastUtils.isSoundEnabled(requireActivity()))
        mViewDataBinding.itemSeventh.setOnClickListener(
            ItemSeventhClickListener(this@MineFragment)
        )
        mViewDataBinding.itemNinth.setOnClickListener(ItemNinthClickListener)
        mViewDataBinding.itemFirst.setOnClickListener(
            ItemFirstClickListener(this@MineFragment)
        )
        mViewDataBinding.itemSecond.setOnClickListener(
            ItemSecondClickListener(this@MineFragment)
        )
        mViewDataBinding.itemThird.setOnClickListener(
            ItemThirdClickListener(this@MineFragment)
        )
        mViewDataBinding.itemFourth.setOnClickListener(
            ItemFourthClickListener(this@MineFragment)
        )
        mViewDataBinding.itemFifth.setOnClickListener(ItemFifthClickListener)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not trigger onResume by itself, so it is called here to
        // refresh the same state.
        if(!hidden)
            onResume()


    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        refreshLoginStatus()
        val userInfo = AiSdk.userInfo
        // Reads AiSdk.userInfo, not the HHADSDK user that refreshLoginStatus uses. A null user or
        // one with no real name shows "未认证", and any other user shows "已认证".
        mViewDataBinding.textVersion.setText(if(userInfo==null||!userInfo.hasRealName()) "未认证" else "已认证")
        mViewDataBinding.itemEighth.setSelected(YouthModePrefs.isNotificationEnabled(requireContext()))
    }
}
