package com.garnelix.shipper.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives a server answer. A BaseResponse whose code is SUCCESS reaches onSuccess with its data;
 * any other code, or a failed request, shows its message and reaches onFailure. With showLoading
 * (the default) a loading dialog stays up while the request runs.
 */
public abstract class MyObserver<T> implements Observer<BaseResponse<T>> {
    public static final int SUCCESS = 200;

    private final Context context;
    private final boolean showLoading;
    private ProgressDialog loading;

    public MyObserver(Context context) {
        this(context, true);
    }

    public MyObserver(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e, String errorMsg);

    @Override
    public void onSubscribe(Disposable d) {
        if (showLoading) {
            loading = ProgressDialog.show(context, null, "加载中...");
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        dismissLoading();
        if (response.code == SUCCESS) {
            onSuccess(response.data);
        } else {
            fail(new IllegalStateException(response.msg), response.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        fail(e, "网络异常，请稍后重试");
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    private void fail(Throwable e, String errorMsg) {
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
        onFailure(e, errorMsg);
    }

    private void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }
}
