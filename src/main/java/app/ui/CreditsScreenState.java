package app.ui;

// A service listed on the credits screen (ItemManager implements it).
public interface CreditsScreenState {
}
