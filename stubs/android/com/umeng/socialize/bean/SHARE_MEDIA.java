/*
 * Stand-in for Umeng's share SDK (com.umeng.socialize), which no registry serves here and which
 * shares through the platforms' apps and SDKs (WeChat). Only the members the app calls.
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

/**
 * The share platforms the app offers, with the word the share board shows for each.
 */
public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    /**
     * The platform's share board entry; its keyword is the platform's name.
     */
    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(showWord, name(), this);
    }
}
