package dralalio.launcher.dialog

import android.content.Context
import androidx.lifecycle.MutableLiveData

/** Keeps the dialog shown over the launcher (at most one); observers follow it through liveData. */
class DialogManagerImpl(val context: Context, val host: Any?, val searchIndex: Any?, val drawerController: Any?) {

    constructor(context: Context) : this(context, null, null, null)

    val liveData = MutableLiveData<Any?>(null)

    /** The dialog showing now, or null. */
    fun currentDialog(): Any? = liveData.value

    /** Shows a dialog in place of the current one. */
    fun showDialog(dialog: Any) { liveData.value = dialog }

    /** Closes the dialog if it is still the one showing. */
    fun dismissDialog(dialog: Any?) { if (dialog == null || liveData.value === dialog) { liveData.value = null } }
}
