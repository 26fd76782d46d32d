/*
 * Shows a web page whose title and url arrive as Intent extras. start builds that Intent, and the
 * two constants name local asset pages to pass as url.
 */
package com.elvizo.ailtpb.ui.mine

import android.content.Context
import android.content.Intent
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.databinding.ActivityWebviewBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/** Shows a page (the user agreement, the privacy policy) under its title. */
class WebViewActivity : MvvmActivity<ActivityWebviewBinding, BaseViewModel>() {
    override fun getViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun getBindingVariable() = 1

    override fun getLayoutId() = R.layout.activity_webview

    override fun initView() {
        // A missing title extra leaves the title empty.
        mViewDataBinding.titleText.text = intent.getStringExtra("title")
        mViewDataBinding.backButton.setOnClickListener { finish() }
        // A missing url extra is loaded as an empty string.
        mViewDataBinding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun initData() {
    }

    companion object {
        const val USER_AGREEMENT = "file:///android_asset/mine_user_agreement.html"
        const val PRIVACY_POLICY = "file:///android_asset/mine_privacy_policy.html"

        /**
         * The extra keys set here must match the ones initView reads.
         */
        fun start(context: Context, title: String, url: String) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java).putExtra("title", title).putExtra("url", url)
            )
        }
    }
}
