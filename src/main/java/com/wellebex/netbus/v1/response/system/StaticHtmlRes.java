/*
 * Holds one static page sent by the server, such as a notice or an agreement, as a code, a title
 * and raw HTML content, set and read through plain accessors.
 */
package com.wellebex.netbus.v1.response.system;

/**
 * 静态网页内容响应类(挂号须知、注册协议、绑卡协议、帮助等)
 */
public class StaticHtmlRes {

    private String htmlCode; //网页编码
    private String title; //标题
    private String content; //网页内容(html)

    public String getHtmlCode() {
        return htmlCode;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setHtmlCode(String htmlCode) {
        this.htmlCode = htmlCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
