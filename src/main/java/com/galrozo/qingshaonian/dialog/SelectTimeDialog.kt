package com.galrozo.qingshaonian.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.teenager.listener.dialog.DialogDismissClick
import app.teenager.listener.dialog.TimeConfirmClick
import com.elvizo.ailtpb.R

/**
 * Asks for a custom daily time limit in minutes.
 */
class SelectTimeDialog : DialogFragment() {

    var listener: OnTimeSelectedListener? = null

    interface OnTimeSelectedListener {
        fun onTimeSelected(time: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.qingshaonian_dialog_select_time, container, false)
        val input = view.requireViewById<EditText>(R.id.time_input)
        view.requireViewById<View>(R.id.tv_confirm).setOnClickListener(TimeConfirmClick(input, this))
        view.requireViewById<View>(R.id.tv_cancel).setOnClickListener(DialogDismissClick(this))
        return view
    }
}
