/*
 * Takes the key at the given position in the iteration order of names and shows that key's group;
 * a key with no group passes null to setList.
 */
package app.dialog

import com.elvizo.ailtpb.databinding.AdapterSoundBinding
import com.galrozo.aiagent.utils.SimpleBindQuickAdapter

class SoundListUpdater(
    private val adapter: SimpleBindQuickAdapter<String, AdapterSoundBinding>,
    private val groups: Map<String, List<String>>,
    private val names: Map<String, String>
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val groupKey = names.keys.toList()[position]
        adapter.setList(groups[groupKey])
    }
}
