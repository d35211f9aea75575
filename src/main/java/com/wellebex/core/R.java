package com.wellebex.core;

public final class R
{
    public static final class integer
    {
        public static final int wellebex_app_db_version = 2131427333;
    }

    public static final class raw
    {
        public static final int hsinject = 2131099649;
    }

    public static final class string
    {
        public static final int wellebex_app_db_name = 2131165221;
        public static final int wellebex_app_extra_application = 2131165225;
        public static final int wellebex_app_http_manager = 2131165230;
        public static final int wellebex_app_server_manager = 2131165247;
    }
}
