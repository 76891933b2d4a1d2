/*
 * As a fun interface, it can be given as a suspending lambda.
 */
package app.ui

/** Takes values one at a time, suspending while it handles each. */
fun interface ValueConsumer {
    suspend fun consume(value: Any?)
}
