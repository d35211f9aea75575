/*
 * Carries the signature string, whose meaning depends on the pay channel, plus a message; the
 * one-argument constructor sets only the signature.
 */
package com.wellebex.pay.response;

/**
 * 支付签名：按渠道为支付串、微信参数JSON、网页支付地址或免费/卡余额支付的结果数
 */
public class PaySignatureRes {
    private String signature;
    private String message;

    public PaySignatureRes() {
    }

    public PaySignatureRes(String signature) {
        this.signature = signature;
    }

    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
