package app.ui;

import java.io.IOException;

public final class RetryLoadTask extends TaskBase {
    public final PageLoader loader;
    public final int pageIndex;
    public final long timestamp;

    public RetryLoadTask(String taskId, PageLoader loader, int pageIndex, long timestamp) {
        super(taskId, true);
        this.loader = loader;
        this.pageIndex = pageIndex;
        this.timestamp = timestamp;
    }

    @Override
    public final long runTask() {
        PageLoader pageLoader = this.loader;
        try {
            // An IOException goes to the loader instead of propagating; other exceptions are not
            // caught.
            pageLoader.repository.fetchPage(pageIndex, timestamp);
        } catch (IOException e) {
            pageLoader.onLoadError(e);
        }
        // Returns -1 whether the fetch succeeded or failed.
        return -1;
    }
}
