/*
 * Posts the sku as JSON to the purchase backend's check-sku endpoint. It returns Unit as soon as
 * the request is enqueued, and the reply goes to a ResponseCallback instead of back to the caller.
 * invoke builds a fresh copy through create for each call and runs its body at once, so a single
 * instance can be started many times.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import dralalio.launcher.backend.purchase.play.model.CheckSkuRequest;

public final class CheckSkuCoroutine extends SuspendLambda implements SuspendFunction {
    public final PurchaseRepository backend;
    public final String sku;

    public CheckSkuCoroutine(PurchaseRepository backend, final String sku, ResultListener2 listener) {
        // The arity of 2 matches invoke, which takes a coroutine scope and a listener.
        super(2, listener);
        this.backend = backend;
        this.sku = sku;
    }

    @Override // app.ui.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        PurchaseRepository backend = this.backend;
        okhttp3.OkHttpClient apiClient = backend.getClient();
        PurchaseConfigBuilder builder = new PurchaseConfigBuilder();
        builder.setExternal(false);
        builder.addSegment("check-sku");
        // The request body is built from this.sku through the CheckSkuRequest serializer, and the
        // URL comes from the settings assembled above.
        okhttp3.Request request = AnimatorAwaitKt.postJson(apiClient, builder.getSettings(), new CheckSkuRequest(this.sku), CheckSkuRequest.Companion.serializer(), null, 24);
        ResponseCallback listener = new ResponseCallback(0);
        // The request is only queued here and the result of the call is not read, so errors in the
        // reply are seen only by the callback.
        AnimatorAwaitKt.enqueue(backend.getClient(), request, listener);
        return UnitResult.INSTANCE;
    }

    @Override // app.ui.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        CheckSkuCoroutine checkSkuCoroutine = (CheckSkuCoroutine) create((CoroutineScope) obj, (ResultListener2) obj2);
        UnitResult unitResult = UnitResult.INSTANCE;
        // The value returned by invokeSuspend is discarded and Unit is always returned.
        checkSkuCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override // app.ui.SuspendLambda
    public final ResultListener2 create(Object obj, ResultListener2 listener) {
        // Copies backend and sku into a new instance bound to the given listener; the scope
        // argument is not kept.
        return new CheckSkuCoroutine(this.backend, this.sku, listener);
    }
}
