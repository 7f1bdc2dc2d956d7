/*
 * Shows a text page whose HTML comes from the server. initView configures the WebView, and
 * initData reads the "type" extra, picks the toolbar title from it and then requests the article
 * for that same type. On success, the returned HTML goes through StringUtil.getNewHtml and is
 * loaded as inline data. The request in initData depends on the type field it sets just before.
 */
package com.garnelix.shipper.activity;

import android.os.Build;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.garnelix.shipper.R;
import com.garnelix.shipper.base.BaseActivity;
import com.garnelix.shipper.http.MyObserver;
import com.garnelix.shipper.http.RequestUtils;
import com.garnelix.shipper.utils.StringUtil;

public class WebViewActivity extends BaseActivity {

    /**
     * The intent's "type" extra, which selects both the title and the fetched article; it is null
     * when the extra is absent.
     */
    private String type;
    @BindView(R.id.toolbar_center_title)
    TextView toolbarCenterTitle;
    @BindView(R.id.webView)
    WebView webView;


    @Override
    protected void initData() {

        type = getIntent().getStringExtra("type");

        // Types "4", "5" and "6" each get a fixed title. Any other value, including null, keeps
        // the layout's title but still requests the article; the constant-first equals keeps null
        // from throwing.
        if ("4".equals(type)) {
            toolbarCenterTitle.setText("隐私政策与注册协议");

        } else if ("5".equals(type)) {
            toolbarCenterTitle.setText("用户协议");

        } else if ("6".equals(type)) {
            toolbarCenterTitle.setText("关于我们");

        }

        getContentData();

    }


    @Override
    protected int initLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode lays the page out at its own width and zooms
        // out to fit the screen.
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        // While this is true, images are not fetched from the network: the text comes first, and
        // onPageFinished lets the images load.
        ws.setBlockNetworkImage(true);
        ws.setAllowFileAccess(true);
        ws.setSaveFormData(true);
        ws.setGeolocationEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);

        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // This call replaces the one before it, so SINGLE_COLUMN is the layout algorithm in
        // effect.
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // Fixed at 100 percent so the system font-size setting does not rescale the page text.
        webView.getSettings().setTextZoom(100);

        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Resources the page refers to are fetched from the network each time rather than from the
        // cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setBlockNetworkImage(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load a tapped link in place instead of handing
                // it to another app.
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Keeps the default alert handling.
                return super.onJsAlert(view, url, message, result);
            }
        });

    }

    @Override
    public void initListener() {

    }


    private void getContentData() {
        RequestUtils.getArticle(this, type, new MyObserver<String>(this) {
            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }

            @Override
            public void onSuccess(String element) {
                // With a null base URL, relative links in the HTML have nothing to resolve
                // against; the content is declared as UTF-8 HTML.
                webView.loadDataWithBaseURL(null, StringUtil.getNewHtml(element), "text/html", "UTF-8", null);

            }
        });
    }

}
