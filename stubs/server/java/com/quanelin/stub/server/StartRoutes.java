package com.quanelin.stub.server;

/** The stand-in server's routes that keep state for the start area; other paths answer from data files. */
final class StartRoutes {
    private StartRoutes() {
    }

    static void register(StubServer server) {
    }
}
