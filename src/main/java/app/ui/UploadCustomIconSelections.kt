/*
 * Sends recent custom icon selections to the API from a background worker and maps the outcome to
 * a WorkManager Result. It checks settings, a remote flag and connectivity, then reads CustomIcon
 * rows in a time window through a raw Room query. It builds a CustomIconInfo from each row and its
 * item, posts the list as JSON, and only then updates the rows through the DAO.
 */
package app.ui

import androidx.room.RoomSQLiteQuery
import androidx.work.ListenableWorker.Result
import dralalio.launcher.backend.categorization.model.CustomIconInfo
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker
import dralalio.launcher.niagarald.AccountHolderImpl
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlinx.serialization.builtins.ListSerializer
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun CustomIconUploadWorker.uploadCustomIconSelections(): Result {
    val appSettings = appSettingsHolder as AppCategorizationSettings
    val isUploadAllowed = appSettings.isAppCategorization
        && appCategorizationSettings.isEnabled()
        && remoteConfig.getFlag("allow_custom_icon_upload") == true
        && networkMonitor.isOnline()
    // If any check fails the result is Retry, not Failure, so the work runs again later.
    if(!isUploadAllowed) {
        return Result.Retry()
    }

    val customIconDao = database.customIconDao()

    val now = System.currentTimeMillis()
    // A missing key yields Long.MAX_VALUE, which makes the check below return Success without
    // uploading.
    val lastSyncTimestamp = appSettings.preferences.getLong(
        "dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE",
        Long.MAX_VALUE
    )
    // only selections made at least six hours ago are uploaded
    val baseRetryTime = now - 21_600_000L

    // For example, a stored 1,000,000 and a now of 30,000,000 give a baseRetryTime of 8,400,000,
    // so rows stamped 1,000,000 to 8,400,000 inclusive are read.
    if(baseRetryTime <= lastSyncTimestamp) {
        return Result.Success()
    }

    val iconPackPackageName = (iconPackManager as IconPackManager).getCurrentPackageName() ?: ""

    // Selects rows with item_type 0, flag bit 2 clear, a timestamp inside the window and a
    // launcher_ippn equal to the current icon pack.
    val query = RoomSQLiteQuery.acquire("""
        SELECT * FROM CustomIcon
        WHERE item_type = 0
            AND flags & 2 == 0
            AND timestamp BETWEEN (?) AND (?)
            AND launcher_ippn == (?)
        """,
        3
    )
    query.bindLong(1, lastSyncTimestamp)
    query.bindLong(2, baseRetryTime)
    query.bindString(3, iconPackPackageName)
    val customIcons = try {
        customIconDao.getCustomIcons(query)
    }
    finally {
        query.release()
    }

    if(customIcons.isEmpty()) {
        return Result.Success()
    }

    val itemManagerImpl = itemManager as ItemManager

    val customIconSelections = customIcons.mapNotNull { customIcon ->
        val item = itemManagerImpl.getItemAt(customIcon.itemReference.itemId, false)

        if(item == null) {
            return@mapNotNull null
        }

        CustomIconInfo(
            item.componentUserKey.packageName,
            item.iconResourceName,
            customIcon.iconPackageName,
            customIcon.iconResourceName,
            customIcon.iconClassName,
            customIcon.iconPackPackageName,
            customIcon.flags
        )
    }

    val urlBuilder = HttpUrl.Builder()
    urlBuilder.applyApiBase(false)
    urlBuilder.addPathSegment("custom-icon-selections")
    val url = urlBuilder.build()
    val body = json.encodeToString(ListSerializer(CustomIconInfo.serializer()), customIconSelections)
        .toRequestBody(JSON_MEDIA_TYPE)
    val currentAccount = (accountHolder as AccountHolderImpl).currentAccount
    // Without a current account there is no key for the API headers, so the job fails instead of
    // retrying.
    val userAccountKey = currentAccount?.uuid ?: return Result.Failure()
    val endpoint = endpointHolder.getCurrent()

    val requestBuilder = Request.Builder()
    requestBuilder.url(url)
    requestBuilder.addApiHeaders(ApiHeaders(endpoint, userAccountKey))
    requestBuilder.method("POST", body)
    val request = requestBuilder.build()

    try {
        httpClient.execute(request) { }
    }
    catch(e: ServerUnreachableException) {
        return Result.Failure()
    }
    catch(e: ServerConnectionException) {
        // retry later
        return Result.Retry()
    }

    // Reached only when the POST finished without throwing, so rows are never updated after a
    // failed upload.
    customIcons.forEach { customIcon ->
        customIconDao.update(customIcon.id)
    }

    return Result.Success()
}
