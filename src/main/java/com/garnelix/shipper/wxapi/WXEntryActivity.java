/*
 * Handles the intent that WeChat delivers after an auth request: the SDK parses it and calls
 * onResp, which trades the returned code for a login through RequestUtils.wxLogin. The result then
 * leads either to phone binding or to storing the session and opening the main screen.
 */
package com.garnelix.shipper.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garnelix.shipper.activity.BindPhoneActivity;
import com.garnelix.shipper.activity.MainActivity;
import com.garnelix.shipper.base.CYBApplication;
import com.garnelix.shipper.bean.dto.RequestDto;
import com.garnelix.shipper.bean.entity.LoginEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.SpUtil;

/**
 * 微信登录回调: WeChat's answer to LoginActivity's SendAuth request. Its code goes to wx-login; an
 * account with no phone bound (bindState not "1") binds one in BindPhoneActivity, any other is
 * logged in as LoginActivity does. A cancelled or refused answer closes it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        // handleIntent is false when the intent is not one the SDK can parse; the activity then
        // has nothing to show and closes.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a successful SendAuth answer carries a code; every other answer, including a
        // successful one of another type, just closes the activity.
        if (baseResp.errCode != BaseResp.ErrCode.ERR_OK || !(baseResp instanceof SendAuth.Resp)) {
            finish();
            return;
        }
        RequestDto requestDto = new RequestDto();
        requestDto.code = ((SendAuth.Resp) baseResp).code;
        RequestUtils.wxLogin(this, requestDto, new MyObserver<LoginEntity>(this) {
            @Override
            public void onSuccess(LoginEntity loginEntity) {
                if (!"1".equals(loginEntity.bindState)) {
                    //未绑定手机号
                    startActivity(new Intent(WXEntryActivity.this, BindPhoneActivity.class).putExtra("openid", loginEntity.openid));
                    finish();
                    return;
                }
                // The token is stored with the "Bearer " prefix already added, so readers of
                // "accessToken" can use it as a header value directly.
                SPUtils.getInstance().put("accessToken", "Bearer " + loginEntity.accessToken);
                SPUtils.getInstance().put("authType", loginEntity.authType);
                SPUtils.getInstance().put("mobilePhone", loginEntity.mobilePhone);
                SpUtil.putUserInfo(WXEntryActivity.this, loginEntity);
                // This message is created only to supply a sequence number to setAlias.
                JPushMessage message = new JPushMessage();
                //登陆成功设置极光推送标识别名
                JPushInterface.setAlias(CYBApplication.getApplication(), message.getSequence(), loginEntity.mobilePhone);
                // MainActivity is started before finishAllActivities, so the user is left on the
                // main screen with the earlier login screens closed.
                startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                ActivityUtils.finishAllActivities();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // A failed wx-login just closes this screen and returns the user to where the
                // request began.
                finish();
            }
        });
    }
}
