/*
 * A suspend function object that reads the base URL when invoked, builds a manifest client on it
 * and returns the fetched manifest; fetch blocks the calling thread.
 */
package dralalio.launcher.theming.wallpapers

import kotlinx.coroutines.CoroutineScope

/** Downloads the collection's manifest from the configured server (run on a background dispatcher). */
class ManifestDownload(
    private val activity: WallpaperCollectionActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> WallpaperCollectionManifest {
    override suspend fun invoke(scope: CoroutineScope): WallpaperCollectionManifest =
        WallpaperManifestClient(WallpaperServer.baseUrl(activity)).fetch()
}
