/*
 * Callback pair for the credit signing dialog, one method per button.
 */
package com.wellebex.pay.listener;

public abstract interface IPayCreditConfirmListener
{
  public abstract void creditConfirm();
  
  public abstract void creditCancel();
}
