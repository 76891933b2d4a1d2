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
}
