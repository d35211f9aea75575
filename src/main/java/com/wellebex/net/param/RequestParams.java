package com.wellebex.net.param;

/**
 * 表单请求参数(GET/DELETE的查询参数, POST的表单或文件).
 */
public class RequestParams extends com.wellebex.volley.RequestParams {
}
