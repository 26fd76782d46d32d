/*
 * Dismisses the sound dialog if it exists, then reports the chosen item to onTypeChange.
 */
package app.dialog

import android.view.View

class SelectTypeClickListener(
    private val host: SoundSelectDialog,
    private val onTypeChange: (String) -> Unit,
    private val item: String
) : View.OnClickListener {
    override fun onClick(it: View?) {
        host.dialog?.dismiss()
        onTypeChange(item)
    }
}
