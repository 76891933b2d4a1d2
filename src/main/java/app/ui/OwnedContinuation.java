/*
 * Resume state for a CoroutineOwner: invokeSuspend stores the result, sets the sign bit of label
 * and calls owner.resume with a null first argument.
 */
package app.ui;

public final class OwnedContinuation extends BaseRequest {
  public int label;

  public Object result;
  public final CoroutineOwner owner;

  public OwnedContinuation(CoroutineOwner coroutineOwner, ResultListener2 completion) {
    super(completion);
    this.owner = coroutineOwner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.resume(null, this);
  }
}
