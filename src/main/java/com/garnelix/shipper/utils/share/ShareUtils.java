/*
 * Opens a share board that offers WeChat chat and Moments for a web link card. It routes the
 * user's choice either to a custom-button listener or to a platform share whose outcome goes to a
 * result listener. Both listeners and the isSeePic flag live in static fields, so they must be set
 * before share is called. The most recently set listeners receive every later callback, whichever
 * screen opened the board.
 */
package com.garnelix.shipper.utils.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.garnelix.shipper.R;

public class ShareUtils {

    /**
     * Must be non-null before a chosen platform finishes sharing, because every listener method
     * calls it without a check.
     */
    private static ShareResult shareResult;
    /**
     * Needed only when isSeePic adds the custom buttons, whose clicks call it without a null
     * check.
     */
    private static CustomShareResult customShareResult;
    /*是否显示海报图分享与复制链接按钮*/
    public static boolean isSeePic;

    public static ShareResult getShareResult() {
        return shareResult;
    }

    public static void setShareResult(ShareResult shareResult) {
        ShareUtils.shareResult = shareResult;
    }

    public static void setCustomShare(CustomShareResult customShareResult) {
        ShareUtils.customShareResult=customShareResult;
    }

    public static boolean isAddButton(boolean isSeePic) {
        // Assigns the static flag and returns the value just set; the flag applies to every later
        // share call until it is changed.
        return ShareUtils.isSeePic = isSeePic;
    }


    /**
     * context must be an Activity, because it is cast to one for the board, the install check and
     * each platform share. The link card is built once and reused for whichever platform is
     * chosen.
     */
    public static void share(final Context context, String icon, final String url, final String title, final String description) {
        UMImage image = null;
        // A null or empty icon falls back to the app's logo resource, so the card always has a
        // thumbnail.
        if (!TextUtils.isEmpty(icon)) {
            image = new UMImage(context, icon);
        } else {
            image = new UMImage(context, R.mipmap.icon_logo_hzy);
        }
        final UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述
        final ShareAction shareAction = new ShareAction((Activity) context);
        // Only WeChat chat and Moments appear as platform entries.
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        if (isSeePic) {
            //设置自定义按钮
            shareAction.addButton("海报图分享", "TAIMUGU", "big_share", "big_share");
            shareAction.addButton("复制链接", "LINK", "link", "link");
        }
        //设置自定义监听事件
        shareAction
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform,
                                        SHARE_MEDIA share_media) {
                        // Custom buttons arrive with no platform, so they are matched by keyword.
                        // A null platform with any other keyword falls through and, after the
                        // install check, matches neither branch, so nothing happens.
                        if (share_media == null) {
                           if (snsPlatform.mKeyword.equals("TAIMUGU")) {
                                customShareResult.onCustomShare();
                                return;
                            }
                            if (snsPlatform.mKeyword.equals("LINK")) {
                                customShareResult.onLinkShare();
                                return;
                            }
                        }
                        // This check covers both entries, since Moments is shared through the
                        // WeChat app; without the app a toast is shown and no share starts.
                        if (!UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN))
                        {
                            ToastUtils.showShort("未安装微信");
                            return;
                        }
                        if (share_media == SHARE_MEDIA.WEIXIN) {
                            // A new single-platform action shares the same card, and its listener
                            // forwards the result to shareResult; onStart does nothing.
                            new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .setCallback(new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {
                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {
                                            shareResult.onShareSuccess();
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                            // The error is logged before the failure is reported.
                                            LogUtils.e(throwable);
                                            shareResult.onShareFailed();
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {
                                            shareResult.onShareCanceled();
                                        }
                                    }).share();
                        }
                        else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                            // Same as the chat branch, but for Moments.
                            new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web)
                                    .setCallback(new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {
                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {
                                            shareResult.onShareSuccess();
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                           LogUtils.e(throwable);
                                            shareResult.onShareFailed();
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {
                                            shareResult.onShareCanceled();
                                        }
                                    }).share();
                        }
                    }
                })
                .open();
    }
}
