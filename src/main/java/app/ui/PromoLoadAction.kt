/*
 * A suspend function object: invoke sets the title first, then, when the row has an ImageView,
 * runs a Coil request for the event's image and shows the result. A null title view is skipped,
 * but a primary view that is not a TextView throws.
 */
package app.ui

import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope

/** Shows a promotion in its row: the title at once, the image once loaded (cancelled with the row's job). */
class PromoLoadAction(
    private val event: PromoEvent,
    private val holder: HomeItemViewHolder,
    private val host: PromoHost,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (holder.primary as TextView?)?.text = event.title
        // Without an image view only the title is shown.
        val imageView = holder.item as ImageView? ?: return
        val request = ImageRequest.Builder(imageView.context).data(event.image).build()
        // execute suspends until the load finishes; on failure the result's drawable is the error
        // drawable or null, and null clears the view.
        val result = Coil.imageLoader(imageView.context).execute(request)
        imageView.setImageDrawable(result.drawable)
    }
}
