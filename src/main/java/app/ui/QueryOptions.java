package app.ui;

// Extra options of one provider query; queries carry none beyond the defaults yet.
public final class QueryOptions {
}
