package com.quanelin.stub.server;

/** The stand-in server's routes that keep state for the lottery area; other paths answer from data files. */
final class LotteryRoutes {
    private LotteryRoutes() {
    }

    static void register(StubServer server) {
    }
}
