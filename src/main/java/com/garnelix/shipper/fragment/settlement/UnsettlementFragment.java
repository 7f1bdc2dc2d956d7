package com.garnelix.shipper.fragment.settlement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.SettlementConfirmActivity;
import com.garnelix.shipper.activity.SettlementDetailActivity;
import com.garnelix.shipper.adapter.UnsettlementListAdapter;
import com.garnelix.shipper.base.BaseFragment;
import com.garnelix.shipper.bean.entity.SettlementListEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 未结算: the settlements still to pay, a page at a time. A row opens its detail; its "去结算"
 * button opens SettlementConfirmActivity, whose success event reloads the list.
 */
public class UnsettlementFragment extends BaseFragment {

    /** The list's status filter: "0" unsettled ("1" is settled, see SettlementFragment). */
    static final String STATUS_UNSETTLED = "0";

    private RecyclerView recycler;
    private SmartRefreshLayout refreshLayout;
    private TextView tvEmpty;

    private UnsettlementListAdapter mUnsettlementListAdapter;
    private int pageNum = 1;
    private int pageSize = 20;
    private List<SettlementListEntity> settlementList = new ArrayList<>();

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

        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mUnsettlementListAdapter = new UnsettlementListAdapter(R.layout.item_unsettlement_list, settlementList);
        recycler.setAdapter(mUnsettlementListAdapter);

        mUnsettlementListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(mContext, SettlementDetailActivity.class);
                intent.putExtra("settlement_id", settlementList.get(position).id);
                intent.putExtra("settlement_type", STATUS_UNSETTLED);
                startActivity(intent);
            }
        });
        mUnsettlementListAdapter.addChildClickViewIds(R.id.tv_settlement);
        mUnsettlementListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The extras SettlementConfirmActivity reads: the amount to pay and what it is
                // made of (orderNum unit * price).
                SettlementListEntity item = settlementList.get(position);
                Intent intent = new Intent(mContext, SettlementConfirmActivity.class);
                intent.putExtra("settlementId", item.id);
                intent.putExtra("amount", item.amount);
                intent.putExtra("num", item.num);
                intent.putExtra("unit", item.unit);
                intent.putExtra("price", item.price);
                intent.putExtra("orderNum", item.orderNum);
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
        RequestUtils.getSettlementList(mContext, pageNum, pageSize, null, null, STATUS_UNSETTLED, null, null, new MyObserver<List<SettlementListEntity>>(mContext, false) {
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
                mUnsettlementListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * SettlementConfirmActivity posts an empty SettlementListEntity once a settlement is paid:
     * it leaves this list.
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
