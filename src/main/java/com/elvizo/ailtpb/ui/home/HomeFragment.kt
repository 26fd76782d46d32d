/*
 * Builds the home screen: a banner with a page for each of up to eight built-in lovers from
 * LoverCatalog, followed by a privacy dialog while consent is still missing. Each page is inflated
 * from item_lover in onCreateHolder and filled in onBindView by looking up its views by id. The
 * page shows the background, identity, name, sex marker, a horizontal list of type tags and the
 * preferences text. It also wires a contact button to LoverClickListener. The privacy check runs
 * after the banner is set up, on every initView.
 */
package com.elvizo.ailtpb.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvizo.ailtpb.R
import com.elvizo.ailtpb.bean.LoverItem
import com.elvizo.ailtpb.databinding.FragmentHomeBinding
import com.galrozo.aiagent.utils.SimpleBindQuickAdapter
import com.svkj.basemvvm.base.MvvmFragment
import com.youth.banner.adapter.BannerAdapter
import app.chat.DialogHelper
import app.chat.LoverCatalog
import app.dialog.MessageDialog
import lib.app.main.ui.home.LoverClickListener
import lib.app.main.ui.home.TypeItemBinder
import app.common.view.util.ViewUtils
import com.galrozo.aiagent.utils.loadLocalRes

