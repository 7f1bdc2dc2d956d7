package com.garnelix.shipper.fragment.settlement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.SettlementDetailActivity;
import com.garnelix.shipper.adapter.SettlementListAdapter;
import com.garnelix.shipper.base.BaseFragment;
import com.garnelix.shipper.bean.entity.SettlementListEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 已结算: the paid settlements, a page at a time; a row opens its detail. Opened from the Me
 * tab's "this month" or "today" total (the activity's "type" extra "0" or "1"), the list holds
 * only the settlements paid since the first of the month or since today. UnsettlementFragment
 * is the same list for the settlements still to pay.
 */
public class SettlementFragment extends BaseFragment {

    /** The list's status filter: "1" settled ("0" is unsettled, see UnsettlementFragment). */
    static final String STATUS_SETTLED = "1";

    private RecyclerView recycler;
    private SmartRefreshLayout refreshLayout;
    private TextView tvEmpty;

    protected BaseQuickAdapter<SettlementListEntity, BaseViewHolder> mSettlementListAdapter;
    private int pageNum = 1;
    private int pageSize = 20;
    protected List<SettlementListEntity> settlementList = new ArrayList<>();
    /** Pay-date range, "yyyy-MM-dd"; null for no limit. */
    private String payStartTime;
    private String payEndTime;

    /** The list's status filter, also the detail screen's "settlement_type". */
    protected String status() {
        return STATUS_SETTLED;
    }

    protected BaseQuickAdapter<SettlementListEntity, BaseViewHolder> newAdapter() {
        return new SettlementListAdapter(R.layout.item_settlement_list, settlementList);
    }

    /** MeFragment's settlement totals: "0" this month, "1" today, "2" unsettled (no limit). */
    protected void setPayRange(String type) {
        String today = TimeUtils.date2String(new Date(), "yyyy-MM-dd");
        if ("0".equals(type)) {
            payStartTime = TimeUtils.date2String(new Date(), "yyyy-MM-01");
            payEndTime = today;
        } else if ("1".equals(type)) {
            payStartTime = today;
            payEndTime = today;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_settlement_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * BaseFragment runs initView, initData and initListener before it hands back the inflated
     * view, and this page has no ButterKnife binding, so the views are looked up and set up here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycler = view.findViewById(R.id.recycler);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        tvEmpty = view.findViewById(R.id.tv_empty);

        setPayRange(requireActivity().getIntent().getStringExtra("type"));

        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mSettlementListAdapter = newAdapter();
        recycler.setAdapter(mSettlementListAdapter);

        mSettlementListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(mContext, SettlementDetailActivity.class);
                intent.putExtra("settlement_id", settlementList.get(position).id);
                intent.putExtra("settlement_type", status());
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                getSettlementList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getSettlementList();
            }
        });
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Loads one page. Page 1 replaces the list and later pages append to it; an empty page 1
     * shows the empty text.
     */
    private void getSettlementList() {
        // RequestUtils hands its filters to ApiService by position: payStartTime, payEndTime,
        // status, code, driverName.
        RequestUtils.getSettlementList(mContext, pageNum, pageSize, payStartTime, payEndTime, status(), null, null, new MyObserver<List<SettlementListEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<SettlementListEntity> settlementListEntities) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (settlementListEntities != null && settlementListEntities.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                    if (pageNum == 1) {
                        settlementList.clear();
                    }
                    settlementList.addAll(settlementListEntities);
                } else if (pageNum == 1) {
                    settlementList.clear();
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                mSettlementListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A page that didn't come is asked for again by the next load more.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    /**
     * SettlementConfirmActivity posts an empty SettlementListEntity once a settlement is paid:
     * it moves from the unsettled list to this one.
     */
    @Subscribe
    public void onSettled(SettlementListEntity event) {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
