/*
 * Shows and edits the shipper's profile, keeping the copy cached by SpUtil in step with the
 * server. initData draws the cached LoginEntity first, then getUserInfo fetches a fresh one,
 * stores it through SpUtil and redraws it with setUserData; onRestart repeats that fetch. A new
 * avatar passes through camera permission, the picture dialog and onActivityResult. upLoadImage
 * then sends the file, and updateFace saves the returned url to the profile. Name and ID-number
 * edits register a DialogUtil input listener right after their dialog is built, and each
 * successful change posts EventMessageBean(3) on the default EventBus.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.garnelix.shipper.R;
import com.garnelix.shipper.base.AppConstant;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.EventMessageBean;
import com.garnelix.shipper.bean.dto.RequestDto;
import com.garnelix.shipper.bean.entity.LoginEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.BitmapCompressUtils;
import com.garnelix.shipper.utils.DialogUtil;
import com.garnelix.shipper.utils.FileUtils;
import com.garnelix.shipper.utils.GlideUtils;
import com.garnelix.shipper.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人信息: shows the stored profile at once, then the server's. The avatar row uploads a new
 * picture (camera or gallery) and saves its URL as faceUrl; the name and ID-number rows open
 * DialogUtil's dialogs and save what is typed; the phone, verification and address rows open the
 * screens that change them; the QR row shows the personal QR code. Coming back to this screen
 * reloads the profile.
 */
public class PersonalInfoActivity extends BaseActivity {

    private ImageView ivHead;
    private TextView tvName;
    private TextView tvIdCard;
    private TextView tvPhone;
    private TextView tvVerifyStatus;
    private TextView tvAddress;
    /**
     * The picture to upload: the camera's output file, or the gallery pick resolved to a file.
     */
    private File imgFile;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initView() {
        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        tvIdCard = findViewById(R.id.tv_id_card);
        tvPhone = findViewById(R.id.tv_phone);
        tvVerifyStatus = findViewById(R.id.tv_verify_status);
        tvAddress = findViewById(R.id.tv_address);
    }

    @Override
    protected void initData() {
        // The cached profile is drawn at once so the screen is filled before the network reply;
        // setUserData dereferences it, so it must not be null.
        setUserData(SpUtil.getUserInfo(mContext));
        getUserInfo();
    }

