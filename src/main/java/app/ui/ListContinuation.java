/*
 * Resume state for ListOwner.loadList: on resumption it records the result, sets the sign bit of
 * label and re-enters loadList with itself.
 */
package app.ui;

import java.util.List;

public final class ListContinuation extends BaseRequest {
  public int label;

  public ListOwner owner;

  public final ListOwner owner2;

  public Object result;

  public List result2;

  public ListContinuation(ListOwner listOwner, ResultListener2 completion) {
    super(completion);
    this.owner2 = listOwner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner2.loadList(this);
  }
}
