// Stand-in for the Sesame search app's bridge library (not available here): told when the bridge connects or disconnects.
package ninja.sesame.lib.bridge.v1;

public interface SesameInitOnComplete {
    void onConnect();

    void onDisconnect();
}
