/*
 * Pages through the messages of one type, given by the "news_type" extra, in a pull-to-refresh
 * list; tapping a row opens NewsContentActivity with that row's time, text and id. Refresh resets
 * to page 1 and load more asks for the next page, both through getMessageList, which clears the
 * rows on page 1, appends otherwise and steps the page back after a failed load more. newsList is
 * only changed in place, so the adapter and the click handler index the same list.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garnelix.shipper.R;
import com.garnelix.shipper.adapter.NewsContentListAdapter;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.entity.NewsListEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsContentListActivity extends BaseActivity {


    @BindView(R.id.toolbar_center_title)
    TextView toolbarCenterTitle;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page to request next, counting from 1; each request asks for pageSize rows.
     */
    private int pageNum = 1;
    private  int pageSize = 20;
    /**
     * Message type sent with every request, taken from "news_type", with 1 when the extra is
     * absent.
     */
    private int type;

    private List<NewsListEntity> newsList = new ArrayList<>();
    private NewsContentListAdapter mNewsContentListAdapter;

    @Override
    protected void initView() {

        recycler.setLayoutManager(new LinearLayoutManager(this));
        mNewsContentListAdapter = new NewsContentListAdapter(R.layout.item_news_list, newsList);
        recycler.setAdapter(mNewsContentListAdapter);

        mNewsContentListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(NewsContentListActivity.this,NewsContentActivity.class);
                intent.putExtra("news_time",newsList.get(position).createTime);
                intent.putExtra("news_content",newsList.get(position).content);
                intent.putExtra("news_id",newsList.get(position).id);
                startActivity(intent);
            }
        });

        // Values 1 to 4 each set a title; any other value leaves the toolbar title from the layout
        // but is still sent as the type.
        int intExtra = getIntent().getIntExtra("news_type",1);
        type = intExtra;
        switch (intExtra){
            case 1:
                toolbarCenterTitle.setText("个人消息");
                break;
            case 2:
                toolbarCenterTitle.setText("车源消息");
                break;
            case 3:
                toolbarCenterTitle.setText("货源消息");
                break;
            case 4:
                toolbarCenterTitle.setText("订单消息");
                break;
        }

        // The first page arrives through onRefresh, which initListener sets.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting; getMessageList undoes this step if the request
                // fails.
                pageNum++;
                getMessageList();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getMessageList();
            }
        });
    }

    private void getMessageList() {
        RequestUtils.getMessageList(mContext,pageSize,pageNum,type,new MyObserver<List<NewsListEntity>>(mContext,false) {
            @Override
            public void onSuccess(List<NewsListEntity> newsListEntityList) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A non-empty page hides the empty view; on page 1 it replaces the rows and later
                // pages append, so two full pages give 40 rows.
                if (newsListEntityList!=null&&newsListEntityList.size()>0){
                    tvEmpty.setVisibility(View.GONE);
                    if(pageNum==1){
                        newsList.clear();
                    }
                    newsList.addAll(newsListEntityList);
                }else{
                    // An empty page 1 clears the list and shows the empty view; an empty later
                    // page keeps the rows already shown.
                    if(pageNum==1){
                        newsList.clear();
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }

                // Runs on every success so that cleared or appended rows are drawn.
                mNewsContentListAdapter.notifyDataSetChanged();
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


    @Override
    protected void initData() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_news_content_list;
    }
}
