/*
 * Holds the suspended state of Processor.process. Resuming stores the delivered value, sets
 * label's top bit, and calls process again with null, 0 and this object, returning its result.
 */
package app.ui;

import dralalio.launcher.util.exception.PvException;

public final class StateContinuation extends BaseRequest {
    public Holder state;
    public Object result;
    public int label;
    public final Processor processor;

    public StateContinuation(Processor processor, ResultListener2 completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) throws PvException {
        this.result = result;
        this.label |= 0x80000000;
        return processor.process(null, 0, this);
    }
}
