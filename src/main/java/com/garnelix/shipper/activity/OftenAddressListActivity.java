/*
 * Shows the user's saved addresses of one kind and lets them pick or delete one. addressFlag comes
 * from the intent and decides which entries getAddressListData keeps. initData sets up the adapter
 * over the shared addressList, hooks item clicks and long clicks, and starts the first fetch.
 * Pull-to-refresh and a successful delete both go back through getAddressListData, which refills
 * addressList in place. Picking an item hands it back to the caller as a LoadingPlaceVo under
 * result code 1000 and closes the screen.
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
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garnelix.shipper.R;
import com.garnelix.shipper.adapter.CommonAddressListAdapter;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.entity.AddressListEntity;
import com.garnelix.shipper.bean.view.LoadingPlaceVo;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class OftenAddressListActivity extends BaseActivity {
    private CommonAddressListAdapter commonAddressListAdapter;
    /**
     * The adapter is built over this same list instance, so changes made to addressList in place
     * are what it shows after a notify.
     */
    private List<AddressListEntity> addressList = new ArrayList<>();

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    private String addressFlag; // 地址类型 1 或 2，用于筛选列表

    @Override
    protected int initLayoutId() {
        return R.layout.activity_common_address_list;
    }

    @Override
    protected void initData() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        commonAddressListAdapter = new CommonAddressListAdapter(R.layout.item_common_address_list, addressList);
        recycler.setAdapter(commonAddressListAdapter);
        commonAddressListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes addressList directly, which lines up with the adapter
                // because both refer to the same list.
                AddressListEntity bean = addressList.get(position);

                LoadingPlaceVo vo = new LoadingPlaceVo();
                // Latitude and longitude are held as strings on the entity and are parsed to
                // doubles for the value object; the id is copied along with the contact fields.
                vo.latitude = Double.parseDouble(bean.latitude);
                vo.longitude = Double.parseDouble(bean.longitude);
                vo.contactMobile = bean.contactMobile;
                vo.contactName = bean.contactName;
                vo.inputAddress = bean.address;
                vo.id = bean.id;

                // setResult hands this intent back to the activity that started this one, under
                // result code 1000, and finish closes the list right after.
                Intent intent = new Intent(OftenAddressListActivity.this, OftenAddressAddActivity.class);
                intent.putExtra("LoadingPlaceBean", vo);
                setResult(1000, intent);
                finish();
            }
        });
        commonAddressListAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                DialogUtil.hintDialog(OftenAddressListActivity.this, "提示", "您确认要删除此地址？");
                DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
                    @Override
                    public void onConfirm(int type) {  // 确认删除
                        // The position is captured from the long click, so the id is read from
                        // addressList when the user confirms, not when the dialog opens.
                        deleteAddress(addressList.get(position).id);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                // Consumed, so lifting the finger doesn't also pick the address.
                return true;
            }
        });

        // Starts the first load directly; later loads come from pull-to-refresh or from the
        // autoRefresh after a delete.
        getAddressListData();
    }

    @Override
    protected void initView() {
        addressFlag = getIntent().getStringExtra("addressFlag");
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAddressListData();
            }
        });
    }

    /**
     * 查询地址列表数据
     */
    private void getAddressListData() {
        RequestUtils.getAddressList(this, new MyObserver<List<AddressListEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<AddressListEntity> obj) {
                // Both finish calls run on success and on failure, so the refresh indicator stops
                // whichever way the request ends.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // The list is cleared and rebuilt on every response, so a refresh replaces the
                // entries rather than appending to them.
                addressList.clear();
                for (int i = 0; i < obj.size(); i++) {
                    // Any addressFlag other than "1", including null when the extra is absent,
                    // keeps the entries flagged "2". Example: a response flagged 1, 2, 2 keeps two
                    // entries for "2" and one for "1".
                    if ("1".equals(addressFlag)) {
                        if ("1".equals(obj.get(i).addressFlag)) {
                            addressList.add(obj.get(i));
                        }
                    } else {
                        if ("2".equals(obj.get(i).addressFlag)) {
                            addressList.add(obj.get(i));
                        }
                    }
                }

                // The empty label follows the filtered list, so a non-empty response with no
                // matching flag still shows it.
                if (addressList.isEmpty()) {
                    tv_empty.setVisibility(View.VISIBLE);
                } else {
                    tv_empty.setVisibility(View.GONE);
                }
                commonAddressListAdapter.setList(addressList);
                commonAddressListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 删除地址
     */
    private void deleteAddress(String id){
        RequestUtils.deleteAddress(this, id, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object obj) {
                // Instead of removing the row locally, this triggers the refresh listener, which
                // reloads the whole list from the server.
                refreshLayout.autoRefresh();
            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }
        });
    }
}
