/*
 * Lets the user create a common route, or edit one when a non-empty routeID extra is passed, by
 * naming it and filling two lists of address rows: loading addresses and unloading addresses. Each
 * list lives in a field shared with its RecyclerView adapter. Tapping a row opens
 * OftenAddressAddActivity, and onActivityResult writes the picked address back into that row by
 * position. On confirm, saveRoutesData checks the name and the first row of each list, then sends
 * both lists as one address list to the edit or add request; on success it returns result code
 * 1000 and finishes.
 */
package com.garnelix.shipper.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garnelix.shipper.R;
import com.garnelix.shipper.adapter.LoadingPlaceListAdapter;
import com.garnelix.shipper.adapter.UnLoadingPlaceListAdapter;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.bean.dto.CommonRouteDto;
import com.garnelix.shipper.bean.entity.CommonRouteDetailEntity;
import com.garnelix.shipper.bean.view.LoadingPlaceVo;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddCommonRoutesActivity extends BaseActivity {

    @BindView(R.id.et_routes_name)
    EditText etRoutesName;
    @BindView(R.id.rv_loading_place)
    RecyclerView rvLoadingPlace;
    @BindView(R.id.rv_unloading_place)
    RecyclerView rvUnloadingPlace;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Loading rows backed by loadingPlaceListAdapter; each change here is followed by
     * notifyDataSetChanged so the list redraws. The delete button never removes row 0, which
     * saveRoutesData reads.
     */
    private List<LoadingPlaceVo> mLoadingList = new ArrayList<>();
    /**
     * Unloading rows, backed by unLoadingPlaceListAdapter, under the same row rules as
     * mLoadingList.
     */
    private List<LoadingPlaceVo> mUnLoadingList = new ArrayList<>();
    private LoadingPlaceListAdapter loadingPlaceListAdapter;
    private UnLoadingPlaceListAdapter unLoadingPlaceListAdapter;
    /**
     * Non-empty only when editing. It selects the detail fetch in initData and the edit request in
     * saveRoutesData, and it is sent as the dto id, so an add sends it null or empty.
     */
    private String routeID;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_add_common_router;
    }

    @Override
    protected void initData() {
        routeID = getIntent().getStringExtra("routeID");
        // getStringExtra gives null when the extra is missing, and TextUtils.isEmpty treats null
        // as empty, so that case opens a blank form.
        if (!TextUtils.isEmpty(routeID)) {
            //编辑时候
            getCommonRouteDetail();
        }
    }

    @Override
    protected void initView() {
        //装货地址
        mLoadingList.add(new LoadingPlaceVo());
        //卸货地址
        mUnLoadingList.add(new LoadingPlaceVo());
        // Each list starts with one blank row to tap. The adapters are built over the list fields
        // that the click handlers and onActivityResult change.
        rvLoadingPlace.setLayoutManager(new LinearLayoutManager(this));
        loadingPlaceListAdapter = new LoadingPlaceListAdapter(R.layout.item_loading_place_list, mLoadingList);
        rvLoadingPlace.setAdapter(loadingPlaceListAdapter);
        rvUnloadingPlace.setLayoutManager(new LinearLayoutManager(this));
        unLoadingPlaceListAdapter = new UnLoadingPlaceListAdapter(R.layout.item_unloading_place_list, mUnLoadingList);
        rvUnloadingPlace.setAdapter(unLoadingPlaceListAdapter);
    }

    @Override
    public void initListener() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveRoutesData();
            }
        });
        loadingPlaceListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //点击进入装货地址选择
                Intent intent = new Intent(AddCommonRoutesActivity.this, OftenAddressAddActivity.class);
                // The picker gets the row position, flag "1" and the row's current bean.
                // onActivityResult reads position and bean back from the result to replace that
                // row.
                intent.putExtra("position", position);
                intent.putExtra("addressFlag", "1");
                intent.putExtra("LoadingPlaceBean", (Serializable) mLoadingList.get(position));
                startActivityForResult(intent, 1000);
            }
        });
        loadingPlaceListAdapter.addChildClickViewIds(R.id.iv_del, R.id.iv_add_address);
        loadingPlaceListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //删除装货地址位置
                if (view.getId() == R.id.iv_del && position != 0) {
                    // Position 0 is skipped, so the first row, which saveRoutesData validates,
                    // can't be deleted.
                    mLoadingList.remove(position);
                }
                //添加新地点
                else if (view.getId() == R.id.iv_add_address) {
                    mLoadingList.add(new LoadingPlaceVo());
                }
                // The refresh runs on every child click, even a delete on row 0 that changed
                // nothing.
                loadingPlaceListAdapter.notifyDataSetChanged();
            }
        });

        unLoadingPlaceListAdapter.addChildClickViewIds(R.id.iv_del, R.id.iv_add_address);
        unLoadingPlaceListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //删除卸货地址位置
                if (view.getId() == R.id.iv_del && position != 0) {
                    mUnLoadingList.remove(position);
                }//添加新地点
                else if (view.getId() == R.id.iv_add_address) {
                    if (mLoadingList.size() < 6) {
                        mLoadingList.add(new LoadingPlaceVo());
                    } else {
                        showToast("最多可填写5个装货地址");
                    }
                }
                unLoadingPlaceListAdapter.notifyDataSetChanged();
            }
        });

        unLoadingPlaceListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //点击进入卸货地址选择
                Intent intent = new Intent(AddCommonRoutesActivity.this, OftenAddressAddActivity.class);
                intent.putExtra("position", position);
                // Works like the loading picker but uses flag "2" and request code 1001, so the
                // result lands in mUnLoadingList.
                intent.putExtra("addressFlag", "2");
                intent.putExtra("LoadingPlaceBean", (Serializable) mUnLoadingList.get(position));
                startActivityForResult(intent, 1001);
            }
        });

        unLoadingPlaceListAdapter.addChildClickViewIds(R.id.iv_del, R.id.iv_add_address);
        unLoadingPlaceListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                //删除卸货地址位置
                if (view.getId() == R.id.iv_del && position != 0) {
                    mUnLoadingList.remove(position);
                }//添加新地点
                else if (view.getId() == R.id.iv_add_address) {
                    // Appends only while fewer than 21 rows exist, so the list tops out at 21;
                    // with 21 rows the tap just shows the toast.
                    if (mUnLoadingList.size() < 21) {
                        mUnLoadingList.add(new LoadingPlaceVo());
                    } else {
                        showToast("最多可填写21个卸货地址");
                    }
                }
                unLoadingPlaceListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void saveRoutesData() {
        // The name is checked trimmed, and the field's hint doubles as the error message.
        if (TextUtils.isEmpty(etRoutesName.getText().toString().trim())) {
            showToast(etRoutesName.getHint().toString());
            return;
        }
        // Only row 0 of each list is checked for an address; later rows are sent as they stand.
        if (TextUtils.isEmpty(mLoadingList.get(0).address)) {
            showToast("请选择装货地址");
            return;
        }
        if (TextUtils.isEmpty(mUnLoadingList.get(0).address)) {
            showToast("请选择卸货地址");
            return;
        }
        CommonRouteDto dto = new CommonRouteDto();
        dto.id = routeID;
        dto.name = etRoutesName.getText().toString().trim();
        // Loading rows go first, then unloading rows, in one list; for example, 2 loading and 3
        // unloading rows send 5 entries. The addressFlag set on picked rows is what lets
        // setCommonRouteDetail split them again.
        List<LoadingPlaceVo> commonRouteAddresses = new ArrayList<>();
        commonRouteAddresses.addAll(mLoadingList);
        commonRouteAddresses.addAll(mUnLoadingList);
        dto.shipperRouteAddresses = commonRouteAddresses;
        // A non-empty routeID means edit, otherwise add; both successes end with the same result
        // code and finish.
        if (!TextUtils.isEmpty(routeID)) {
            RequestUtils.editCommonRoute(mContext, dto, new MyObserver<Object>(mContext) {
                @Override
                public void onFailure(Throwable throwable, String errorMsg) {

                }

                @Override
                public void onSuccess(Object entity) {
                    showToast("提交成功");
                    // Result code 1000 makes CommonRoutesListActivity reload its list.
                    setResult(1000);
                    finish();
                }
            });
        } else {
            RequestUtils.addCommonRoute(mContext, dto, new MyObserver<Object>(mContext) {
                @Override
                public void onFailure(Throwable throwable, String errorMsg) {

                }

                @Override
                public void onSuccess(Object entity) {
                    showToast("提交成功");
                    // Result code 1000 makes CommonRoutesListActivity reload its list.
                    setResult(1000);
                    finish();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by requestCode and a non-null data Intent only; resultCode is not
        // read.
        if (requestCode == 1000 && data != null) {
            //确认添加装货地址
            LoadingPlaceVo loadingPlaceBean = (LoadingPlaceVo) data.getSerializableExtra("LoadingPlaceBean");
            // position falls back to 0 when the extra is missing, so the picked address would then
            // replace row 0.
            int position = data.getIntExtra("position", 0);
            // The flag is set from the request code whatever the picker returned, so saving and
            // setCommonRouteDetail both group the row as loading.
            loadingPlaceBean.addressFlag = "1";
            mLoadingList.set(position, loadingPlaceBean);
            loadingPlaceListAdapter.notifyDataSetChanged();
        } else if (requestCode == 1001 && data != null) {
            //确认添加卸货地址
            LoadingPlaceVo loadingPlaceBean = (LoadingPlaceVo) data.getSerializableExtra("LoadingPlaceBean");
            int position = data.getIntExtra("position", 0);
            // Flag "2" marks unloading. For example, a pick started from unloading row 2 returns
            // position 2 and replaces mUnLoadingList.get(2).
            loadingPlaceBean.addressFlag = "2";
            mUnLoadingList.set(position, loadingPlaceBean);
            unLoadingPlaceListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 常用线路编辑时获取详情
     */
    private void getCommonRouteDetail() {
        // The response arrives asynchronously and replaces the blank starting rows through
        // setCommonRouteDetail.
        RequestUtils.getCommonRouteDetail(mContext, routeID, new MyObserver<CommonRouteDetailEntity>(mContext) {
            @Override
            public void onFailure(Throwable throwable, String errorMsg) {

            }

            @Override
            public void onSuccess(CommonRouteDetailEntity entity) {
                setCommonRouteDetail(entity);
            }
        });
    }

    /**
     * Needs both adapters from initView to exist. Addresses flagged "1" go to the loading list and
     * all others to the unloading list, keeping response order within each; for example, flags
     * 1,2,1,2 give loading [0,2] and unloading [1,3].
     */
    private void setCommonRouteDetail(CommonRouteDetailEntity entity) {
        etRoutesName.setText(entity.name);
        // Places the cursor after the loaded name.
        etRoutesName.setSelection(entity.name.length());
        mLoadingList.clear();
        mUnLoadingList.clear();
        for (int i = 0; i < entity.addressList.size(); i++) {
            if (entity.addressList.get(i).addressFlag.equals("1")) {
                mLoadingList.add(entity.addressList.get(i));
            } else {
                mUnLoadingList.add(entity.addressList.get(i));
            }
        }
        loadingPlaceListAdapter.notifyDataSetChanged();
        unLoadingPlaceListAdapter.notifyDataSetChanged();
    }
}
