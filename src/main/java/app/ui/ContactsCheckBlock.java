/*
 * Runs as a hand-written state machine for a suspend lambda of arity two. At label 0 it checks
 * READ_CONTACTS and, if the permission is already held, runs the provider at once. Otherwise it
 * requests the permission, and the answer arrives either directly or later through a resume at
 * label 1. The provider runs only when that answer is Boolean.TRUE, so a denial ends quietly.
 */
package app.ui;

import android.Manifest;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// The click of an InaccessibleContactsSuggestion: asks for the contacts permission and, once it is
// granted, runs the suggestion's provider so contacts are searched again.
public final class ContactsCheckBlock extends SuspendLambda implements SuspendFunction {
    public final InaccessibleContactsSuggestion suggestion;
    /**
     * 0 before the first step and 1 while the permission request is pending; any other value is
     * rejected.
     */
    public int label;

    public ContactsCheckBlock(InaccessibleContactsSuggestion suggestion, ResultListener2 completion) {
        super(2, completion);
        this.suggestion = suggestion;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultHelper.throwOnFailure(result);
                PermissionChecker checker = suggestion.permissionCheck;
                if (checker.hasPermission(Manifest.permission.READ_CONTACTS)) {
                    suggestion.provider.invoke();
                    return UnitResult.INSTANCE;
                }
                // Set before the call so that a later resume enters case 1 and does not repeat the
                // permission check.
                label = 1;
                result = checker.requestPermission(Manifest.permission.READ_CONTACTS, this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            }
            case 1:
                ResultHelper.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both when requestPermission answered without suspending and after a resume into
        // case 1.
        if (Boolean.TRUE.equals(result)) {
            suggestion.provider.invoke();
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance through create, so label starts at 0 and repeated
        // clicks share no state.
        return ((ContactsCheckBlock) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new ContactsCheckBlock(suggestion, completion);
    }
}
