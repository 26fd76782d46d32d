/*
 * Binds one sound row: the name shows the item, the play button previews its voice file, and the
 * select area closes the dialog and reports the item.
 */
package app.dialog

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvizo.ailtpb.databinding.AdapterSoundBinding
import com.galrozo.aiagent.utils.SimpleBindQuickAdapter

class SoundBindingAction(
    private val host: SoundSelectDialog,
    private val onSelect: (String) -> Unit
) : (
    SimpleBindQuickAdapter<String, AdapterSoundBinding>,
    BaseDataBindingHolder<AdapterSoundBinding>,
    AdapterSoundBinding,
    String
) -> Unit {

    /**
     * Listeners are set anew on each bind, so a recycled row always acts for its current item.
     */
    override fun invoke(
        adapter: SimpleBindQuickAdapter<String, AdapterSoundBinding>,
        holder: BaseDataBindingHolder<AdapterSoundBinding>,
        vb: AdapterSoundBinding,
        item: String
    ) {
        vb.soundName.text = item
        vb.playButton.setOnClickListener(ItemTipClickListener(item))
        vb.selectLayout.setOnClickListener(SelectTypeClickListener(host, onSelect, item))
    }
}