class HomeFragment : MvvmFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * Holds no view references, so onBindView finds each child view by id on every bind.
     */
    class HomeLoverViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getBindingVariable(): Int {
        return 3
    }

    override fun getViewModel(): HomeViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }

    override fun initView(view: View) {
        val banner = mViewDataBinding.banner
        // This is the whole catalog, user-added lovers included; the filter below drops those.
        val lovers = LoverCatalog.getLoverList().data
        banner.setAdapter(object :
            BannerAdapter<LoverItem, HomeLoverViewHolder>(lovers.filter { !it.isUserAdd }.take(8)) {
            override fun onBindView(
                holder: HomeLoverViewHolder,
                data: LoverItem?,
                position: Int,
                size: Int
            ) {
                // A null data item leaves the page as it was inflated or last bound.
                holder.itemView?.apply {
                    data?.let {
                        this.findViewById<ImageView>(R.id.ivBg).apply {
                            val context = this.context
                            // bgPhoto is a drawable resource name resolved when the page is bound,
                            // and a null name is passed as an empty string, for which
                            // getIdentifier returns 0.
                            this.loadLocalRes(
                                context.resources.getIdentifier(
                                    it.bgPhoto ?: "",
                                    "drawable",
                                    context.packageName
                                )
                            )
                        }

                        this.findViewById<TextView>(R.id.tvTitle).text = it.identity
                        // Selected is true only when sex equals that exact literal and false for
                        // any other value, null included.
                        this.findViewById<View>(R.id.iv_sex).isSelected = it.sex == "男"
                        this.findViewById<TextView>(R.id.tvName).text = it.name
                        // Every bind gives the tag list a new horizontal layout manager and a new
                        // adapter, so a reused page holds no tags from its previous lover.
                        this.findViewById<RecyclerView>(R.id.rvTypes).also { rvTypes ->
                            rvTypes.layoutManager = LinearLayoutManager(
                                rvTypes.context,
                                RecyclerView.HORIZONTAL,
                                false
                            )
                            val adapter =
                                SimpleBindQuickAdapter(R.layout.adapter_home_per_type, TypeItemBinder)
                            // Each element of type becomes one tag row, bound by TypeItemBinder
                            // with adapter_home_per_type.
                            adapter.setList(it.type)
                            rvTypes.adapter = adapter
                        }
                        this.findViewById<TextView>(R.id.tvRemark).text = it.preferences
                        // The listener receives the fragment and this page's LoverItem.
                        this.findViewById<View>(R.id.btnContact)
                            .setOnClickListener(LoverClickListener(this@HomeFragment, it))
                    }
                }
            }

            override fun onCreateHolder(
                parent: ViewGroup,
                viewType: Int
            ): HomeLoverViewHolder {
                // The page is inflated through the activity rather than against the banner's
                // parent, so its layout params are set explicitly below to make the page fill the
                // banner in both directions.
                val holder = HomeLoverViewHolder(
                    ViewUtils.inflate(R.layout.item_lover, requireActivity())
                )
                holder.itemView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                return holder
            }
        })

        val activity = requireActivity()
        // Show the privacy notice until the user has agreed to it
        if (!DialogHelper.privacyAgreed) {
            // Passes the notice text, two button labels, an icon and a PrivacyAgreeAction built
            // from the activity and null.
            MessageDialog(activity).show(
                "1. \u6570\u636e\u5904\u7406\u4e0e\u9690\u79c1\u4fdd\u62a4\n\u672c\u5e94\u7528\u5185\u7684 AI \u604b\u4eba\u804a\u5929\u4e92\u52a8\u529f\u80fd\uff0c\u4ec5\u5b9e\u65f6\u5904\u7406\u4f60\u8f93\u5165\u7684\u6587\u672c\u53ca\u8bed\u97f3\u4fe1\u606f\uff0c\u4ee5\u751f\u6210\u81ea\u7136\u3001\u8d34\u5fc3\u7684\u56de\u590d\u3002\u6240\u6709\u5bf9\u8bdd\u8bb0\u5f55\u4ec5\u5b58\u50a8\u4e8e\u4f60\u7684\u672c\u5730\u8bbe\u5907\u4e2d\uff0c\u7528\u4e8e\u63d0\u5347\u966a\u4f34\u8fde\u8d2f\u6027\u4e0e\u60c5\u611f\u7406\u89e3\u8d28\u91cf\u3002\u4f60\u53ef\u968f\u65f6\u624b\u52a8\u5220\u9664\u5bf9\u8bdd\u8bb0\u5f55\u3002\u6211\u4eec\u4e0d\u4f1a\u5c06\u4f60\u7684\u4e2a\u4eba\u804a\u5929\u5185\u5bb9\u3001\u60c5\u611f\u503e\u5411\u5206\u6790\u7ed3\u679c\u6216\u58f0\u97f3\u7279\u5f81\u4e0a\u4f20\u81f3\u7b2c\u4e09\u65b9\u670d\u52a1\u5668\uff0c\u4ea6\u4e0d\u4f1a\u7528\u4e8e\u4efb\u4f55\u5546\u4e1a\u7528\u9014\u3002\n2. \u58f0\u97f3\u4e0e\u5f62\u8c61\u6388\u6743\u4f7f\u7528\n\u82e5\u4f60\u4f7f\u7528\u8bed\u97f3\u4ea4\u4e92\u6216\u81ea\u5b9a\u4e49\u604b\u4eba\u5f62\u8c61\u529f\u80fd\uff0c\u8bf7\u786e\u4fdd\u6240\u4f7f\u7528\u7684\u97f3\u9891\u3001\u56fe\u50cf\u8d44\u6599\u4e3a\u4f60\u672c\u4eba\u5408\u6cd5\u62e5\u6709\u6216\u5df2\u83b7\u5f97\u660e\u786e\u6388\u6743\u3002\u4e25\u7981\u5192\u7528\u4ed6\u4eba\u58f0\u97f3\u3001\u8096\u50cf\u6216\u6784\u5efa\u4f2a\u9020\u7684\u865a\u62df\u5f62\u8c61\u8fdb\u884c\u4ea4\u4e92\u3002\u5982\u56e0\u5192\u7528\u3001\u4f2a\u9020\u3001\u7be1\u6539\u7b49\u884c\u4e3a\u4fb5\u72af\u4ed6\u4eba\u5408\u6cd5\u6743\u76ca\uff08\u5305\u62ec\u4f46\u4e0d\u9650\u4e8e\u58f0\u97f3\u6743\u3001\u8096\u50cf\u6743\u3001\u540d\u8a89\u6743\u3001\u4eba\u683c\u5c0a\u4e25\uff09\uff0c\u6240\u4ea7\u751f\u7684\u4e00\u5207\u6cd5\u5f8b\u8d23\u4efb\u7531\u4f60\u672c\u4eba\u627f\u62c5\u3002\n3. \u7981\u6b62\u8fdd\u6cd5\u8fdd\u89c4\u884c\u4e3a\n\u8bf7\u4e25\u683c\u9075\u5b88\u6cd5\u5f8b\u6cd5\u89c4\u53ca\u793e\u4f1a\u516c\u5e8f\u826f\u4fd7\uff0c\u7981\u6b62\u5229\u7528\u672c\u5e94\u7528\u751f\u6210\u7684\u5185\u5bb9\u4ece\u4e8b\u4efb\u4f55\u8fdd\u6cd5\u3001\u8fdd\u89c4\u6216\u4e0d\u5f53\u884c\u4e3a\uff0c\u5305\u62ec\u4f46\u4e0d\u9650\u4e8e\uff1a\u60c5\u611f\u8bc8\u9a97\u3001\u5192\u5145\u4ed6\u4eba\u8eab\u4efd\uff08\u542b\u4eb2\u53cb\u3001\u516c\u4f17\u4eba\u7269\u7b49\uff09\u8fdb\u884c\u8bf1\u5bfc\u6027\u5bf9\u8bdd\u3001\u5236\u4f5c\u6216\u4f20\u64ad\u865a\u5047\u804a\u5929\u8bb0\u5f55\u3001\u6076\u610f\u9a9a\u6270\u3001\u717d\u52a8\u66b4\u529b\u3001\u4f20\u64ad\u8fdd\u6cd5\u4fe1\u606f\u3001\u7834\u574f\u4ed6\u4eba\u60c5\u611f\u5173\u7cfb\u6216\u5a5a\u59fb\u5bb6\u5ead\u7a33\u5b9a\uff0c\u4ee5\u53ca\u5229\u7528\u865a\u62df\u604b\u4eba\u89d2\u8272\u5b9e\u65bd\u4efb\u4f55\u5f62\u5f0f\u7684\u6b3a\u9a97\u3001\u6572\u8bc8\u6216\u7cbe\u795e\u63a7\u5236\u884c\u4e3a\u3002",
                "拒绝",
                "同意授权",
                R.drawable.icon_feed_back,
                DialogHelper.PrivacyAgreeAction(activity, null)
            )
        }
    }

    override fun initData() {
    }
}
