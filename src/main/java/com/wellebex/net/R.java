package com.wellebex.net;

public final class R {
    public static final class bool {
        public static final int wellebex_app_net_dns_switch = 2131296267;
        public static final int wellebex_app_net_encrypt_switch = 2131296268;
        public static final int wellebex_app_net_ssl_mutual = 2131296269;
        public static final int wellebex_app_net_ssl_trust = 2131296270;
    }
    public static final class raw {
        public static final int client = 2131099648;
        public static final int sever = 2131099660;
    }
    public static final class string {
        public static final int wellebex_app_json_parser = 2131165233;
        public static final int wellebex_app_net_des_iv = 2131165236;
        public static final int wellebex_app_net_des_key = 2131165237;
        public static final int wellebex_app_net_dns_server = 2131165238;
        public static final int wellebex_app_net_ssl_mutual_psw = 2131165239;
        public static final int wellebex_app_session_manager = 2131165248;
        public static final int hundusn_app_net_error_toast = 2131166560;
    }
}
