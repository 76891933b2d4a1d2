/*
 * Immutable bundle of the arguments for one integration state update, built once and read by
 * whatever carries out the work.
 */
package app.ui;

import java.lang.ref.WeakReference;

// The work SesameIntegration.notifyIntegrationState starts: the entitlement and integration state
// it was called with, whether to show the update dialog, and the context to show it in.
public final class IntegrationUpdateTask {
    public final SesameIntegration integration;
    public final boolean entitled;
    public final boolean integrationReady;
    public final boolean showUpdateDialog;
    /**
     * Held weakly so a pending task does not keep its context alive; the referent may already be
     * cleared when the dialog is due.
     */
    public final WeakReference contextRef;

    public IntegrationUpdateTask(SesameIntegration integration, boolean entitled, boolean integrationReady, boolean showUpdateDialog, WeakReference contextRef) {
        this.integration = integration;
        this.entitled = entitled;
        this.integrationReady = integrationReady;
        this.showUpdateDialog = showUpdateDialog;
        this.contextRef = contextRef;
    }
}
