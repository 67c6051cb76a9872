// Server stand-in (the app's real backend is not in this repository).
package stubs.server;

class MoreRoutes {
    static void register(StubServer s) {
    }
}
