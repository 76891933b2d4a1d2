/*
 * Deferred model for one icon item. It holds the state and collaborators its pushed screen opens
 * with, and computes no rows itself.
 */
package app.ui;

// A screen pushed for one launcher item, opened in the given state; its rows come from the item's screen helpers.
public final class ScreenTransition extends AbstractDeferredModel {
    /**
     * The state the pushed screen opens with.
     */
    public final ScreenState state;
    public final IconItem icon;
    public final Object overlay;
    public final Object listeners;
    public final Object sections;
    public final Object cache;
    public final Object extras;
    public final Object flags;
    public final Object screenState;

    public ScreenTransition(ScreenState state, IconItem icon, Payload payload, Object overlay, Object listeners,
            Object sections, Object cache, Object extras, Object flags, Object screenState) {
        // The key is built from this class's name and the icon; null fills the two middle parts.
        super(payload, new ItemKey(ScreenTransition.class.getName(), null, null, icon), new int[0], false, null, 0x10);
        this.state = state;
        this.icon = icon;
        this.overlay = overlay;
        this.listeners = listeners;
        this.sections = sections;
        this.cache = cache;
        this.extras = extras;
        this.flags = flags;
        this.screenState = screenState;
    }

    @Override
    public final Object computeValue(ResultListener2 scope) {
        // Always yields the shared empty list, whatever scope is passed.
        return EmptyList.INSTANCE;
    }
}
