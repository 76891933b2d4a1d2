/*
 * Makes prompt cards: build passes all of its arguments straight to the ConfirmDialog constructor,
 * with 0 or null as defaults. binder and eventBus are only held. The companion's static forms let
 * Java callers pass the builder first.
 */
package app.ui

// Builds the prompt cards (ConfirmDialog) that prompt handlers return for a ScreenKind.
class CardBuilder(@JvmField val binder: Any?, @JvmField val eventBus: Any?) {

    fun build(
        context: CardContext,
        messageRes: Int = 0,
        message: CharSequence? = null,
        title: Int = 0,
        titleText: CharSequence? = null,
        iconRes: Int = 0,
        icon: Any? = null,
        listener: Any? = null
    ): ConfirmDialog = ConfirmDialog(context, messageRes, message, title, titleText, iconRes, icon, listener)

    /**
     * All three static forms end up in the same instance build. mask is never read, so every
     * argument is passed as given.
     */
    companion object {
        // Java forms taking the builder first; the trailing mask marks omitted arguments, which are already 0/null.
        @JvmStatic
        fun build(
            builder: CardBuilder, context: CardContext, messageRes: Int, message: CharSequence?, title: Int,
            titleText: CharSequence?, iconRes: Int, icon: Any?, listener: Any?, mask: Int
        ): ConfirmDialog = builder.build(context, messageRes, message, title, titleText, iconRes, icon, listener)

        // JvmName exposes this to Java as build$default and buildDialog$default below, and both
        // give the same result.
        @JvmStatic
        @JvmName("build\$default")
        fun buildWithDefaults(
            builder: CardBuilder, context: CardContext, messageRes: Int, message: CharSequence?, title: Int,
            titleText: CharSequence?, iconRes: Int, icon: Any?, listener: Any?, mask: Int
        ): ConfirmDialog = build(builder, context, messageRes, message, title, titleText, iconRes, icon, listener, mask)

        @JvmStatic
        @JvmName("buildDialog\$default")
        fun buildDialogWithDefaults(
            builder: CardBuilder, context: CardContext, messageRes: Int, message: CharSequence?, title: Int,
            titleText: CharSequence?, iconRes: Int, icon: Any?, listener: Any?, mask: Int
        ): ConfirmDialog = build(builder, context, messageRes, message, title, titleText, iconRes, icon, listener, mask)
    }
}
