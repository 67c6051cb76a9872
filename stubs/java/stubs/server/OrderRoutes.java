// Server stand-in (the app's real backend is not in this repository).
package stubs.server;

class OrderRoutes {
    static void register(StubServer s) {
    }
}
