/*
 * Shows one news item: title, date and description come from the launching intent's extras, and
 * when the URL extra differs from a decoded sentinel the page is loaded into a web view inside the
 * screen. Links clicked in the page load in the same view, and pages with certificate errors are
 * cancelled. The launching intent must carry the extras, because they are read with no null check.
 */
package com.weldano.tguard.v2.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldano.tguard.R;

import unnamed.StringDecoder;

/**
 * Opened with four string extras for title, date, description and URL.
 */
public class AlertNewsDetailActivity extends AppCompatActivity {

    ImageView btnPrev;

    WebView newsDetailwebview;

    TextView tvNewsDetailTitle;
    TextView tvNewsDetailDate;
    TextView tvNewsDetailDesc;

    //Android lifecyle onCreate()

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_news_detail);

        btnPrev = (ImageView)findViewById(R.id.btnPrev);
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvNewsDetailTitle = (TextView)findViewById(R.id.tvNewsDetailTitle);
        tvNewsDetailDate = (TextView)findViewById(R.id.tvNewsDetailDate);
        tvNewsDetailDesc = (TextView)findViewById(R.id.tvNewsDetailDesc);
        newsDetailwebview = (WebView)findViewById(R.id.newsDetailwebview);

        Intent intent = getIntent(); //전달할 데이터를 받을 Intent

        // getExtras is dereferenced directly, so the activity must be started with an extras
        // bundle.
        String title = intent.getExtras().getString(StringDecoder.decryptBytesMu(-239203275, 203047412, -471567440, -1918006627, new byte[]{})); //데이터 수신
        String date = intent.getExtras().getString(StringDecoder.decryptBytesZeta(-1399650081, 1726102117, new byte[]{}, -256923406));
        String desc = intent.getExtras().getString(StringDecoder.decryptBytesMu(-1182407350, 1803946189, -259299888, -1797561994, new byte[]{}));
        String url = intent.getExtras().getString(StringDecoder.decryptBytesEpsilon(944819301, new byte[]{}, 841658223, 1898668061));

        tvNewsDetailTitle.setText(title);
        tvNewsDetailDate.setText(date);
        tvNewsDetailDesc.setText(desc);

        // The URL must be non-null, because equals is called on it; a URL equal to the sentinel
        // leaves the web view in its layout default state.
        if (!url.equals(StringDecoder.decryptBytesEpsilon(-1514199833, new byte[]{}, 1388076957, 1702530887))){
            newsDetailwebview.setWebViewClient(new DetailWebViewClient());
            newsDetailwebview.setWebChromeClient(new WebChromeClient());
            WebSettings ww = newsDetailwebview.getSettings();
            // JavaScript is turned on only for this web view, and only when a page is actually
            // loaded.
            ww.setJavaScriptEnabled(true);
            newsDetailwebview.setVisibility(View.VISIBLE);
            newsDetailwebview.loadUrl(url);
            // KitKat and later render the page with a hardware layer; older versions fall back to
            // a software layer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                newsDetailwebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else {
                newsDetailwebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
    }

    //Keeps navigation inside this web view

    class DetailWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * Loading the URL here and returning true keeps each clicked link inside this web view
         * instead of handing it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Cancelling the handler stops the load; the error itself is not shown to the user.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //Pages with certificate errors are not loaded.
            handler.cancel();
        }
    }
}
