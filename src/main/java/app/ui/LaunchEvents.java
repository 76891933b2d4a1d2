/*
 * Publishes launch events as LiveData for UI observers and, for starts only, also as a shared flow
 * for collectors.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

// App launches from the home screen: start and finish signals, and the launched components.
public final class LaunchEvents {
    public final MutableLiveData<Object> launchStarted = new MutableLiveData<>();
    public final MutableLiveData<Object> launchFinished = new MutableLiveData<>();
    /**
     * No replay and 16 buffered slots that drop the oldest, so tryEmit never fails or suspends;
     * starts emitted while nobody collects are lost.
     */
    public final MutableSharedFlow<Object> launches = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public final void started(Object item) {
        launchStarted.postValue(item);
        launches.tryEmit(item);
    }

    public final void finished(Object item) {
        launchFinished.postValue(item);
    }
}
