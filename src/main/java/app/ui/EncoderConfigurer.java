package app.ui;

// Registers record encoders on an EncoderRegistry (AppUtils.registerServices).
public interface EncoderConfigurer {
}
