/*
 * Builds a suggestion card from string and icon resources, telling the user that contacts cannot
 * be searched because a permission is missing. A click does no permission work itself: it wraps
 * this suggestion in a ContactsCheckBlock and launches that block on the stored coroutine scope.
 * The permission checker and provider are kept in fields for other code to read.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;

public final class InaccessibleContactsSuggestion extends Suggestion {
    public final CoroutineScope contactSource;
    public final PermissionChecker permissionCheck;
    public final Provider2 provider;
    public final boolean clickable;

    public InaccessibleContactsSuggestion(Context context, CardHost card, CoroutineScope contactSource, PermissionChecker permissionCheck, Provider2 provider) {
        super(context.getText(R.string.contact_search_contacts_inaccessible), context.getText(R.string.missing_permission), R.drawable.ic_ip_act_user_circled, 0L, false, context, card, null, 152);
        this.contactSource = contactSource;
        this.permissionCheck = permissionCheck;
        this.provider = provider;
        // Fixed at true here, so isClickable reports true for every instance.
        this.clickable = true;
    }

    @Override
    public final boolean isClickable() {
        return this.clickable;
    }

    @Override
    public final void onClick(TaskTarget taskTarget, CardItem holder, View view) {
        ContactsCheckBlock block = new ContactsCheckBlock(this, null);
        CoroutineLauncher2.launch(this.contactSource, null, block, 3);
    }
}
