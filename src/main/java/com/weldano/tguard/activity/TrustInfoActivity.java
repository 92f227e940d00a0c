package com.weldano.tguard.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weldano.tguard.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import unnamed.StringDecoder;

/**
 * Shows an information page in a web view.
 */
public class TrustInfoActivity extends Activity {

    private static final String TAG = TrustInfoActivity.class.getName();

    private WebView webviewMain;

    private Context _context = null;

    public void ivExitClick(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trust_info);

        if(_context == null) {
            _context = TrustInfoActivity.this;
        }

        try {
            webviewMain = (WebView)findViewById(R.id.webviewMain);
            String m_webviewUrl = StringDecoder.decryptBytesMu(657640166, 130590835, 1709584531, -549646459, new byte[]{});

            webviewMain.setWebViewClient(new UrlDecodingWebViewClient());
            webviewMain.loadUrl(m_webviewUrl);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Decodes each requested URL and loads it in the same web view.
    private class  UrlDecodingWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String decodedUrl = url;
            try {
                decodedUrl = URLDecoder.decode(url, StringDecoder.decryptBytesXi(877590765, new byte[]{}, -2079113047));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            view.loadUrl(decodedUrl);
            return true;
        }
    }
}
