/*
 * Holds the suspended state of Source.load. Resuming stores the delivered result, sets label's top
 * bit, and re-enters source.load with this same object, returning what load returns.
 */
package app.ui;

import java.util.Set;

public final class ResultContinuation2 extends BaseRequest {
    public Source savedSource;
    public Set keys;
    public Object result;
    public int label;
    public final Source source;

    public ResultContinuation2(Source owner, ResultListener2 completion) {
        super(completion);
        this.source = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return source.load(this);
    }
}
