/*
 * Shows the signed-in shipper's profile page (name, phone, avatar, three settlement totals,
 * verification status and grade badge) and sends taps on its entries to other screens. Data flows
 * from RequestUtils.getUserInfo into SpUtil storage, and setUserData then reads that stored copy
 * back to fill the views. A reload runs from initData, again on pull-to-refresh, and again
 * whenever an EventBus message of type 3 arrives, while the subscription is held between onCreate
 * and onDestroy. The three settlement entries share the type field: each click sets it just before
 * startSettlement reads it.
 */
package com.garnelix.shipper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.CommonRoutesListActivity;
import com.garnelix.shipper.activity.MyContractorListActivity;
import com.garnelix.shipper.activity.MyEvaluateListActivity;
import com.garnelix.shipper.activity.PersonalInfoActivity;
import com.garnelix.shipper.activity.SettingsActivity;
import com.garnelix.shipper.activity.SettlementOrderListActivity;
import com.garnelix.shipper.activity.StatisticalReportActivity;
import com.garnelix.shipper.activity.StayAuthenticationActivity;
import com.garnelix.shipper.activity.SubmitAuthenticationActivity;
import com.garnelix.shipper.base.BaseFragment;
import com.garnelix.shipper.bean.EventMessageBean;
import com.garnelix.shipper.bean.entity.LoginEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.DialogUtil;
import com.garnelix.shipper.utils.GlideUtils;
import com.garnelix.shipper.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MeFragment extends BaseFragment {

    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_Name)
    TextView tvUserName;
    @BindView(R.id.tv_authentication)
    TextView tvAuthentication;
    @BindView(R.id.tv_userPhone)
    TextView tvUserPhone;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.tv_myComment)
    TextView tvMyComment;
    @BindView(R.id.tv_myCarriage)
    TextView tvMyCarriage;
    @BindView(R.id.tv_myStatistics)
    TextView tvMyStatistics;
    @BindView(R.id.tv_customerService)
    TextView tvCustomerService;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.iv_grade)
    ImageView ivGrade;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_month_settlement)
    TextView tvMonthSettlement;
    @BindView(R.id.ll_month_settlement)
    LinearLayout llMonthSettlement;
    @BindView(R.id.tv_day_settlement)
    TextView tvDaySettlement;
    @BindView(R.id.ll_day_settlement)
    LinearLayout llDaySettlement;
    @BindView(R.id.tv_unsettlement)
    TextView tvUnsettlement;
    @BindView(R.id.ll_unsettlement)
    LinearLayout llUnsettlement;
    @BindView(R.id.tv_myRoute)
    TextView tvMyRoute;

    /**
     * Settlement filter sent to SettlementOrderListActivity as the "type" extra: "0" for this
     * month, "1" for today and "2" for unsettled, as set in the click cases. It stays null until
     * one of those entries is tapped, and it keeps the last choice afterwards.
     */
    private String type;

    /**
     * One handler serves all eleven ids in the annotation and dispatches on the clicked view's id.
     */
    @OnClick({R.id.ll_day_settlement, R.id.rl_user_info, R.id.tv_myStatistics, R.id.tv_myRoute,
            R.id.tv_authentication, R.id.ll_unsettlement, R.id.tv_myComment, R.id.ll_month_settlement, R.id.tv_myCarriage, R.id.tv_customerService, R.id.tv_setting})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_authentication:
                // Reads the cached profile rather than fetching a fresh one, so the decision uses
                // whatever getUserInfo last stored. Example: verifyStatus "3" is non-empty and not
                // "1", so the submitted-verification screen opens, while "1" or an empty status
                // opens the pending-verification screen.
                LoginEntity userInfo = SpUtil.getUserInfo(mContext);
                if (!TextUtils.isEmpty(userInfo.verifyStatus) && !"1".equals(userInfo.verifyStatus)) {
                    // 不是未认证 也就是说已提交过认证
                    startActivity(new Intent(mContext, SubmitAuthenticationActivity.class));
                } else {
                    // 没有数据 也就是未认证
                    startActivity(new Intent(mContext, StayAuthenticationActivity.class));
                }
                break;
            case R.id.tv_customerService:
                // 客服
                DialogUtil.selectServicePhoneDialog(mContext);
                break;
            case R.id.tv_myComment:
                // 我的评价
                startActivity(new Intent(mContext, MyEvaluateListActivity.class));
                break;
            case R.id.tv_myCarriage:
                // 我的车队
                Intent intent = new Intent(mContext, MyContractorListActivity.class);
                intent.putExtra("carrierType", "2");
                intent.putExtra("startActivity_type", "2");
                startActivity(intent);
                break;
            case R.id.tv_myStatistics:
                // 数据统计
                startActivity(new Intent(mContext, StatisticalReportActivity.class));
                break;
            case R.id.rl_user_info:
                startActivity(new Intent(mContext, PersonalInfoActivity.class));
                break;
            case R.id.tv_setting:
                startActivity(new Intent(mContext, SettingsActivity.class));
                break;
            case R.id.ll_month_settlement:
                // 当月
                type = "0";
                // type must be assigned before this call, because startSettlement reads the field
                // and takes no parameter.
                startSettlement();
                break;
            case R.id.ll_day_settlement:
                // 当日
                type = "1";
                startSettlement();
                break;
            case R.id.ll_unsettlement:
                // 未结算
                type = "2";
                startSettlement();
                break;
            case R.id.tv_myRoute:
                // 常用路线
                startActivity(new Intent(mContext, CommonRoutesListActivity.class));
                break;
        }
    }

    /**
     * Builds the intent from the current type field. If a caller skips assigning type first, the
     * extra carries null or the previous selection.
     */
    public void startSettlement() {
        Intent intent = new Intent(mContext, SettlementOrderListActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void initView() {
        // Only pull-to-refresh is used here. Load-more is switched off, which is why onLoadMore
        // below is left empty.
        refreshLayout.setEnableLoadMore(false);
        // The avatar opens the same personal-info screen as the info row. It is wired here because
        // its id is not in the @OnClick list.
        ivUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, PersonalInfoActivity.class));
            }
        });
    }

    @Override
    public void initData() {
        // First load of the profile. The views are filled only after this request succeeds, so
        // until then they show the layout's own contents.
        getUserInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //订阅事件
        EventBus.getDefault().register(this);
    }

    /**
     * Receives each EventMessageBean posted on the default bus. Only type 3 triggers a reload, and
     * every other type is just logged.
     */
    @Subscribe
    public void EventMessage(EventMessageBean messageBean) {
        Log.i("", "EventMessage: -----" + messageBean.type);
        if (messageBean.type == 3) {
            getUserInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销事件
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_me;
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        RequestUtils.getUserInfo(mContext, new MyObserver<LoginEntity>(mContext, false) {
            @Override
            public void onSuccess(LoginEntity loginEntity) {
                // Both finish calls run on success and on failure, so a pull-to-refresh spinner
                // stops whatever the outcome. finishLoadMore has no visible effect while load-more
                // is disabled.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The response is stored first and setUserData reads it back from SpUtil. That way
                // the displayed values and later clicks, such as the tv_authentication check, see
                // the same copy.
                SpUtil.putUserInfo(mContext, loginEntity);
                setUserData();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // On failure the views keep the values from the last successful load.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 设置获取到的数据
     */
    private void setUserData() {
        LoginEntity entity = SpUtil.getUserInfo(mContext);
        // Empty fields fall back to fixed text: a default name, and "0.0" for each amount. For
        // example, an empty settlementOfToday shows 0.0.
        tvUserName.setText(TextUtils.isEmpty(entity.shipperName) ? "快达货主" : entity.shipperName);
        tvUserPhone.setText(entity.mobilePhone);
        GlideUtils.getInstance().loadCircle(ivUserHead, entity.faceUrl);
        // 月结算
        tvMonthSettlement.setText(TextUtils.isEmpty(entity.settlementOfMonth) ? "0.0" : entity.settlementOfMonth);
        // 天结算
        tvDaySettlement.setText(TextUtils.isEmpty(entity.settlementOfToday) ? "0.0" : entity.settlementOfToday);
        // 未结算
        tvUnsettlement.setText(TextUtils.isEmpty(entity.unSettlement) ? "0.0" : entity.unSettlement);
        // 认证状态 1 待认证；2 认证中；3 认证通过；4 认证驳回
        if (!TextUtils.isEmpty(entity.verifyStatus)) {
            // Status "1" also opens the pending-verification screen, so every successful load with
            // that status launches it again, whether it comes from the first load, a refresh or a
            // type 3 event. Values other than "1" to "4" leave the label's previous text
            // unchanged.
            switch (entity.verifyStatus) {
                case "1":
                    tvAuthentication.setText("未认证");
                    startActivity(new Intent(mContext, StayAuthenticationActivity.class));
                    break;
                case "2":
                    tvAuthentication.setText("审核中");
                    break;
                case "3":
                    tvAuthentication.setText("已认证");
                    break;
                case "4":
                    tvAuthentication.setText("被驳回");
                    break;
            }
        }
        // 等级
        if (!TextUtils.isEmpty(entity.grade)) {
            // Grades "0" to "2" choose and show a badge. Any other value, or an empty one, hides the badge.
            ivGrade.setVisibility(View.VISIBLE);
            // Example: grade "1" keeps the badge visible with icon_yp, while grade "5" first makes
            // it visible and then the default case hides it.
            switch (entity.grade) {
                case "0":
                    ivGrade.setImageResource(R.drawable.icon_tp);
                    break;
                case "1":
                    ivGrade.setImageResource(R.drawable.icon_yp);
                    break;
                case "2":
                    ivGrade.setImageResource(R.drawable.icon_jp);
                    break;
                default:
                    ivGrade.setVisibility(View.GONE);
                    break;
            }
        } else {
            ivGrade.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reloads from the server. The refresh is finished in onSuccess or onFailure.
                getUserInfo();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });
    }
}
