/*
 * Launches WebViewActivity with a "type" extra and reads its WebView through Robolectric's
 * ShadowWebView. The first test runs four types in turn. For each, it waits for HTML handed to
 * loadDataWithBaseURL, then checks that the HTML has an <h2> heading and that the toolbar shows
 * that type's title. The second test checks that network images stay blocked while the text loads
 * and are unblocked once the registered WebViewClient's onPageFinished runs.
 */
package com.garnelix.shipper.activity;

import static com.garnelix.shipper.AppDriver.app;
import static com.garnelix.shipper.AppDriver.launch;
import static com.garnelix.shipper.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.garnelix.shipper.AppDriver;
import com.garnelix.shipper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @Test
    public void eachArticleTypeShowsTheServersArticleUnderItsTitle() {
        // Each case is {type extra, expected toolbar title}; type "7" expects an empty title but
        // must still load an article.
        String[][] cases = {{"4", "隐私政策与注册协议"}, {"5", "用户协议"}, {"6", "关于我们"}, {"7", ""}};
        for (String[] c : cases) {
            Intent intent = new Intent(app(), WebViewActivity.class).putExtra("type", c[0]);
            WebViewActivity page = launch(WebViewActivity.class, intent);
            ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
            // getLastLoadDataWithBaseURL stays null until loadDataWithBaseURL has been called on
            // the view, so the checks below must wait for it.
            waitFor("article " + c[0], () -> web.getLastLoadDataWithBaseURL() != null);
            assertTrue(web.getLastLoadDataWithBaseURL().data.contains("<h2>"));
            assertEquals(c[1], ((TextView) page.findViewById(R.id.toolbar_center_title)).getText().toString());
        }
    }

    @Test
    public void theArticlesPicturesLoadOnceItsTextIsIn() {
        WebViewActivity page = launch(WebViewActivity.class, new Intent(app(), WebViewActivity.class).putExtra("type", "6"));
        WebView view = page.findViewById(R.id.webView);
        waitFor("the article", () -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        assertTrue(view.getSettings().getBlockNetworkImage());
        // the page has finished loading, as the system tells the page's client
        shadowOf(view).getWebViewClient().onPageFinished(view, "about:blank");
        // After onPageFinished the setting reads false, so the client lifts the image block only
        // once the page is done.
        assertFalse(view.getSettings().getBlockNetworkImage());
    }
}
