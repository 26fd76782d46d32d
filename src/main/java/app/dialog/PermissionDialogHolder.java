package app.dialog;

import android.app.Dialog;
import android.content.Context;

import com.elvizo.ailtpb.databinding.DialogPermissionBinding;

/**
 * The explanation dialog that requestPermission (app.chat) shows while the system asks for a
 * permission. Both fields start null; requestPermission creates them on first use.
 */
public class PermissionDialogHolder {
    public final Context context;
    public Dialog dialog;
    public DialogPermissionBinding binding;

    public PermissionDialogHolder(Context context) {
        this.context = context;
    }
}
