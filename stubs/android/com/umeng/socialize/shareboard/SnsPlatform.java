/*
 * Stand-in for Umeng's share SDK (com.umeng.socialize), which no registry serves here and which
 * shares through the platforms' apps and SDKs (WeChat). Only the members the app calls.
 */
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * An entry of the share board: the word it shows, its keyword, and its platform (null for a
 * button the app added).
 */
public class SnsPlatform {
    public final String mShowWord;
    public final String mKeyword;
    public final SHARE_MEDIA mPlatform;

    public SnsPlatform(String showWord, String keyword, SHARE_MEDIA platform) {
        this.mShowWord = showWord;
        this.mKeyword = keyword;
        this.mPlatform = platform;
    }
}
