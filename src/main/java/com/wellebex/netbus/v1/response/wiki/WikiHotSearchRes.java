/*
 * Holds one hot search keyword as a plain string bean.
 */
package com.wellebex.netbus.v1.response.wiki;

/**
 * 热门搜索词
 */
public class WikiHotSearchRes {
    private String keyWord; // 关键词

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
