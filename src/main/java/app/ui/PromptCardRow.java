/*
 * Reads the bus's posted handlers, shows the first card a handler enables and hides the row
 * otherwise. The row subscribes to the bus as a reader; each post calls run, which reposts update
 * to the view's thread, and the subscription ends when the activity is destroyed. Dependencies
 * come from Koin's root scope, and one card context, built in the constructor, is passed to every
 * handler.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Map;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.ui.BaseActivity;

// The prompt card row at the top of home: the first card posted to the IntegrationEventBus whose handler enables it
// now, built by the handler (message, button); the button calls the card's listener with the card and the button.
// Read again whenever the bus posts; hidden while no handler enables a card.
public final class PromptCardRow implements Runnable, LifecycleEventObserver {
    public final View view;
    /**
     * Field initialisers run before the constructor body, so bus is already resolved when it is
     * used below.
     */
    public final IntegrationEventBus bus = resolve(IntegrationEventBus.class);
    public final CardContext context;

    public PromptCardRow(BaseActivity activity, View view) {
        this.view = view;
        context = new CardContext(resolve(DialogManagerImpl.class), activity, resolve(SharedPreferences.class));
        context.builder = resolve(CardBuilder.class);
        // Subscribing before the first update means a post that arrives during construction still
        // triggers a later read.
        bus.readers.add(this);
        // The lifecycle observer removes the reader on destroy; without it the bus would keep this
        // row and its view.
        activity.getLifecycle().addObserver(this);
        // The first read runs in the constructor, on the caller's thread.
        update();
    }

    private static <T> T resolve(Class<T> type) {
        // The root scope returns the instance registered for type and throws if none is
        // registered; the cast to T is unchecked.
        return (T) LauncherFlags.koin().scopeRegistry.rootScope.get(null, ClassMapping.kotlinClass(type), null);
    }

    public final void update() {
        ArrayList<Map.Entry<ScreenKind, PromptHandler>> posted;
        synchronized (bus) {
            // The entries are copied under the bus lock, so handlers run without holding it and a
            // concurrent post cannot change the loop's list; cards are tried in the map's entry
            // order.
            posted = new ArrayList<>(bus.posted.entrySet());
        }
        for (Map.Entry<ScreenKind, PromptHandler> entry : posted) {
            // The first enabled card wins; later ones wait until it is no longer enabled.
            if (entry.getValue().isEnabled(entry.getKey())) {
                show(entry.getValue().createDialog(entry.getKey(), context));
                return;
            }
        }
        // Reached when nothing is posted or no handler enables its card.
        view.setVisibility(View.GONE);
    }

    private void show(ConfirmDialog card) {
        TextView message = view.findViewById(R.id.prompt_card_message);
        Button button = view.findViewById(R.id.prompt_card_button);
        // A non-zero resource id takes precedence over the plain text; the button text below
        // follows the same rule.
        message.setText(card.messageRes != 0 ? view.getContext().getText(card.messageRes) : card.message);
        // An iconRes of 0 shows no start icon.
        message.setCompoundDrawablesRelativeWithIntrinsicBounds(card.iconRes, 0, 0, 0);
        button.setText(card.buttonRes != 0 ? view.getContext().getText(card.buttonRes) : card.buttonText);
        // The listener is cast to a two-argument Kotlin function and receives the card and the
        // clicked button; each show replaces the previous click listener.
        button.setOnClickListener(clicked -> ((kotlin.jvm.functions.Function2) card.listener).invoke(card, clicked));
        view.setVisibility(View.VISIBLE);
    }

    // A post may come from any thread: the row is read again on the main thread.
    @Override
    public void run() {
        // update touches views, so it is reposted rather than run on the posting thread.
        view.post(this::update);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Only destroy unsubscribes, so the row keeps updating while the activity is stopped.
            bus.readers.remove(this);
        }
    }
}
