package app.ui;

public final class ResultContinuation3 extends BaseRequest {
   public int label;
   public Object result;
   public final AsyncOperation outer;

   public ResultContinuation3(AsyncOperation outer, Continuation continuation) {
      super(continuation);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored first because perform receives this object, not the result value.
      this.result = result;
      // Flags the continuation as resumed before calling back into the suspend function.
      this.label |= Integer.MIN_VALUE;
      return this.outer.perform(null, this);
   }
}
