/*
 * Drives the payment screen under Robolectric, with a WebView shadow that records what the screen
 * posts. A helper starts the activity with a fixed parameter map. The test checks the gateway URL
 * chosen by the environment extra, the url-encoded body, and the WebView settings. It then checks
 * that the loader gives way to the page at full progress. Finally, the page's PayU JavaScript
 * bridge must finish the activity with a cancelled or OK result carrying the page's message.
 */
package com.fenterex.smaps.payumoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MakePaymentActivityTest.PostRecordingWebView.class)
public class MakePaymentActivityTest {

    /** ShadowWebView records no postUrl: this one keeps what the screen posts. */
    @Implements(WebView.class)
    public static class PostRecordingWebView extends ShadowWebView {
        String url;
        byte[] postData;

        /**
         * Replaces postUrl so that no page loads, while the target and body stay readable through
         * Shadow.extract.
         */
        @Implementation
        protected void postUrl(String url, byte[] postData) {
            this.url = url;
            this.postData = postData;
        }
    }

    /**
     * Each call builds a fresh activity. The values include a space and an ampersand so that the
     * posted body's encoding can be checked.
     */
    private static MakePaymentActivity start(Intent intent) {
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", "10.00");
        params.put("firstname", "A B");
        params.put("productinfo", "Pen & Ink");
        intent.setClass(RuntimeEnvironment.getApplication(), MakePaymentActivity.class).putExtra("params", params);
        return Robolectric.buildActivity(MakePaymentActivity.class, intent).setup().get();
    }

    @Test
    public void postsToGatewayShowsPageAndReturnsItsAnswer() {
        // An environment extra of 0 must select the test gateway.
        MakePaymentActivity activity = start(new Intent().putExtra("environment", 0));
        WebView webView = activity.findViewById(R.id.webview);
        View loader = activity.findViewById(R.id.progressBar);
        PostRecordingWebView page = Shadow.extract(webView);
        assertEquals("https://test.payu.in/_payment", page.url);
        // Sets are compared because the pair order follows HashMap iteration; "A B" must become
        // "A+B" and "&" must become "%26".
        assertEquals(new HashSet<>(Arrays.asList("amount=10.00", "firstname=A+B", "productinfo=Pen+%26+Ink")),
                new HashSet<>(Arrays.asList(new String(page.postData).split("&"))));
        assertTrue(webView.getSettings().getJavaScriptEnabled() && webView.getSettings().getDomStorageEnabled()
                && webView.getSettings().supportMultipleWindows());
        assertEquals(View.VISIBLE, loader.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());

        // The chrome client is called directly because no page really loads; reaching 100 is what
        // swaps the loader for the page.
        page.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, loader.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());

        ((MakePaymentActivity.PayU) page.getJavascriptInterface("PayU")).onFailure("declined");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals("declined", shadowOf(activity).getResultIntent().getStringExtra("result"));

        // Without an environment extra the live gateway must be used, and onSuccess must report
        // RESULT_OK.
        activity = start(new Intent());
        page = Shadow.extract(activity.findViewById(R.id.webview));
        assertEquals("https://secure.payu.in/_payment", page.url);
        ((MakePaymentActivity.PayU) page.getJavascriptInterface("PayU")).onSuccess("paid");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("paid", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }
}
