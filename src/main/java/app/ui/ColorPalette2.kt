/*
 * Connects the home activity to code that suspends until the activity exists or until a result
 * arrives. attach publishes a weak reference in a state flow. onActivityResult pushes the request
 * code and result into a shared flow, where each waiting caller takes the first matching entry.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

// The home activity as services reach it: they await the attached activity and the result of a
// flow they started for a request code (the activity hands its results on through onActivityResult).
open class ColorPalette2 {
    /**
     * Weak, so this object does not keep a destroyed activity alive; attach(null) clears it.
     */
    private val activity = MutableStateFlow<WeakReference<Activity>?>(null)
    /**
     * No replay: a result emitted before awaitActivityResult starts collecting is lost, so a
     * caller must start waiting before the result can arrive. The 16 extra slots let tryEmit
     * return without suspending while collectors are slow.
     */
    private val results = MutableSharedFlow<Pair<Int, ActivityResult>>(extraBufferCapacity = 16)

    fun attach(activity: Activity?) {
        this.activity.value = activity?.let { WeakReference(it) }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // tryEmit drops the result instead of suspending when the buffer is full.
        results.tryEmit(requestCode to ActivityResult(resultCode, data))
    }

    /**
     * The reference may already be cleared by the time it is returned, so callers check get().
     */
    suspend fun awaitActivity(): WeakReference<Activity> = activity.filterNotNull().first()

    suspend fun awaitActivityResult(requestCode: Int): ActivityResult? =
        results.first { it.first == requestCode }.second
}
