package app.ui;

// The purchases wallet TaskRunner is given; the files use nothing of it but its type.
public final class Wallet {
}
