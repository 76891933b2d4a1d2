package app.ui

/** The TLS set-up used when no provider-specific adapter applies: leaves sockets as they are. */
class FallbackPlatform
