/*
 * Encrypts one log text, and decrypts either one text or a list of them.
 */
package com.wellebex.analytics.listener;

import java.util.List;

/**
 * 日志数据加密、解密
 */
public interface LogDataSecurity {

    String encrypt(String logFileText);

    List<String> decrypt(List<String> logFileTextList);

    String decrypt(String logFileText);
}
