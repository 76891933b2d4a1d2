/*
 * Has the refresh scheduler schedule a refresh for this scheduler's host.
 */
package app.ui

internal suspend fun CustomIconScheduler.scheduleRefreshCoroutine() {
    (refreshScheduler as RefreshSchedulerImpl).scheduleRefresh(host)
}
