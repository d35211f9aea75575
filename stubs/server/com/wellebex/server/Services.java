package com.wellebex.server;

/** Part of the hospital server stand-in: the list of its service modules, each registering its endpoints. */
final class Services {
    static void registerAll(HospitalServer server) {
        MainService.register(server);
        HomeService.register(server);
        SystemService.register(server);
        SelfpayService.register(server);
        UdbService.register(server);
        LoginService.register(server);
    }
}
