package com.quanelin.stub.server;

/** The stand-in server's routes that keep state for the money area; other paths answer from data files. */
final class MoneyRoutes {
    private MoneyRoutes() {
    }

    static void register(StubServer server) {
    }
}
