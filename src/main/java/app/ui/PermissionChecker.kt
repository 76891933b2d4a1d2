/*
 * A synchronous check of the current grant, paired with a suspending request that resumes with the
 * outcome.
 */
package app.ui

// Checks runtime permissions and asks for them, as injected (PermissionCheckerImpl implements it).
interface PermissionChecker {
    fun hasPermission(permission: String): Boolean

    suspend fun requestPermission(permission: String): Boolean
}
