/*
 * Holds the security settings for requests and responses: whether to encrypt outgoing requests,
 * whether to decrypt responses and whether to decrypt the whole response, along with the
 * algorithm, the key and a debug flag. It is a plain mutable holder with no validation, so any
 * combination, including a null key or a null algorithm, can be stored.
 */
package com.wellebex.net.param;

import com.ali.fixHelper;

/**
 * <p>
 * title：安全设置类
 * <li>可设置是否进行加密，解密.<br>
 * 设置加密方式，加密密钥.
 */
public class SecurityConfig {
    private boolean encryptRequest;
    private boolean decryptResponse;
    /**
     * Protected rather than private like its neighbours, so subclasses can set it directly.
     * Neither constructor sets it, so it starts false.
     */
    protected boolean isDecryptionAll;
    private SecurityAlgorithm algorithm;
    /**
     * Stays null after the no-argument constructor until setKey is called.
     */
    private String key;
    /**
     * Not set by either constructor, so it is false unless setDebug is called.
     */
    private boolean isDebug;

    static {
        fixHelper.fixfunc(new int[]{9064, 9065, 9066, 9067, 9068, 9069});
    }

    /**
     * Starts with every switch off. Setting algorithm to NONE instead of leaving it null means
     * getAlgorithm returns a usable value on a fresh instance.
     */
    public SecurityConfig() {
        encryptRequest = false;
        decryptResponse = false;
        algorithm = SecurityAlgorithm.NONE;
    }

    /**
     * <li>请确认开启加解密相关权限.
     *
     * @param encryptRequest  是否需要加密请求.
     * @param decryptResponse 是否需要解密返回.
     * @param key             密钥.
     * @param algorithm       加密算法.
     */
    public SecurityConfig(boolean encryptRequest, boolean decryptResponse, String key, SecurityAlgorithm algorithm) {
        // This constructor stores the algorithm as given; passing null leaves it null rather than
        // falling back to NONE.
        super();
        this.encryptRequest = encryptRequest;
        this.decryptResponse = decryptResponse;
        this.key = key;
        this.algorithm = algorithm;
    }

    public boolean isEncryptRequest() {
        return encryptRequest;
    }

    /**
     * 设置是否需要加密请求.
     *
     * @param encryptRequest true: 需要加密; false: 不需要加密.
     */
    public void setEncryptRequest(boolean encryptRequest) {
        this.encryptRequest = encryptRequest;
    }

    public boolean isDecryptResponse() {
        return decryptResponse;
    }

    /**
     * 设置是否需要解密返回.
     *
     * @param decryptResponse true: 需要; false: 不需要.
     */
    public void setDecryptResponse(boolean decryptResponse) {
        this.decryptResponse = decryptResponse;
    }

    public SecurityAlgorithm getAlgorithm() {
        return algorithm;
    }

    /**
     * 设置加密算法.
     *
     * @param algorithm {@link SecurityAlgorithm}
     */
    public void setAlgorithm(SecurityAlgorithm algorithm) {
        // Accepts null, which getAlgorithm will then return.
        this.algorithm = algorithm;
    }

    public String getKey() {
        return key;
    }

    /**
     * 设置加密密钥.
     *
     * @param key 密钥.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public boolean isDecryptionAll() {
        return isDecryptionAll;
    }

    public void setDecryptionAll(boolean isDecryptionAll) {
        this.isDecryptionAll = isDecryptionAll;
    }

    public boolean isDebug() {
        return isDebug;
    }

    /**
     * 安全算法：NONE，DES，AES，BASE64，RSA.
     */
    public enum SecurityAlgorithm {
        /**
         * 不做任何加密.
         */
        NONE,
        /**
         * 使用DES加解密.
         */
        DES,
        /**
         * 使用AES加解密.
         */
        AES,
        /**
         * 使用BASE64加解密.
         */
        BASE64,
        /**
         * 使用RSA加解密.
         */
        RSA
    }

    public void setDebug(boolean isDebug) {
        this.isDebug = isDebug;
    }

}
