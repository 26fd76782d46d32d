package com.galrozo.qingshaonian.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.teenager.listener.dialog.TeenagerDialogConfirmClick
import app.teenager.listener.dialog.TeenagerDialogDismissClick
import com.elvizo.ailtpb.R

/**
 * Tells about teenager mode; confirm calls the listener (which opens the teenager screen).
 */
class TeenagerDialog : DialogFragment() {

    var listener: OnEnterListener? = null

    interface OnEnterListener {
        fun onConfirm()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.qingshaonian_dialog_teenager, container, false)
        view.requireViewById<View>(R.id.tv_enter).setOnClickListener(TeenagerDialogConfirmClick(this))
        view.requireViewById<View>(R.id.tv_know).setOnClickListener(TeenagerDialogDismissClick(this))
        return view
    }
}