    @Override
    public void initListener() {
        findViewById(R.id.ll_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera permission is checked before the picture dialog opens, whichever source
                // is then chosen; a denial does nothing.
                if (PermissionUtils.isGranted(AppConstant.cameraPermissions)) {
                    showPop();
                } else {
                    PermissionUtils.permission(AppConstant.cameraPermissions).callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            showPop();
                        }

                        @Override
                        public void onDenied() {

                        }
                    }).request();
                }
            }
        });
        findViewById(R.id.ll_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.createEditNameDialog(mContext, "修改姓名", "请输入姓名");
                // The dialog is built first, then editInfo attaches the listener that receives its
                // text; false saves that text as shipperName.
                editInfo(false);
            }
        });
        findViewById(R.id.ll_id_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.createEditIdCardDialog(mContext);
                // true saves the typed text as idCard.
                editInfo(true);
            }
        });
        findViewById(R.id.ll_qr_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.personalQRCodeDialog(mContext);
            }
        });
        findViewById(R.id.ll_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ChangePhoneActivity.class));
            }
        });
        findViewById(R.id.ll_authentication).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As on the Me tab: a submitted verification (status 2, 3 or 4) opens the form,
                // an empty or "1" status opens the prompt.
                String verifyStatus = SpUtil.getUserInfo(mContext).verifyStatus;
                if (!TextUtils.isEmpty(verifyStatus) && !"1".equals(verifyStatus)) {
                    startActivity(new Intent(mContext, SubmitAuthenticationActivity.class));
                } else {
                    startActivity(new Intent(mContext, StayAuthenticationActivity.class));
                }
            }
        });
        findViewById(R.id.ll_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, UpdateUserAddressActivity.class));
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from a screen that may have changed the profile (address, verification).
        getUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // A failure changes nothing: the screen keeps what was last drawn and the cache is left as
        // it was.
        RequestUtils.getUserInfo(mContext, new MyObserver<LoginEntity>(mContext, false) {
            @Override
            public void onSuccess(LoginEntity loginEntity) {
                // The cache is written first, so screens that read SpUtil later see the same data
                // this one draws.
                SpUtil.putUserInfo(mContext, loginEntity);
                setUserData(loginEntity);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void setUserData(LoginEntity entity) {
        tvName.setText(TextUtils.isEmpty(entity.shipperName) ? "未填写" : entity.shipperName);
        tvIdCard.setText(TextUtils.isEmpty(entity.idCard) ? "未填写" : entity.idCard);
        // The phone is shown as it comes, with no 未填写 placeholder.
        tvPhone.setText(entity.mobilePhone);
        GlideUtils.getInstance().loadCircle(ivHead, entity.faceUrl);
        // 认证状态 1 待认证；2 认证中；3 认证通过；4 认证驳回
        if ("2".equals(entity.verifyStatus)) {
            tvVerifyStatus.setText("审核中");
        } else if ("3".equals(entity.verifyStatus)) {
            tvVerifyStatus.setText("已认证");
        } else if ("4".equals(entity.verifyStatus)) {
            tvVerifyStatus.setText("被驳回");
        } else {
            tvVerifyStatus.setText("未认证");
        }
        // The region names, then the street address; empty when none is set (the hint shows).
        StringBuilder address = new StringBuilder();
        // Empty parts are skipped and the rest are joined with no separator; for example, parts
        // "A", "B", "" and "D" give "ABD".
        for (String part : new String[]{entity.pronviceName, entity.cityName, entity.countyName, entity.address}) {
            if (!TextUtils.isEmpty(part)) {
                address.append(part);
            }
        }
        tvAddress.setText(address.toString());
    }

    /**
     * Saves what the dialog on show reports as the name or (idCard) the ID number; once saved the
     * dialog closes, and this screen and the Me tab reload the profile.
     */
    private void editInfo(final boolean idCard) {
        DialogUtil.setInputListener(new DialogUtil.InputListener() {
            @Override
            public void onInputFinish(String content) {
                // Only the edited field is set on the request; the other stays at RequestDto's
                // default.
                RequestDto dto = new RequestDto();
                if (idCard) {
                    dto.idCard = content;
                } else {
                    dto.shipperName = content;
                }
                RequestUtils.updateInfo(mContext, dto, new MyObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o) {
                        showToast("修改成功");
                        // The dialog closes only on success, so a failed save leaves it open.
                        DialogUtil.cancelDialog();
                        getUserInfo();
                        EventBus.getDefault().post(new EventMessageBean(3));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
            }
        });
    }

    /**
     * 选择头像: the camera (0) or the gallery (1).
     */
    private void showPop() {
        DialogUtil.createAddImgDialog(this);
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int position) {
                if (position == 0) {
                    // The camera's target file is remembered here; for REQUEST_CAMERA,
                    // onActivityResult uploads it without reading the returned Intent.
                    imgFile = BitmapCompressUtils.getImageFromCamera(PersonalInfoActivity.this);
                } else {
                    BitmapCompressUtils.getImageFromlocal(PersonalInfoActivity.this);
                }
                DialogUtil.cancelDialog();
            }

            @Override
            public void onCancel() {
                DialogUtil.cancelDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // A camera result uploads the file saved in showPop; a gallery result first resolves its
        // Uri into imgFile, replacing any earlier file.
        if (requestCode == BitmapCompressUtils.REQUEST_CAMERA) {
            upLoadImage();
        } else if (requestCode == BitmapCompressUtils.REQUEST_LOCAL && data != null) {
            Uri selectedImage = data.getData();
            imgFile = FileUtils.getFile(this, selectedImage);
            upLoadImage();
        }
    }

    /**
     * 上传头像, then saves its URL as the profile's faceUrl.
     */
    private void upLoadImage() {
        // Nothing is sent when no file is known, for example when no camera file was set.
        if (imgFile == null) {
            return;
        }
        // The file is sent as the multipart form field "file" under its own name, typed image/jpg.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), imgFile);
        RequestUtils.upload(this, MultipartBody.Part.createFormData("file", imgFile.getName(),
                requestFile), new MyObserver<LoginEntity>(this) {
            @Override
            public void onSuccess(LoginEntity entity) {
                // The upload only returns a url; the profile itself changes in updateFace.
                updateFace(entity.url);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void updateFace(String faceUrl) {
        RequestDto dto = new RequestDto();
        dto.faceUrl = faceUrl;
        RequestUtils.updateInfo(mContext, dto, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object o) {
                showToast("头像修改成功");
                // The new picture is drawn from the url directly, and the cached profile gets the
                // same faceUrl, without waiting for a fresh getUserInfo.
                GlideUtils.getInstance().loadCircle(ivHead, faceUrl);
                LoginEntity userInfo = SpUtil.getUserInfo(mContext);
                userInfo.faceUrl = faceUrl;
                SpUtil.putUserInfo(mContext, userInfo);
                // The Me tab reloads the profile on event 3, as after an address change.
                EventBus.getDefault().post(new EventMessageBean(3));
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }
}
