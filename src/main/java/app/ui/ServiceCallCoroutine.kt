package app.ui

/**
 * Throws ClassCastException unless taskTarget is a TaskRunner.
 */
internal suspend inline fun ServiceCallCoroutine(taskTarget: TaskTarget, state: ServiceState) {
    (taskTarget as TaskRunner).run(state.owner)
}
