/*
 * One call, completeSession, given the session id and the pack name.
 */
package app.ui;

// The asset pack service's side of a download session.
public interface PackSessionClient {
    void completeSession(int sessionId, String packName);
}
