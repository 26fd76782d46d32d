package app.dialog;

import android.app.Dialog;
import android.content.Context;

import com.elvizo.ailtpb.databinding.DialogPermissionBinding;

/**
 * The permission explanation dialog of requestPermission. Both fields start null and are built
 * on the first request; the granted and denied actions dismiss the dialog.
 */
public class PermissionDialogHolder {
    public final Context context;
    public Dialog dialog;
    public DialogPermissionBinding binding;

    public PermissionDialogHolder(Context context) {
        this.context = context;
    }
}
