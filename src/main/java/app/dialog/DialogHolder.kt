/*
 * Holds a context with a dialog and its tip binding, both null until assigned.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import com.elvizo.ailtpb.databinding.DialogTipBinding

class DialogHolder(val context: Context) {
    var dialog: Dialog? = null
    var binding: DialogTipBinding? = null
}
