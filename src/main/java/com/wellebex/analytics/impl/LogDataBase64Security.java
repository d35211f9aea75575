/*
 * Encodes log text as Base64 of its UTF-8 bytes and decodes it back, one string or a list at a
 * time.
 */
package com.wellebex.analytics.impl;

import com.ali.fixHelper;
import com.wellebex.analytics.listener.LogDataSecurity;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 日志数据加密，解密属实现类
 * Base64 加密解密
 *
 */

public class LogDataBase64Security implements LogDataSecurity {
    static {
        fixHelper.fixfunc(new int[]{8537, 8538, 8539});
    }

    @Override
    public String encrypt(String logFileText) {
        // NO_WRAP leaves no line breaks in the output, which matters because the storage writes
        // and reads content line by line.
        return Base64.encodeToString(logFileText.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Override
    public List<String> decrypt(List<String> logFileTextList) {
        // A new list in input order; an empty input gives an empty list.
        List<String> list = new ArrayList<>();
        for (String text : logFileTextList) {
            list.add(decrypt(text));
        }
        return list;
    }

    @Override
    public String decrypt(String logFileText) {
        return new String(Base64.decode(logFileText, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
