package com.alipay.sdk.app;

import android.app.Activity;

import java.util.function.Consumer;

/**
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), a billing service that can't be had here. pay() answers
 * what Alipay answers when the user leaves its cashier: resultStatus 6001 (用户中途取消), nothing paid. Only a test's
 * own call to {@link #approveNext} makes the next payment succeed: then, as Alipay's server does, the merchant server
 * is notified (the test's notify gets the order string) and pay() answers 9000.
 */
public class PayTask {
    private static volatile Consumer<String> approved;

    /** Test hook: the next pay() is paid; notify receives the order string (Alipay's asynchronous notify). */
    public static void approveNext(Consumer<String> notify) {
        approved = notify;
    }

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        Consumer<String> notify = approved;
        approved = null;
        if (notify == null) {
            return "resultStatus={6001};memo={用户中途取消};result={}";
        }
        notify.accept(orderInfo);
        return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
    }
}
