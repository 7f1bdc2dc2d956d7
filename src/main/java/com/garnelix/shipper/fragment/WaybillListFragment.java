/*
 * Shows a paged list of waybills. Each request asks for one page of 20 rows and fills a list
 * shared with the adapter. Pull-to-refresh goes back to page 1, and load-more asks for the next
 * page. Page 1 replaces the list, later pages are appended, and an empty first page shows the
 * empty text instead. Tapping a row opens the detail screen, and the row's location and phone
 * icons open the map screen or a call dialog. initListener needs initView to have run first,
 * because it attaches listeners to the adapter created there.
 */
package com.garnelix.shipper.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.WaybillDetailActivity;
import com.garnelix.shipper.activity.WaybillLocationMapActivity;
import com.garnelix.shipper.adapter.WaybillListAdapter;
import com.garnelix.shipper.base.BaseFragment;
import com.garnelix.shipper.bean.EventMessageBean;
import com.garnelix.shipper.bean.entity.WaybillListEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 运单列表
 */
public class WaybillListFragment extends BaseFragment {

    /**
     * These three views are set by WaybillListFragment_ViewBinding from the inflated layout and
     * are set back to null by its unbind, so they are only valid between those two calls.
     */
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private WaybillListAdapter mWaybillListAdapter;

    /**
     * The adapter and the click handlers share this list, and the handlers index it by adapter
     * position, so it must match the rows on screen.
     */
    private List<WaybillListEntity> mWaybillList = new ArrayList<>();
    /**
     * Page index sent with each request, starting at 1. Refresh resets it to 1, load-more raises
     * it before asking, and a failed request above page 1 steps it back.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    @Override
    public int initContentView() {
        return R.layout.fragment_waybill;

    }

    @Override
    public void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //运单记录
        mWaybillListAdapter = new WaybillListAdapter(R.layout.item_way_bill_list, mWaybillList);
        recyclerView.setAdapter(mWaybillListAdapter);

    }

    @Override
    public void initData() {
        // The first page loads here without the refresh animation, because pageNum is still 1.
        getWaybillListData();

    }

    @Override
    public void initListener() {

        mWaybillListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                Intent intent = new Intent(mContext, WaybillDetailActivity.class);
                // The extra key must match the name the detail screen reads, and it differs from
                // the "waybillId" key used for the map screen below.
                intent.putExtra("waybill_Id", mWaybillList.get(position).id);
                startActivity(intent);
            }
        });

        // Child clicks only reach the listener for ids registered here, so both icons must be
        // listed for the branches below to run.
        mWaybillListAdapter.addChildClickViewIds(R.id.iv_waybill_location, R.id.iv_waybill_phone);
        mWaybillListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {

                if (view.getId() == R.id.iv_waybill_location) {
                    //查看位置
                    Intent intent = new Intent(mContext, WaybillLocationMapActivity.class);
                    // The map screen gets both the waybill id and the carrier id of the tapped
                    // row.
                    intent.putExtra("waybillId", mWaybillList.get(position).id);
                    intent.putExtra("carrierId", mWaybillList.get(position).carrierId);
                    startActivity(intent);

                } else if (view.getId() == R.id.iv_waybill_phone) {
                    // Opens a call dialog for the carrier mobile number of the tapped row.
                    DialogUtil.callToCustomerService(mContext, "拨打接单人电话：", mWaybillList.get(position).carrierMobile);
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request so the next page is fetched. For
                // example, with pages 1 and 2 shown, it goes from 2 to 3.
                pageNum++;
                getWaybillListData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getWaybillListData();
            }
        });

    }

    //派单列表
    private void getWaybillListData() {

        // The callbacks read pageNum when the reply arrives, not when the request was sent.
        RequestUtils.getWaybillList(getActivity(), pageSize, pageNum, new MyObserver<List<WaybillListEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<WaybillListEntity> waybillListEntities) {

                // Both the refresh and the load-more indicators stop, whichever gesture started
                // the request.
                finishRefresh();
                // A null list and an empty list are both treated as no rows.
                if (waybillListEntities != null && waybillListEntities.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                    // Page 1 replaces the old rows. A refresh after three pages leaves only the 20
                    // new rows, while page 2 adds to page 1 to make 40.
                    if (pageNum == 1) {
                        mWaybillList.clear();
                    }
                    mWaybillList.addAll(waybillListEntities);


                } else {
                    // An empty later page keeps the rows already shown with the empty text hidden.
                    // Only an empty first page clears the list and shows that text.
                    if (pageNum == 1) {
                        mWaybillList.clear();
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }

                // Hands the updated list to the adapter so the rows are redrawn.
                mWaybillListAdapter.setList(mWaybillList);

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

                // On failure the rows and the empty text stay as they were, and only the
                // indicators stop.
                finishRefresh();
                // A page that didn't come is asked for again by the next load more.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });

    }

    /**
     * Both the success and the failure path share this helper.
     */
    private void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe
    public void EventMessage(EventMessageBean eventMessageBean) {

    }

}
