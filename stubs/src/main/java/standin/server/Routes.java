// Part of the stand-in for the app's game server (not rebuilt): one feature's
// routes. Each implementation is listed once in StandInServer.ROUTES.
package standin.server;

public interface Routes {
    /** Registers this feature's paths on the server with server.post(path, handler). */
    void register(StandInServer server);
}
