/*
 * Defines the contract for turning a string into its encrypted form and back, plus four flags and
 * a key that callers read to decide whether and how to apply those transforms. Subclasses supply
 * encryptData and decryptionData, and the class never checks the flags itself, so callers must
 * check isEncryptEnable or isDecryptionEnable first. The JSON parser reads isDecryptionAll to
 * choose between decrypting the whole response text and decrypting only its data field.
 */
package com.wellebex.net.factory.base;

import com.ali.fixHelper;

/**
 * 此类可以用于对数据的加密解密操作.
 */
public abstract class DataSecurityFactory {
    static {
        fixHelper.fixfunc(new int[]{6281, 6282, 6283, 6284, 6285, 6286, 6287, 6288, 6289, 6290});
    }

    /**
     * 对数据进项加密
     * 
     * @param data 加密的数据
     * @return 加密成功的数据.
     */
    public abstract String encryptData(String data);

    /**
     * 对数据进行解密
     * 
     * @param data 加密的数据
     * @return 解密后的数据.
     */
    public abstract String decryptionData(String data);

    /**
     * 是否需要加密.
     */
    protected boolean isEncryptEnable;
    /**
     * 是否需要进行解密.
     */
    protected boolean isDecryptionEnable;
    /**
     * 是否需要进行全文解密.
     */
    protected boolean isDecryptionAll;
    /**
     * 是否需要秘钥.
     */
    protected boolean isNeedKey;

    /**
     * 加密使用的秘钥.
     */
    protected String key;

    public boolean isEncryptEnable() {
        return isEncryptEnable;
    }

    public void setEncryptEnable(boolean isEncryptEnable) {
        this.isEncryptEnable = isEncryptEnable;
    }

    public boolean isDecryptionEnable() {
        return isDecryptionEnable;
    }

    public void setDecryptionEnable(boolean isDecryptionEnable) {
        this.isDecryptionEnable = isDecryptionEnable;
    }

    public boolean isNeedKey() {
        return isNeedKey;
    }

    public void setNeedKey(boolean needKey) {
        this.isNeedKey = needKey;
    }

    public boolean isDecryptionAll() {
        return isDecryptionAll;
    }

    public void setDecryptionAll(boolean isDecryptionAll) {
        this.isDecryptionAll = isDecryptionAll;
    }

    public String getKey() {
        return key;
    }

    /**
     * The security intercept treats a factory whose isNeedKey is true and whose key is null or of
     * length zero as needing a key operation before sending.
     */
    public void setKey(String key) {
        this.key = key;
    }

}
