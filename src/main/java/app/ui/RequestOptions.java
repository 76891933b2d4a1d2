package app.ui;

// Options handed to RequestBase.execute; none are defined yet.
public final class RequestOptions {
}
