/*
 * Shows a payment gateway checkout page in a WebView and returns the outcome to the calling
 * activity. onCreate reads the environment and payment parameters from the launching intent,
 * form-encodes the parameters and posts them to the gateway. The page then calls back through the
 * JavaScript object registered as "PayU", which sets the activity result and finishes.
 */
package com.fenterex.smaps.payumoney;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import java.util.HashMap;

public class MakePaymentActivity extends AppCompatActivity {

    private LinearLayout progressBar;
    private WebView mWebView;
    private HashMap<String, String> params = new HashMap<String, String>();
    private String url;
    private String postData;
    private int ENV = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_payment);

        Intent mIntent = getIntent();
        // Environment 0 selects the test endpoint; any other value, including the default of 1
        // when the extra is missing, selects the live endpoint.
        ENV = mIntent.getIntExtra("environment", 1);

        //params contains all the payment parameters
        params = (HashMap<String, String>) mIntent.getSerializableExtra("params");
        url = (ENV == 0) ? "https://test.payu.in/_payment" : "https://secure.payu.in/_payment";

        progressBar = findViewById(R.id.progressBar);
        mWebView = findViewById(R.id.webview);
        mWebView.getSettings().setSupportMultipleWindows(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The WebView reports progress from 0 to 100, but the activity progress scale runs
                // to 10000, hence the factor of 100; the loading overlay stays until the page
                // reaches 100.
                setProgress(progress * 100);
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {

        });

        mWebView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled and the interface is registered before postUrl, so the loaded page
        // can call PayU.onSuccess or PayU.onFailure.
        mWebView.addJavascriptInterface(new PayU(this), "PayU");

        postData = Utils.urlEncodeUTF8(params);

        byte[] post = postData.getBytes();

        mWebView.postUrl(url, post);
    }

    /**
     * Both callbacks put the gateway's response string under "result" on one shared Intent and
     * finish the activity, with RESULT_OK for success and RESULT_CANCELED for failure.
     */
    public class PayU {
        Context mContext;
        Intent intent;

        PayU(Context c) {
            mContext = c;
            intent = new Intent();
        }

        @JavascriptInterface
        public void onSuccess(String payuResponse) {
            intent.putExtra("result", payuResponse);
            setResult(RESULT_OK, intent);
            finish();
        }

        @JavascriptInterface
        public void onFailure(String payuResponse) {
            intent.putExtra("result", payuResponse);
            setResult(RESULT_CANCELED, intent);
            finish();
        }

    }
}
