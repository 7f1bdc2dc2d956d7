/*
 * Shows one waybill to the shipper and lets them act on it. initData starts two independent
 * requests: the waybill detail, which is stored, bound to the layout and spread over the views by
 * setWaybillDetailData, and a dictionary of cancel reasons, stop reasons and comment labels, kept
 * in mWaybillInfo for the dialogs. The shipperStatus and shipperOperateStatus strings drive the
 * title, the buttons, the rating bar and the more menu. Every action that changes the waybill
 * (confirm, comment, cancel, stop) posts a RequestDto carrying waybillId and, on success, fetches
 * the detail again so the screen is rebuilt from the new status.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.umeng.socialize.UMShareAPI;
import com.garnelix.shipper.R;
import com.garnelix.shipper.adapter.DetailLoadingListAdapter;
import com.garnelix.shipper.adapter.DetailUnLoadingListAdapter;
import com.garnelix.shipper.adapter.GoodsImageAdapter;
import com.garnelix.shipper.adapter.WaybillJournalsListAdapter;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.dto.RequestDto;
import com.garnelix.shipper.bean.entity.WaybillDetailEntity;
import com.garnelix.shipper.bean.entity.WaybillInfoEntity;
import com.garnelix.shipper.databinding.ActivityWaybillDetailBinding;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.DialogUtil;
import com.garnelix.shipper.utils.share.ShareUtils;
import com.garnelix.shipper.view.StarBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 运单详情
 */
