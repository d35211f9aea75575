/*
 * Bundles everything needed to send a request again: the request settings, the response object
 * that receives the result, the listener to call and the encryption factory. The fields are set
 * only by the constructor and have no setters, so a queued entry keeps the objects it was given.
 */
package com.wellebex.net.entity;

import com.wellebex.net.factory.base.DataSecurityFactory;
import com.wellebex.net.listener.IHttpResponseListener;
import com.wellebex.net.param.RequestEntity;
import com.wellebex.net.param.ResponseEntity;

/**
 * 排队等待重发的请求.
 */
public class RequestParam {
    private RequestEntity requestEntity;
    private ResponseEntity responseEntity;
    private IHttpResponseListener requestListener;
    private DataSecurityFactory requestEncryptionFactory;

    public RequestParam(RequestEntity requestEntity, ResponseEntity responseEntity,
                        IHttpResponseListener requestListener, DataSecurityFactory requestEncryptionFactory) {
        this.requestEntity = requestEntity;
        this.responseEntity = responseEntity;
        this.requestListener = requestListener;
        this.requestEncryptionFactory = requestEncryptionFactory;
    }

    public RequestEntity getRequestEntity() {
        return requestEntity;
    }

    public ResponseEntity getResponseEntity() {
        return responseEntity;
    }

    public IHttpResponseListener getRequestListener() {
        return requestListener;
    }

    public DataSecurityFactory getRequestEncryptionFactory() {
        return requestEncryptionFactory;
    }
}
