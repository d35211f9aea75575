/*
 * Reports whether the user has signed for credit payment, as a nullable Boolean.
 */
package com.wellebex.pay.response;

/**
 * 用户是否已签约(信用支付)
 */
public class PayCreditSignRes {
    private Boolean signed;

    public Boolean getSigned() { return signed; }
    public void setSigned(Boolean signed) { this.signed = signed; }
}
