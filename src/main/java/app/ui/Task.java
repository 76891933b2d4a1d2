package app.ui;

import java.util.concurrent.Executor;

public abstract class Task {

    /**
     * Each registration takes the executor the callback runs on and returns the same task type for
     * chaining.
     */
    public abstract CfiIKOtLoNIFI1Hf9oFkGYFVT ZSkaCOS88VHot9tkIoAkCWXv7cT(Executor executor, GzY8NRc9hexdNvMkCOR callback);

    public abstract CfiIKOtLoNIFI1Hf9oFkGYFVT ywELPM7ksIQHZWYq6Md(Executor executor, oQgqu6cGxwIURf10CJKcPG callback);

    /**
     * Exception and result accessors are separate from the callback registrations.
     */
    public abstract Exception getException();

    public abstract Object getResult();

    public abstract boolean jhkSRNRJMnaYfpjuPRYmb();

    public abstract CfiIKOtLoNIFI1Hf9oFkGYFVT YvTToZsegodGp(Executor executor, A69mrHr9CVOxRM listener);

    public abstract CfiIKOtLoNIFI1Hf9oFkGYFVT wInENCE91DoTO(Executor executor, GzY8NRc9hexdNvMkCOR callback);

    public abstract CfiIKOtLoNIFI1Hf9oFkGYFVT OAbDC4Lrt1rVZ(Executor executor, mAX9Q6aSd2iIDh4RxRxTf4Kt8EbTB listener);

    public abstract CfiIKOtLoNIFI1Hf9oFkGYFVT PEgbvMj0wUIYIYlZFpVCoF1sNv8(Executor executor, cZRaYUKowIogeGg2 listener);
}
