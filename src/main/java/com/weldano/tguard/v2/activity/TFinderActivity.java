/*
 * Hosts a WebView that loads a fixed address with JavaScript enabled and keeps every link the page
 * follows inside the same view through TFinderWebViewClient. A back button closes the activity.
 */
package com.weldano.tguard.v2.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.weldano.tguard.R;

public class TFinderActivity extends AppCompatActivity {
    WebView tfinderwebview;
    ImageView btnPrev;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tfinder);

        // 뒤로가기 버튼
        btnPrev = (ImageView)findViewById(R.id.btnPrev);
        // 클릭 이벤트 바인드
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // WebView
        tfinderwebview = (WebView)  findViewById(R.id.tfinderwebview);
        tfinderwebview.setWebViewClient(new TFinderWebViewClient());
        tfinderwebview.setWebChromeClient(new WebChromeClient());

        // WebView setting
        WebSettings settings = tfinderwebview.getSettings();
        // JavaScript is off by default in WebSettings, so pages that depend on scripts need this
        // before loadUrl.
        settings.setJavaScriptEnabled(true);

        tfinderwebview.loadUrl(unnamed.StringDecoder.decryptBytesAlpha(new byte[]{}, -783109585, 1046326902) );
        tfinderwebview.setVisibility(View.VISIBLE);

        // API 19 and above draw the WebView on a hardware layer; older versions fall back to a
        // software layer.
        if ( Build.VERSION.SDK_INT >= 19 ) {
            tfinderwebview.setLayerType( View.LAYER_TYPE_HARDWARE, null);
        } else {
            tfinderwebview.setLayerType( View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    class TFinderWebViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps each followed link in this WebView
            // instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        /**
         * Both page callbacks only call through to WebViewClient and add no behaviour.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
