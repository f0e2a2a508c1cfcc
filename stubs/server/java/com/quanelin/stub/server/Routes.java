package com.quanelin.stub.server;

/** Registers every area's stateful routes on the stand-in server. */
final class Routes {
    private Routes() {
    }

    static void registerAll(StubServer server) {
        StartRoutes.register(server);
        HomeRoutes.register(server);
        RoomRoutes.register(server);
        LotteryRoutes.register(server);
        GameRoutes.register(server);
        MineRoutes.register(server);
        MoneyRoutes.register(server);
    }
}
