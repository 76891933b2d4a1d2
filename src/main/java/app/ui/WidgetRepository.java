package app.ui;

// The widgets repository (FlagConfig hands it to the options panel); WidgetRepositoryImpl is the one that the program registers.
public interface WidgetRepository {
}
