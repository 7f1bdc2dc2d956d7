/*
 * Shows the user's saved routes in a pull-to-refresh list. Each refresh calls getCommonRouteList,
 * which replaces mRoutesList and hands it to the adapter. Tapping a row returns that route to the
 * caller with result code 1007 and closes the screen. A long press offers deletion, after which
 * the list reloads. The toolbar text and each row's edit icon open AddCommonRoutesActivity, and a
 * returned result code of 1000 reloads the list.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garnelix.shipper.R;
import com.garnelix.shipper.adapter.MyCommonRoutesListAdapter;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.entity.CommonRouteEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.DialogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonRoutesListActivity extends BaseActivity {
    @BindView(R.id.rv_routes)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyCommonRoutesListAdapter routesListAdapter;

    /**
     * Reassigned on each successful load and then given to the adapter. Click listeners index into
     * it with adapter positions.
     */
    private List<CommonRouteEntity> mRoutesList = new ArrayList<>();

    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_common_routes_list;
    }

    @Override
    protected void initView() {
        toolbarRightText.setVisibility(View.VISIBLE);
        toolbarRightText.setText("添加路线");
        // -1 as an ARGB int is 0xFFFFFFFF, which is opaque white.
        toolbarRightText.setTextColor(-1);
        toolbarRightText.setTextSize(14);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The caller's "flag" extra is passed to the adapter as is, and is null when the caller
        // sets none.
        routesListAdapter = new MyCommonRoutesListAdapter(R.layout.item_my_common_routes_list, getIntent().getStringExtra("flag"), mRoutesList);
        recycler.setAdapter(routesListAdapter);
        // Load-more is off because one request returns the whole list. autoRefresh fires
        // onRefresh, which performs the load.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
    }


    @Override
    protected void initData() {
    }

    @Override
    public void initListener() {
        toolbarRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(CommonRoutesListActivity.this,AddCommonRoutesActivity.class);
                // Request code 1000. onActivityResult checks only the result code, not this
                // request code.
                startActivityForResult(intent,1000);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCommonRouteList();
            }
        });
        // Child clicks are delivered only for ids registered here, so the edit icon must be added
        // for the listener below to see it.
        routesListAdapter.addChildClickViewIds(R.id.iv_edit_routes);
        routesListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_edit_routes) {
                    Intent intent=new Intent(CommonRoutesListActivity.this,AddCommonRoutesActivity.class);
                    // Unlike the toolbar path, this intent carries the chosen route's id.
                    intent.putExtra("routeID",mRoutesList.get(position).id);
                    startActivityForResult(intent,1000);
                }
                routesListAdapter.notifyDataSetChanged();
            }
        });
        routesListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("CommonRouteEntity", (Serializable) mRoutesList.get(position));
                // The route travels as a Serializable extra under result code 1007. The cast
                // throws ClassCastException at runtime unless CommonRouteEntity is Serializable.
                setResult(1007, intent);
                finish();
            }
        });
        routesListAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showDeleteHint(mRoutesList.get(position).id);
                // Consumed, so lifting the finger doesn't also pick the route.
                return true;
            }
        });
    }

    /**
     * The listener is set after the dialog is shown and captures id, so confirming deletes the
     * long-pressed route. The position argument of onConfirm is ignored.
     */
    private void showDeleteHint(final String id) {
        DialogUtil.hintDialog(this, "提示", "您确定删除此线路？");
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int position) {
                deteleRoutes(id);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void deteleRoutes(String id) {
        // Success reloads the list through autoRefresh. Failure only calls finishRefresh, leaving
        // the list as it was.
        RequestUtils.deleteCommonRoute(mContext, id, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object o) {
                showToast("删除成功");
                refreshLayout.autoRefresh();
            }
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                refreshLayout.finishRefresh();
            }
        });
    }

    private void getCommonRouteList() {
        RequestUtils.getCommonRouteList(mContext, new MyObserver<List<CommonRouteEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<CommonRouteEntity> list) {
                // finishRefresh runs on both outcomes, so the pull-to-refresh header stops
                // spinning either way.
                refreshLayout.finishRefresh();
                mRoutesList = list;
                // A null or empty result shows the empty hint. For example, zero routes leaves the
                // list blank with tvEmpty visible.
                if (mRoutesList == null || mRoutesList.isEmpty()) {
                    tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    tvEmpty.setVisibility(View.GONE);
                }
                routesListAdapter.setList(mRoutesList);
            }
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is matched: a child screen returning 1000 triggers a reload, while
        // 1007 or RESULT_CANCELED (0) does not.
        if(resultCode==1000){
            refreshLayout.autoRefresh();
        }
    }
}
