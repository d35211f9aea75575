/*
 * Single callback; the Bundle carries one step's results to the next.
 */
package com.wellebex.user.v1.listener;

import android.os.Bundle;

/**
 * 注册步骤监听: 当前步骤完成, 参数交给下一步
 */
public interface IUserRegisterListener {
    void onDoRegisterEvent(Bundle bundle);
}
