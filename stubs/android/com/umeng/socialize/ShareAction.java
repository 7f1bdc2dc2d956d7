/*
 * Stand-in for Umeng's share SDK (com.umeng.socialize), which no registry serves here and which
 * shares through the platforms' apps and SDKs (WeChat). Only the members the app calls.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

/**
 * A share: either the share board (open) or a share to one platform (share).
 *
 * open() shows the board as a plain list dialog of the display list's platforms and the added
 * buttons, by their words (the board's icons are left out); a tap hands the entry to the board
 * listener, with a null platform for an added button.
 *
 * share() hands the web page (address, title, description) to WeChat's app through WeChat's SDK,
 * as a chat (WEIXIN) or moments (WEIXIN_CIRCLE) message, then reports to the callback on the main
 * thread: onStart, then onResult, or onError where the SDK could not hand it over. No WeChat app
 * id is set (the app configures none) and WeChat's signature isn't checked.
 */
public class ShareAction {
    private final Activity activity;
    private final List<SnsPlatform> board = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        for (SHARE_MEDIA platform : platforms) {
            board.add(platform.toSnsPlatform());
        }
        return this;
    }

    /**
     * Adds a board button: its word, and the keyword the listener gets it back by. The icons are
     * drawable names the stand-in's board doesn't show.
     */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        board.add(new SnsPlatform(showWord, keyword, null));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public void open() {
        String[] words = new String[board.size()];
        for (int i = 0; i < words.length; i++) {
            words[i] = board.get(i).mShowWord;
        }
        new AlertDialog.Builder(activity)
                .setItems(words, (dialog, which) -> {
                    SnsPlatform entry = board.get(which);
                    boardListener.onclick(entry, entry.mPlatform);
                })
                .show();
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        SHARE_MEDIA target = platform;
        UMShareListener listener = callback;
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(media.getUrl()));
        message.title = media.getTitle();
        message.description = media.getDescription();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = target == SHARE_MEDIA.WEIXIN_CIRCLE
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        boolean handed = WXAPIFactory.createWXAPI(activity, null, false).sendReq(req);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(target);
            if (handed) {
                listener.onResult(target);
            } else {
                listener.onError(target, new IllegalStateException(target + ": WeChat took no message"));
            }
        });
    }
}
