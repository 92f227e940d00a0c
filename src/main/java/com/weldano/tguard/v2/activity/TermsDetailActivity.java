/*
 * Shows the detail of one term, opened from TermsActivity. Intent extras drive what appears: an
 * optional string resource id for text, an optional URL shown in a WebView, a value deciding
 * whether the confirm button appears, and the action bar title. The confirm button finishes with
 * RESULT_OK, which the caller treats as consent to that term. The back arrow finishes without
 * setting a result.
 */
package com.weldano.tguard.v2.activity;

import android.content.Intent;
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
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.weldano.tguard.R;

import unnamed.StringDecoder;

public class TermsDetailActivity extends AppCompatActivity {

    RippleView       optimizeButton;
    TextView         termsContents, actionbarTitle;
    ImageView        btnPrev;
    WebView termsWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_detail);

        optimizeButton   = (RippleView) findViewById(R.id.optimize_button);
        termsContents    = (TextView) findViewById(R.id.termsContents);
        actionbarTitle   = (TextView) findViewById(R.id.actionbarTitle);

        btnPrev          = (ImageView)findViewById(R.id.btnPrev );
        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent iintent = getIntent();
        // A missing extra defaults to 0, which hides the text view below instead of looking up a
        // resource.
        int contentId = iintent.getIntExtra(StringDecoder.decryptBytesDelta(new byte[]{}, -752521263, 803066789, 2119884167), 0);
        String termsUrl = iintent.getStringExtra(StringDecoder.decryptBytesDelta(new byte[]{}, 103918245, -340719285, 1768186275));

        // The first value controls the confirm button's visibility and the second sets the title.
        btnUi(iintent.getStringExtra(StringDecoder.decryptBytesEta(1663855500, -1976122609, 1988607099, new byte[]{})),
            iintent.getStringExtra(StringDecoder.decryptBytesMu(-513448309, -285135908, 870805109, -175814672, new byte[]{})));

        if (contentId != 0) {
            termsContents.setText(getResources().getString(contentId));
        }else{
            termsContents.setVisibility(View.GONE);
        }

        // URL이 있으면 웹뷰로 표시한다.
        termsWebview = (WebView) findViewById(R.id.termsWebview);
        // A null URL hides the WebView, so a term may show only text, only the page, or both.
        if (termsUrl != null) {
            termsWebview.setWebViewClient(new InAppWebViewClient());
            termsWebview.setWebChromeClient(new WebChromeClient());
            WebSettings webSettings = termsWebview.getSettings();
            // JavaScript is enabled before the load so the page's scripts run on its first render.
            webSettings.setJavaScriptEnabled(true);
            termsWebview.loadUrl(termsUrl);
            termsWebview.setVisibility(View.VISIBLE);

            // API 19 and above render the WebView on a hardware layer, while older versions use a
            // software layer.
            if (Build.VERSION.SDK_INT >= 19) {
                termsWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            else {
                termsWebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }else{
            termsWebview.setVisibility(View.GONE);
        }

        optimizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only path that returns RESULT_OK, so a term is checked only when it is
                // confirmed here.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    public void btnUi(String sUrl, String sTitle) {
        // The button shows only when sUrl is non-null, differs from the first decoded constant and
        // equals the second; null or any other value hides it.
        optimizeButton.setVisibility((sUrl == null || sUrl.equals(StringDecoder.decryptBytesMu(438796214, -2008302571, -1908527855, 2010211878, new byte[]{}))  ? View.GONE : sUrl.equals(StringDecoder.decryptBytesDelta(new byte[]{}, 1770499418, 285810814, -1790515812) ) ?  View.VISIBLE : View.GONE));
        // A missing title falls back to a decoded default.
        actionbarTitle.setText(( sTitle == null ? StringDecoder.decryptBytesMu(-719052952, -2113889971, 1338040613, -1140146029, new byte[]{}) : sTitle) );
    }

    class InAppWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url) {
            webview.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView v, String url, Bitmap favicon) {
            super.onPageStarted(v, url, favicon);
        }

        @Override
        public void onPageFinished(WebView v, String url) {
            super.onPageFinished(v, url);
        }
    }

}
