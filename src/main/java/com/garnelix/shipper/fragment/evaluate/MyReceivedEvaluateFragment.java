/*
 * Shows the evaluations on waybills the user received, as a paged list with pull-to-refresh and
 * load-more. initView builds the adapter over commentList and triggers autoRefresh, and the
 * refresh then reaches the listener that initListener sets. Page 1 replaces the list and later
 * pages are appended. An empty first page shows the empty text, and the adapter redraws after each
 * reply.
 */
package com.garnelix.shipper.fragment.evaluate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garnelix.shipper.R;
import com.garnelix.shipper.adapter.MyReceivedEvaluateListAdapter;
import com.garnelix.shipper.base.BaseFragment;
import com.garnelix.shipper.bean.entity.CommentListEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我接收的运单评价
 */
public class MyReceivedEvaluateFragment extends BaseFragment {

    /**
     * MyReceivedEvaluateFragment_ViewBinding sets these views and its unbind sets them back to
     * null.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private MyReceivedEvaluateListAdapter mReceivedEvaluateListAdapter;
    /**
     * Page index starting at 1. Refresh resets it, load-more raises it, and a failed request above
     * page 1 steps it back.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    /**
     * Backing list for the adapter, changed in place by each reply.
     */
    private List<CommentListEntity> commentList = new ArrayList<>();

    /**
     * Factory that returns a new fragment with no arguments.
     */
    public static MyReceivedEvaluateFragment getInstance() {
        return new MyReceivedEvaluateFragment();
    }

    @Override
    public int initContentView() {
        return R.layout.my_received_evaluate;
    }

    @Override
    public void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built over commentList, so changes to that list show up after a redraw.
        mReceivedEvaluateListAdapter = new MyReceivedEvaluateListAdapter(R.layout.item_received_evaluate_list, commentList);
        recycler.setAdapter(mReceivedEvaluateListAdapter);

        mReceivedEvaluateListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
            }
        });

        // The first load starts here rather than in initData. It depends on the refresh listener
        // from initListener being set when the refresh fires.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pages 1 and 2 loaded, this asks for page 3.
                pageNum++;
                getReceiveList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getReceiveList();
            }
        });
    }

    //获取接单评价列表
    private void getReceiveList() {

        // The callbacks read pageNum when the reply arrives.
        RequestUtils.getReceiveList(mContext, pageSize, pageNum, new MyObserver<List<CommentListEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<CommentListEntity> commentListEntities) {

                // Both indicators stop, whichever gesture started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // A null reply counts as empty.
                if (commentListEntities != null && commentListEntities.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                    // Page 1 replaces the rows. Later pages are appended, so two full pages give
                    // 40 rows.
                    if (pageNum == 1) {
                        commentList.clear();
                    }
                    commentList.addAll(commentListEntities);
                } else {
                    // An empty later page leaves the rows shown. Only an empty first page clears
                    // them and shows the empty text.
                    if (pageNum == 1) {
                        commentList.clear();
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }

                // Redraws every row after commentList has changed.
                mReceivedEvaluateListAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // On failure the list and the empty text stay as they were.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A page that didn't come is asked for again by the next load more.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

}
