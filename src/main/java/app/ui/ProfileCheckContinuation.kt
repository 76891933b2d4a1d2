/*
 * Asks the checker whether quiet mode applies for the given entry and context, and returns its
 * answer.
 */
package app.ui

import android.content.Context

suspend fun checkProfile(testObservable: Any, context: Context, checker: HolderChecker, testEntry: Int): Any? {
    return checker.checkQuietMode(testEntry, context)
}