public class WaybillDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_center_title)
    TextView toolbarCenterTitle;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    @BindView(R.id.sb_driverStar)
    StarBar sbDriverStar;
    @BindView(R.id.rv_loading)
    RecyclerView rvLoading;
    @BindView(R.id.rv_unLoading)
    RecyclerView rvUnLoading;
    @BindView(R.id.rv_receipts)
    RecyclerView rvReceipts;
    @BindView(R.id.starBar)
    StarBar starBar;
    @BindView(R.id.tv_waybill_info_biangeng)
    TextView tvBianGeng;
    @BindView(R.id.tv_change_reason)
    TextView tvChangeReason;
    @BindView(R.id.tv_waybill_info_reason)
    TextView tvWaybillReason;
    @BindView(R.id.tv_waybill_info_detail)
    TextView tvWaybillInfoDetail;
    @BindView(R.id.tv_waybill_info_affirm)
    Button tvWaybillInfoAffirm;
    @BindView(R.id.rv_waybillJournals)
    RecyclerView rvWaybillJournals;
    @BindView(R.id.ll_receipts)
    LinearLayout llReceipts;
    @BindView(R.id.ll_waybill_btn)
    LinearLayout llWaybillBtn;
    @BindView(R.id.btn_waybill_againOrder)
    Button btnWaybillAgainOrder;
    @BindView(R.id.btn_waybill_nextOrder)
    Button btnWaybillNextOrder;
    @BindView(R.id.ll_waybill_info)
    LinearLayout llWaybillInfo;

    /**
     * Cast from the base class's binding in initView; detail results and the built goods text are
     * pushed into it.
     */
    private ActivityWaybillDetailBinding binding;
    /**
     * Last detail received; null until the first detail request succeeds, which
     * setWaybillDetailData and showMoreWindow test for.
     */
    private WaybillDetailEntity mWaybillDetailEntity;
    /**
     * More menu, built lazily by showMoreWindow and reused across opens.
     */
    private PopupWindow popupWindow;
    /**
     * Id taken from the launching intent; sent with the detail, confirm, comment, stop and cancel
     * requests, but not with getWaybillInfo or addCarrier.
     */
    private String waybillId;
    /**
     * Dictionary data from getWaybillInfo; it stays null while that request is pending or after it
     * fails, and the cancel, stop and rating paths check for that.
     */
    private WaybillInfoEntity mWaybillInfo;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_waybill_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs, which happens after the base
        // onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Both requests start together and may answer in either order; neither waits for the
        // other, so a dialog may be opened before the dictionary has come.
        getWaybillDetailData();
        getWaybillInfo();
    }

    @Override
    protected void initView() {
        binding = (ActivityWaybillDetailBinding) baseDataBinding;
        binding.setWaybillDetailActivity(this);

        toolbarRightImg.setImageResource(R.drawable.icon_way_more);
        // getWaybillDetailData reads this id, so it must be set before the detail request goes
        // out; a missing extra leaves it null.
        waybillId = getIntent().getStringExtra("waybill_Id");
        Log.i("waybillId---->", "initView: " + waybillId);
        // The rating bar starts operable; only shipperStatus "3" turns it off when the detail
        // arrives.
        starBar.setIsOperability(true);
    }

    @Override
    public void initListener() {
        toolbarRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreWindow();
            }

        });
    }

    //运单详情
    private void getWaybillDetailData() {
        // Failure is left silent, so the screen keeps whatever it showed before, or the layout's
        // defaults on first load.
        RequestUtils.getWaybillDetail(this, waybillId, new MyObserver<WaybillDetailEntity>(mContext) {
            @Override
            public void onSuccess(WaybillDetailEntity waybillDetailEntity) {
                binding.setWaybillDetail(waybillDetailEntity);
                mWaybillDetailEntity = waybillDetailEntity;
                // The more menu is built anew from this status when next opened.
                popupWindow = null;
                setWaybillDetailData();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    //设置静态数据
    private void setWaybillDetailData() {
        if (mWaybillDetailEntity == null) return;
        // Scores above 5 are capped: "6.5" shows 5 stars and "4.2" shows 4.2. A non-empty score
        // must parse as a float, since Float.parseFloat is applied to it.
        if (!TextUtils.isEmpty(mWaybillDetailEntity.driverScore)) {
            if (Float.parseFloat(mWaybillDetailEntity.driverScore) > 5) {
                sbDriverStar.setStarMark(5);
            } else {
                sbDriverStar.setStarMark(Float.parseFloat(mWaybillDetailEntity.driverScore));
            }
        }
        // Layout managers and adapters are created anew on every detail refresh, so the address
        // lists always follow the latest data.
        rvLoading.setLayoutManager(new LinearLayoutManager(this));
        rvLoading.setAdapter(new DetailLoadingListAdapter(R.layout.item_loading_list, mWaybillDetailEntity.deliveryAddressList));
        rvUnLoading.setLayoutManager(new LinearLayoutManager(this));
        rvUnLoading.setAdapter(new DetailUnLoadingListAdapter(R.layout.item_loading_list, mWaybillDetailEntity.receivingAddressList));
        String goodsInfo = mWaybillDetailEntity.goodsName + "," + mWaybillDetailEntity.goodsTypeName;
        // Only the first non-zero amount is shown, checked in the order weight, volume, pieces; with
        // none, a comma parts the type from the packing.
        // For example, name "钢材", type "建材", weight "0", volume "12" and packing "散装" give
        // "钢材,建材,12方，散装".
        if (!TextUtils.isEmpty(mWaybillDetailEntity.goodsWeightTotal) && Double.parseDouble(mWaybillDetailEntity.goodsWeightTotal) != 0) {
            goodsInfo += ("," + mWaybillDetailEntity.goodsWeightTotal + "吨，");
        } else if (!TextUtils.isEmpty(mWaybillDetailEntity.goodsVolume) && Double.parseDouble(mWaybillDetailEntity.goodsVolume) != 0) {
            goodsInfo += ("," + mWaybillDetailEntity.goodsVolume + "方，");
        } else if (!TextUtils.isEmpty(mWaybillDetailEntity.goodsPiece) && Double.parseDouble(mWaybillDetailEntity.goodsPiece) != 0) {
            goodsInfo += ("," + mWaybillDetailEntity.goodsPiece + "件，");
        } else {
            goodsInfo += ",";
        }
        // String concatenation would append a null packing name as the text "null".
        goodsInfo = goodsInfo + mWaybillDetailEntity.goodsPackingName;
        binding.setGoodsInfo(goodsInfo);
        sbDriverStar.setVisibility(View.GONE);
        btnWaybillAgainOrder.setVisibility(View.GONE);
        btnWaybillNextOrder.setVisibility(View.GONE);
        //发货人操作状态
        if (!TextUtils.isEmpty(mWaybillDetailEntity.shipperOperateStatus)) {
            switch (mWaybillDetailEntity.shipperOperateStatus) {
                case "0":
                    tvWaybillInfoDetail.setText("请耐心等待承运人前来装货\n装货后请点击确认装货完毕");
                    tvWaybillInfoAffirm.setText("确认装货完毕");
                    tvWaybillInfoAffirm.setTextColor(getResources().getColor(R.color.color_text_black));
                    tvWaybillInfoAffirm.setBackgroundResource(R.color.colorLine);
                    tvWaybillInfoAffirm.setEnabled(false);
                    break;
                case "1":
                    tvWaybillInfoDetail.setText("请耐心等待承运人前来装货\n装货后请点击确认装货完毕");
                    tvWaybillInfoAffirm.setText("确认装货完毕");
                    tvWaybillInfoAffirm.setTextColor(getResources().getColor(R.color.white));
                    tvWaybillInfoAffirm.setBackgroundResource(R.color.colorOrange);
                    tvWaybillInfoAffirm.setEnabled(true);
                    break;
                case "2":
                    tvWaybillInfoDetail.setText("请耐心等待承运人卸货完毕\n卸货后请点击确认卸货完毕");
                    tvWaybillInfoAffirm.setText("确认卸货完毕\n并评价接单人");
                    tvWaybillInfoAffirm.setTextColor(getResources().getColor(R.color.color_text_black));
                    tvWaybillInfoAffirm.setBackgroundResource(R.color.colorLine);
                    tvWaybillInfoAffirm.setEnabled(false);
                    break;
                case "3":
                    tvWaybillInfoDetail.setText("向您报告已卸货完毕\n请您请点击确认卸货完毕");
                    tvWaybillInfoAffirm.setText("确认卸货完毕\n并评价接单人");
                    tvWaybillInfoAffirm.setTextColor(getResources().getColor(R.color.white));
                    tvWaybillInfoAffirm.setBackgroundResource(R.color.colorOrange);
                    tvWaybillInfoAffirm.setEnabled(true);
                    break;
                default:
                    // This hides the button row, but the shipperStatus switch below sets that
                    // row's visibility again whenever shipperStatus is non-empty.
                    llWaybillBtn.setVisibility(View.GONE);
                    break;
            }
        }
        //是否是更换承运人状态
        if (!TextUtils.isEmpty(mWaybillDetailEntity.changeCarrier) && mWaybillDetailEntity.changeCarrier.equals("1")) {//更换中
            tvBianGeng.setVisibility(View.VISIBLE);
            tvChangeReason.setVisibility(View.VISIBLE);
            tvChangeReason.setText("变更原因：" + mWaybillDetailEntity.changeCarrierReason);
        } else {
            tvBianGeng.setVisibility(View.GONE);
            tvChangeReason.setVisibility(View.GONE);
        }
        // Hidden again here; below, only shipperStatus "3" and values outside "0" to "3" show the
        // next-order button.
        btnWaybillNextOrder.setVisibility(View.GONE);

        // Runs after the operate-status switch, so for a non-empty shipperStatus it decides the
        // button row's final visibility. "0" and "1" show the row, "2" shows an operable rating
        // bar, "3" shows the stored score read-only, and any other value, such as "4" to "6",
        // hides both and offers the next order.
        if (!TextUtils.isEmpty(mWaybillDetailEntity.shipperStatus)) {
            switch (mWaybillDetailEntity.shipperStatus) {
                case "0"://待装货
                case "1"://运输中
                    llWaybillBtn.setVisibility(View.VISIBLE);
                    starBar.setVisibility(View.GONE);
                    break;
                case "2"://待评价
                    llWaybillBtn.setVisibility(View.GONE);
                    starBar.setVisibility(View.VISIBLE);
                    break;
                case "3"://已完成
                    llWaybillBtn.setVisibility(View.GONE);
                    starBar.setVisibility(View.VISIBLE);
                    starBar.setIsOperability(false);
                    if (!TextUtils.isEmpty(mWaybillDetailEntity.waybillScore))
                        starBar.setStarMark(Float.parseFloat(mWaybillDetailEntity.waybillScore));
                    btnWaybillNextOrder.setVisibility(View.VISIBLE);
                    break;
                default://其他
                    llWaybillBtn.setVisibility(View.GONE);
                    starBar.setVisibility(View.GONE);
                    btnWaybillNextOrder.setVisibility(View.VISIBLE);
                    break;
            }

            //取消、中止原因
            tvWaybillReason.setVisibility(View.VISIBLE);
            if (mWaybillDetailEntity.shipperStatus.equals("4")) {
                tvWaybillReason.setText("我取消原因：" + mWaybillDetailEntity.cancelReason);
            } else if (mWaybillDetailEntity.shipperStatus.equals("5")) {
                tvWaybillReason.setText("我中止原因：" + mWaybillDetailEntity.stopReason);
            } else if (mWaybillDetailEntity.shipperStatus.equals("6")) {
                tvWaybillReason.setText("被取消原因：" + mWaybillDetailEntity.cancelReason);
            } else {
                tvWaybillReason.setVisibility(View.GONE);
            }

            //标题设置
            switch (mWaybillDetailEntity.shipperStatus) {
                case "0":
                    toolbarCenterTitle.setText("待装货");
                    break;
                case "1":
                    toolbarCenterTitle.setText("运输中");
                    break;
                case "2":
                    toolbarCenterTitle.setText("待评价");
                    break;
                case "3":
                    toolbarCenterTitle.setText("已完成");
                    break;
                case "4":
                    toolbarCenterTitle.setText("我取消");
                    break;
                case "5":
                    toolbarCenterTitle.setText("我中止");
                    break;
                case "6":
                    toolbarCenterTitle.setText("被取消");
                    break;
            }
        }
        // Set again on each refresh and reading mWaybillDetailEntity only when fired, so it always
        // sees the newest status; a change on a completed waybill ("3") is ignored and any other
        // status opens the comment dialog with the new mark.
        starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                if (!mWaybillDetailEntity.shipperStatus.equals("3"))
                    toEvaluate(mark);
            }
        });
        // Receipts show four to a row: six photos give one full row and a second row of two.
        if (mWaybillDetailEntity.receipts != null && !mWaybillDetailEntity.receipts.isEmpty()) {
            llReceipts.setVisibility(View.VISIBLE);
            rvReceipts.setLayoutManager(new GridLayoutManager(this, 4));
            rvReceipts.setAdapter(new GoodsImageAdapter(R.layout.item_goods_image, mWaybillDetailEntity.receipts));
        } else {
            llReceipts.setVisibility(View.GONE);
        }
        rvWaybillJournals.setLayoutManager(new LinearLayoutManager(this));
        rvWaybillJournals.setAdapter(new WaybillJournalsListAdapter(R.layout.item_waybill_journals_list, mWaybillDetailEntity.waybillJournals));
    }

    //确认运单状态 1装货完成 2卸货完成
    public void confirmWaybill() {
        // Maps the operate status to the code sent: "1" sends "1" for loading done and "3" sends
        // "2" for unloading done. Other statuses, whose button is disabled, do nothing, and
        // nothing is sent until the user confirms the prompt.
        if (!TextUtils.isEmpty(mWaybillDetailEntity.shipperOperateStatus)) {
            switch (mWaybillDetailEntity.shipperOperateStatus) {
                case "1":
                    DialogUtil.hintDialog(this, "提示", "是否确认装货完成？");
                    // The listener is registered on DialogUtil right after the prompt is shown;
                    // cancelling sends nothing.
                    DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
                        @Override
                        public void onConfirm(int requestCode) {
                            confirmWaybillState("1");

                        }
                        @Override
                        public void onCancel() {

                        }
                    });
                    break;
                case "3":
                    DialogUtil.hintDialog(this, "提示", "是否确认卸货完成？");
                    DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
                        @Override
                        public void onConfirm(int requestCode) {
                            confirmWaybillState("2");
                        }
                        @Override
                        public void onCancel() {

                        }
                    });
                    break;
            }
        }
    }

    //提交运单状态
    private void confirmWaybillState(String state) {
        RequestDto requestDto = new RequestDto();
        requestDto.waybillId = waybillId;
        requestDto.operate = state;
        // A success refetches the detail, which rebuilds the status views and drops the cached
        // menu; a failure changes nothing on screen.
        RequestUtils.confirmWaybill(this, requestDto, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object o) {
                showToast("提交成功！");
                getWaybillDetailData();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    //评论运单
    private void toEvaluate(float currentMark) {
        // Returns while DialogUtil reports a dialog open, so further star changes do not stack a
        // second comment dialog.
        if (DialogUtil.isDialogShowing()) return;
        // Without the label dictionary the star change is dropped and no comment is sent.
        if (mWaybillInfo == null || mWaybillInfo.waybillCommentLabelDic == null) return;
        DialogUtil.evaluateDialog(this, currentMark, mWaybillInfo.waybillCommentLabelDic);
        DialogUtil.setCommentListener(new DialogUtil.CommentListener() {
            @Override
            public void onClickEvaluate(float currentIndex, String evaluateStr, List<String> labelList) {
                commentWaybill(currentIndex, evaluateStr, labelList);
            }
        });
    }

    private void commentWaybill(float currentIndex, String evaluateStr, List<String> labelList) {
        RequestDto requestDto = new RequestDto();
        requestDto.waybillId = waybillId;
        requestDto.content = evaluateStr;
        // The float becomes text by concatenation, so a mark of 4 is sent as "4.0".
        requestDto.score = currentIndex + "";
        requestDto.labelList = labelList;
        RequestUtils.commentWaybill(this, requestDto, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object o) {
                showToast("提交成功！");

                // Refetching lets the new status, such as completed, take over the rating bar and
                // make it read-only.
                getWaybillDetailData();
            }



            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    //再来一单点击事件
    public void againOrder() {

    }

    //下一单点击事件
    public void nextOrder() {
        // Needs the detail to have loaded, since deliveryId is read from it.
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("deliveryId", mWaybillDetailEntity.deliveryId);
        startActivity(intent);

    }

    //联系司机
    public void makeCall() {
        // Both call actions take their numbers from the loaded detail and hand them to DialogUtil
        // with a prompt label.
        DialogUtil.callToCustomerService(this, "拨打司机电话：", mWaybillDetailEntity.driverMobile);
    }

    //联系承运人
    public void makeCallCarriage() {
        DialogUtil.callToCustomerService(this, "拨打承运人电话：", mWaybillDetailEntity.carrierMobile);
    }

    //查看地图位置
    public void address() {
        Intent intent = new Intent(mContext, WaybillLocationMapActivity.class);
        // The map screen is given the waybill's id for its track and the carrierId, as the list gives them.
        intent.putExtra("waybillId", waybillId);
        intent.putExtra("carrierId", mWaybillDetailEntity.carrierId);
        startActivity(intent);
    }

    //添加承运人
    public void addCarrier() {
        RequestDto requestDto = new RequestDto();
        // Only driverId is sent, not waybillId; a success shows a toast and does not refresh the
        // detail.
        requestDto.driverId = mWaybillDetailEntity.driverId;
        RequestUtils.addCarrier(this, requestDto, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object o) {
                showToast("添加成功，可前往我的承运人列表查看");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Umeng share SDK so a share started from this screen can
        // deliver its outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //更多按钮
    private void showMoreWindow() {
        // The menu is built on first open and then reused until the detail comes again. The cancel
        // and stop entries are shown or hidden from shipperStatus when it is built; before the
        // detail has come, they keep the layout's state.
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_waybill_more, null);
            // Full-screen and focusable, so the menu layout covers the whole screen while open.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            LinearLayout llCancelWaybill = view.findViewById(R.id.ll_cancelWaybill);
            LinearLayout llStopWaybill = view.findViewById(R.id.ll_stopWaybill);
            LinearLayout llCustomer = view.findViewById(R.id.ll_customer);
            TextView tvShare = view.findViewById(R.id.tv_share);
            //运单状态，判断是否显示
            if (mWaybillDetailEntity != null && !TextUtils.isEmpty(mWaybillDetailEntity.shipperStatus)) {
                if (mWaybillDetailEntity.shipperStatus.equals("0")) {
                    llCancelWaybill.setVisibility(View.VISIBLE);
                    llStopWaybill.setVisibility(View.VISIBLE);
                    tvShare.setVisibility(View.GONE);
                } else {
                    llCancelWaybill.setVisibility(View.GONE);
                    llStopWaybill.setVisibility(View.GONE);
                }
            }

            llCancelWaybill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each entry closes the menu before opening its own dialog.
                    popupWindow.dismiss();
                    cancelWaybillDialog();
                }
            });
            llStopWaybill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    stopWaybillDialog();
                }
            });
            llCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    customerDialog();
                }
            });
            tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    shareDialog();
                }
            });
            // Runs after the status check, so the share entry ends hidden whatever the status.
            tvShare.setVisibility(View.GONE);
            // Touches that reach the full-screen root without being taken by an entry close the
            // menu; returning false leaves the event unconsumed.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    popupWindow.dismiss();
                    return false;
                }
            });
        }
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // The toolbar supplies the window to attach to; with full-screen size the menu layout
        // itself decides where the entries appear.
        popupWindow.showAtLocation(toolbar, Gravity.RIGHT, 0, 0);
    }

    private void shareDialog() {
        ShareUtils.share(this, "", "http://www.baidu.com", "运单分享标题", "运单分享描述");
    }

    private void customerDialog() {
        DialogUtil.selectServicePhoneDialog(mContext);
    }

    private void cancelWaybillDialog() {
        // Needs the dictionary from getWaybillInfo; when it is missing or empty a toast is shown
        // and no picker opens.
        if (mWaybillInfo == null || mWaybillInfo.waybillCancelDic == null || mWaybillInfo.waybillCancelDic.isEmpty()) {
            showToast("数据异常");
            return;
        }
        List<String> list = new ArrayList<>();
        // Names are copied in dictionary order, so a picker row index is also the index into
        // waybillCancelDic.
        for (int i = 0; i < mWaybillInfo.waybillCancelDic.size(); i++) {
            list.add(mWaybillInfo.waybillCancelDic.get(i).name);
        }

        OptionsPickerView<String> optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first level is used: with three reasons, picking the second row gives
                // options1 = 1 and that entry's name is sent as the reason.
                cancelWaybill(mWaybillInfo.waybillCancelDic.get(options1).name);
                //返回的分别是三个级别的选中位置
            }
        })
                .setTitleText("取消原因")
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        optionsPickerView.setPicker(list);
        optionsPickerView.show();
    }

    private void stopWaybillDialog() {
        // Same checks as the cancel picker, against the stop dictionary.
        if (mWaybillInfo == null || mWaybillInfo.waybillStopDic == null || mWaybillInfo.waybillStopDic.isEmpty()) {
            showToast("数据异常");
            return;
        }
        List<String> list = new ArrayList<>();
        // Copied in order so the picked row maps straight back to waybillStopDic.
        for (int i = 0; i < mWaybillInfo.waybillStopDic.size(); i++) {
            list.add(mWaybillInfo.waybillStopDic.get(i).name);
        }

        OptionsPickerView<String> optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The name at the picked first-level index is sent as the stop reason.
                stopWaybill(mWaybillInfo.waybillStopDic.get(options1).name);
                //返回的分别是三个级别的选中位置
            }
        })
                .setTitleText("中止原因")
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        optionsPickerView.setPicker(list);//添加数据

        optionsPickerView.show();
    }

    //中止运单
    private void stopWaybill(String reason) {
        RequestDto requestDto = new RequestDto();
        requestDto.reason = reason;
        requestDto.waybillId = waybillId;
        // Sends the chosen reason name with waybillId; success refreshes the detail so title,
        // reason line and menu follow the server's new status.
        RequestUtils.stopWaybill(this, requestDto, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object o) {
                showToast("提交成功！");
                getWaybillDetailData();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    //获取运单取消、中止、评价、数据字典存储数据
    private void getWaybillInfo() {
        // Only initData calls this, so after a failure the cancel, stop and rating dialogs stay
        // unavailable for the life of this screen.
        RequestUtils.getWaybillInfo(this, new MyObserver<WaybillInfoEntity>(mContext) {
            @Override
            public void onSuccess(WaybillInfoEntity waybillInfoEntity) {
                mWaybillInfo = waybillInfoEntity;
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    //取消运单
    private void cancelWaybill(String reason) {
        RequestDto requestDto = new RequestDto();
        requestDto.reason = reason;
        requestDto.waybillId = waybillId;
        // Sends the chosen cancel reason name with waybillId; success refreshes the detail, which
        // also rebuilds the more menu on its next open.
        RequestUtils.cancelWaybill(this, requestDto, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object o) {
                showToast("提交成功！");
                getWaybillDetailData();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }


}
