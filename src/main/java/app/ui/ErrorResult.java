package app.ui;

public final class ErrorResult extends ArrayBuilder {
    public final int errorCode;
    public final long timestamp;
    public final String detail;

    /**
     * i and str go to ArrayBuilder; i2 becomes errorCode, j the timestamp and str2 the detail.
     */
    public ErrorResult(int i, int i2, long j, String str, String str2) {
        super(i, str);
        this.errorCode = i2;
        this.timestamp = j;
        this.detail = str2;
    }

    // A result is not built up element by element: items holds the message string here.
    @Override
    public final ArrayBuilder append(Object obj) {
        throw new UnsupportedOperationException("ErrorResult is not an array builder");
    }

    @Override
    public final BuiltArray build() {
        throw new UnsupportedOperationException("ErrorResult is not an array builder");
    }
}
