package com.wellebex.server;

/** Part of the hospital server stand-in: the list of its service modules, each registering its endpoints. */
final class Services {
    static void registerAll(HospitalServer server) {
        MainService.register(server);
        HomeService.register(server);
        SystemService.register(server);
        SelfpayService.register(server);
        GravidaService.register(server);
        HosService.register(server);
        RegisterService.register(server);
        PatientService.register(server);
        PatientCardService.register(server);
        UdbService.register(server);
        LoginService.register(server);
        UserService.register(server);
        MenuService.register(server);
        WebService.register(server);
        PayService.register(server);
        WikiService.register(server);
        MessageService.register(server);
        HosNaviService.register(server);
        QueueService.register(server);
        IguideService.register(server);
        MoreService.register(server);
        HomePageService.register(server);
        PushService.register(server);
        CheckReservationService.register(server);
        TransactService.register(server);
        DiagnosisService.register(server);
        DiseaseDatabaseService.register(server);
    }
}
