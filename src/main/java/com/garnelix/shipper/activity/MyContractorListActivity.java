/*
 * Shows the user's carriers in a pull-to-refresh list and returns the ticked ones to the caller,
 * or, when started with "startActivity_type" equal to "2", sends the bottom button to the main
 * screen instead. Every refresh fetches the whole list in one request (load more is off), ticks
 * each carrier whose id appears in the "carrierList" extra, and hands the list to the adapter.
 * Deleting goes through a confirm dialog, a server request and then another refresh. The adapter
 * built in initData is used by initListener, so initData has to run first.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garnelix.shipper.R;
import com.garnelix.shipper.adapter.MyCarrierListAdapter;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.entity.CarrierListEntity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.DialogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyContractorListActivity extends BaseActivity {


    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_contractor)
    TextView tvContractor;
    @BindView(R.id.tv_empty)
    TextView tvEmpty ;

    /**
     * Rows shown by the adapter; replaced on each successful load, and read by position both for
     * deletion and when collecting the ticked rows.
     */
    private List<CarrierListEntity> carrierList = new ArrayList<>();

    private MyCarrierListAdapter carrierListAdapter;
    /**
     * Launch mode from "startActivity_type"; only "2" changes the button's text and click, while
     * null or any other value keeps the pick-and-return behaviour.
     */
    private String start_type;
    /**
     * The carriers the caller chose before ("carrierList"), ticked again when the list loads.
     */
    private List<CarrierListEntity> chosenList;

    @Override
    protected void initData() {

        recycler.setLayoutManager(new LinearLayoutManager(this));
        String carrierType = getIntent().getStringExtra("carrierType");
        // Unchecked cast; a missing extra leaves chosenList null, which getCarrierList treats as
        // nothing chosen.
        chosenList = (List<CarrierListEntity>) getIntent().getSerializableExtra("carrierList");
        carrierListAdapter = new MyCarrierListAdapter(R.layout.item_my_carrier_list,carrierType,carrierList);
        recycler.setAdapter(carrierListAdapter);
        // The carrier request takes no page arguments, so only pull-to-refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        // Starts a refresh, which reaches getCarrierList through the listener set in initListener.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        start_type = getIntent().getStringExtra("startActivity_type");
        if(start_type!=null&&start_type.equals("2")){
            tvContractor.setText("+ 添加承运人");
        }
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCarrierList();
            }
        });

        tvContractor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(start_type!=null&&start_type.equals("2")){
                    Intent intent = new Intent(MyContractorListActivity.this,MainActivity.class);
                    intent.putExtra("main_index",2);
                    startActivity(intent);
                }else{
                    //返回勾选的承运人
                    confirmCarrier();
                }
            }
        });
        // The delete icon has to be registered as a child click view, or the child click listener
        // below is never called for it.
        carrierListAdapter.addChildClickViewIds(R.id.iv_delete);
        carrierListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.iv_delete){
                    // The position indexes carrierList, so this relies on carrierList matching the
                    // rows the adapter shows.
                    showDeleteHint(carrierList.get(position).id);
                }
            }
        });

        carrierListAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                return false;
            }
        });
    }

    /**
     * The id is held by the dialog listener and sent to the server only if the user confirms;
     * cancel does nothing.
     */
    private void showDeleteHint(String id) {

        DialogUtil.hintDialog(this,"提示","您确定删除承运人？");
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int which) {
                deteleCarrier(id);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void deteleCarrier(String carrierId) {
        RequestUtils.deteleCarrier(mContext, carrierId,new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object o) {
                showToast("删除成功");
                // A successful delete reloads the full list from the server rather than removing
                // the row locally.
                refreshLayout.autoRefresh();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Collects the rows whose isSelest flag is set, in list order, and returns them under
     * "carrierList" with result code 1004 before closing; with nothing ticked the caller gets an
     * empty list.
     */
    private void confirmCarrier() {
        List<CarrierListEntity> mSelectList = new ArrayList<>();
        for (int i = 0; i <carrierList.size() ; i++) {
            if(carrierList.get(i).isSelest){
                mSelectList.add(carrierList.get(i));
            }
        }
        Intent intent = new Intent();
        intent.putExtra("carrierList", (Serializable) mSelectList);
        setResult(1004,intent);
        finish();
    }

    private void getCarrierList() {
        RequestUtils.getCarrierList(mContext,new MyObserver<List<CarrierListEntity>>(mContext,false) {
            @Override
            public void onSuccess(List<CarrierListEntity> carrierListEntities) {
                refreshLayout.finishRefresh();
                // A null list is an empty one, which confirmCarrier still walks.
                carrierList = carrierListEntities != null ? carrierListEntities : new ArrayList<>();
                if(carrierList!=null&&!carrierList.isEmpty()){
                    tvEmpty.setVisibility(View.GONE);
                    // The outer condition skips the merge at once when no chosen list was passed.
                    // For each loaded carrier the inner loop ORs the id matches against every
                    // chosen carrier, so a flag that is already true stays true; e.g. loaded ids
                    // A, B, C with chosen B tick only B. TextUtils.equals also counts two null ids
                    // as a match.
                    for (int i = 0; i < carrierList.size() && chosenList != null; i++) {
                        for (int j = 0; j < chosenList.size(); j++) {
                            carrierList.get(i).isSelest |= TextUtils.equals(carrierList.get(i).id, chosenList.get(j).id);
                        }
                    }
                }else{
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                // Runs on an empty result too, so old rows disappear along with showing the empty
                // view.
                carrierListAdapter.setList(carrierList);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // A failed load ends the spinner but leaves the previous rows and the empty view
                // as they were.
                refreshLayout.finishRefresh();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_contractor_list;
    }

}
