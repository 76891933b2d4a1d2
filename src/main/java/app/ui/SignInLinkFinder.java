/*
 * A coroutine body that walks a list of NotificationItem entries. It returns the first item in the
 * email category whose subtitle holds a sign-in app link, or null if none does. The pattern is
 * read from a ChannelFlow seeded with LinkPatternInitializer. Each regex match in the subtitle is
 * parsed as a Uri and tested for scheme, host and an /app-link/ path ending in sign-in.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.net.Uri;

import java.util.Iterator;
import java.util.List;

public final class SignInLinkFinder extends ContinuationImpl implements SuspendFunction {

    /**
     * Builds a fresh instance bound to the same links through create, then runs it at once with
     * the unit value as its incoming result.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SignInLinkFinder) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(UnitResult.INSTANCE);
    }

    public final List links;

    public SignInLinkFinder(List list, Continuation continuation) {
        super(2, continuation);
        this.links = list;
    }

    /**
     * Each call makes a new instance that shares only the links list, so separate runs keep no
     * loop state in common.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SignInLinkFinder(links, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        LinkPatternInitializer initialValue = LinkPatternInitializer.INSTANCE;
        ChannelFlow _state = new ChannelFlow(initialValue);

        Iterator iterator = ((Iterable) links).iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset for every item, so a link found in an earlier item cannot make a later item
            // match.
            Uri signInLink = null;
            // Running out of items ends the search with null.
            if (!hasNext) {
                return null;
            }
            NotificationItem lens = (NotificationItem) iterator.next();
            if (CoroutineLauncher2.areEqual(lens.category, "email")) {
                MenuItemData menuItem = lens.getItemData();
                // The pattern is read from the flow again for each email item.
                kotlin.text.Regex pattern = (kotlin.text.Regex) _state.getValue();
                CharSequence subtitle = menuItem.subtitle;
                if (subtitle.length() < 0) {
                    throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: "
                            + subtitle.length());
                }
                // Matching starts at index 0. The sequence begins with this first match, and
                // NextMatchFunction produces each later one from the previous.
                FirstMatchSupplier firstMatch = new FirstMatchSupplier(pattern, subtitle, 0);
                NextMatchFunction nextMatch = NextMatchFunction.INSTANCE;

                // Scan every match in the subtitle for a sign-in app link
                for (Iterator matches = kotlin.sequences.SequencesKt.generateSequence(firstMatch, nextMatch).iterator(); matches.hasNext();) {
                    kotlin.text.MatchResult match = (kotlin.text.MatchResult) matches.next();
                    Uri parse = Uri.parse(match.getValue());
                    boolean isSignIn = false;
                    // A match counts only when the scheme is https and the host is links.example.
                    // Its path must also start with /app-link/, and the text
                    // StringUtils.substringAfter extracts for that prefix must equal sign-in.
                    if (CoroutineLauncher2.areEqual(parse.getScheme(), "https") && CoroutineLauncher2.areEqual(parse.getHost(), "links.example")) {
                        String path = parse.getPath();
                        if (path != null && StringUtils.startsWith(path, "/app-link/", false)) {
                            String path2 = parse.getPath();
                            isSignIn = CoroutineLauncher2.areEqual(path2 != null ? StringUtils.substringAfter("/app-link/", path2) : null, "sign-in");
                        }
                    }
                    // The first qualifying match stops the scan of this subtitle; its remaining
                    // matches are skipped.
                    if (isSignIn) {
                        signInLink = parse;
                        break;
                    }
                }
                // The whole item is returned, not the Uri. An email item without a qualifying link
                // lets the outer loop continue.
                if (signInLink != null) {
                    return lens;
                }
            }
        }
    }
}
