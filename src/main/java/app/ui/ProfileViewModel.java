/*
 * Plain holder of its two dependencies, passed in by the constructor and never replaced.
 */
package app.ui;

// The profile screen's model: the dialog manager and the profile repository.
public final class ProfileViewModel {
    public final CoroutineContextHolder dialogs;
    public final ProfileRepository repository;

    public ProfileViewModel(CoroutineContextHolder dialogs, ProfileRepository repository) {
        this.dialogs = dialogs;
        this.repository = repository;
    }
}
