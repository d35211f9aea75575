/*
 * Request body of the native-module bridge call: a module name that is trimmed, upper-cased and
 * resolved to NativeModule, plus a string-to-string parameter map that the handler turns into
 * intent extras.
 */
package com.wellebex.article.v1.web.entity.request;

import com.ali.fixHelper;

import java.util.Map;

public class JsNativeEntity {
    private Map<String,String> param;
    private String module;

    static {
        fixHelper.fixfunc(new int[]{9624, 1});
    }

    /** 模块名(不区分大小写)对应的模块，未知模块抛出IllegalArgumentException */
    public NativeModule getModule() {
        // A null module yields null, and " wiki " resolves to WIKI.
        return module == null ? null : NativeModule.valueOf(module.trim().toUpperCase());
    }


    public void setModule(String module) {
        this.module = module;
    }

    public Map<String, String> getParam() {
        return param;
    }

    public void setParam(Map<String, String> param) {
        this.param = param;
    }

    public enum NativeModule{
        WEB,LOGIN,WIKI,MAIN,NAVI,AROUND,CLINICLIST,DOCMAIN;
    }
}
