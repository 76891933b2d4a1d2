package app.ui;

// Takes the encoder to use for each record type.
public interface EncoderRegistry {
    <T> EncoderRegistry registerEncoder(Class<T> type, Object encoder);
}
