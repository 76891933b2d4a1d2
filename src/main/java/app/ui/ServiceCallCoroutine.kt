package app.ui

/**
 * Throws ClassCastException unless taskTarget is a TaskTargetImpl.
 */
internal suspend inline fun ServiceCallCoroutine(taskTarget: TaskTarget, state: ServiceState) {
    (taskTarget as TaskTargetImpl).run(state.owner)
}
