/*
 * The three outcomes an update flow reports.
 */
package app.ui

// How the in-app update flow ended.
enum class UpdateResult {
    ACCEPT_UPDATE,
    DISMISS_UPDATE,
    FAILED_UPDATE
}
