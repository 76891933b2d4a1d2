package app.ui;

// Reads an installed package's signatures (AppUtils.getSignatures).
public interface SignatureSource {
}
