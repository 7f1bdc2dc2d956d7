package com.garnelix.shipper.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garnelix.shipper.bean.entity.LoginEntity;

/**
 * Keeps the user's profile as JSON beside the token. getUserInfo never returns null: before any
 * profile is stored it gives an empty one.
 */
public class SpUtil {
    private static final String USER_INFO = "userInfo";

    public static LoginEntity getUserInfo(Context context) {
        String json = SPUtils.getInstance().getString(USER_INFO);
        return TextUtils.isEmpty(json) ? new LoginEntity() : GsonUtils.fromJson(json, LoginEntity.class);
    }

    public static void putUserInfo(Context context, LoginEntity userInfo) {
        SPUtils.getInstance().put(USER_INFO, GsonUtils.toJson(userInfo));
    }
}
