/*
 * Lists the prompt card kinds in a fixed order whose ordinals serve as stable numbers.
 */
package app.ui;

// The prompt cards the launcher can show; handlers switch on ordinal(), so the order is fixed
// (NIAGARALD_DATA_EXPIRED 4, NIAGARALD_LOGIN_AGAIN 5, SESAME_PRO_PROMOTION 12, SESAME_PERMISSION_PROMPT 13).
public enum ScreenKind {
    CHANGELOG,
    NEW_UPDATE_AVAILABLE,
    CHANNEL_VERSION,
    MEDIA_SECTION_PERMISSION_PROMPT,
    NIAGARALD_DATA_EXPIRED,
    NIAGARALD_LOGIN_AGAIN,
    WELLBEING_PHONE_OVERUSE_SURVEY,
    // kinds no file shows; they keep the ordinals above and below in place
    UNUSED_7,
    UNUSED_8,
    UNUSED_9,
    UNUSED_10,
    UNUSED_11,
    /**
     * Ordinal 12; adding or reordering constants above it would shift this value and every later
     * one.
     */
    SESAME_PRO_PROMOTION,
    SESAME_PERMISSION_PROMPT
}
