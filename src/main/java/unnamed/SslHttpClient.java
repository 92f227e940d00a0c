/*
 * An Apache DefaultHttpClient whose connection manager knows two schemes: plain sockets on port 80
 * and SSL sockets on port 443. The SSL factory trusts the certificates in the raw resource
 * clientkeystore, loaded with a type and password from StringDecoder. The parent class calls
 * createClientConnectionManager when it first needs connections, so the keystore is read then, not
 * in the constructor.
 */
package unnamed;

import android.content.Context;

import com.weldano.tguard.R;

import java.io.InputStream;
import java.security.KeyStore;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;

public class SslHttpClient extends DefaultHttpClient {
    /**
     * Needed to open the raw keystore resource when the connection manager is built.
     */
    public final Context context;

    public SslHttpClient(Context context) {
        this.context = context;
    }

    private SSLSocketFactory createSslSocketFactory() {
        try {
            KeyStore keyStore = KeyStore.getInstance( StringDecoder.decryptBytesGamma(208418834, -1965502090, new byte[]{}));
            InputStream keyStoreStream = this.context.getResources().openRawResource(R.raw.clientkeystore);
            try {
                keyStore.load(keyStoreStream, StringDecoder.decryptBytesLambda(1127427316, 1972877546, -1138494412, new byte[]{}, -657903709).toCharArray());
            } finally {
                // Closed in finally so the resource stream is released even when load fails on a
                // wrong password or type.
                keyStoreStream.close();
            }
            // This constructor treats keyStore as the truststore for server certificates.
            SSLSocketFactory sslSocketFactory = new SSLSocketFactory(keyStore);
            sslSocketFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            return sslSocketFactory;
        } catch (Exception e) {
            // Any failure becomes an AssertionError, an Error that catch (Exception) blocks in
            // callers will not catch.
            throw new AssertionError(e);
        }
    }

    @Override
    protected ClientConnectionManager createClientConnectionManager() {
        SchemeRegistry registry = new SchemeRegistry();
        registry.register(new Scheme(StringDecoder.decryptBytesDelta(new byte[]{}, 1609713804, -5686902, -205476277), PlainSocketFactory.getSocketFactory(), 80));
        registry.register(new Scheme(StringDecoder.decryptBytesEpsilon(-622480267, new byte[]{}, -938534079, -1360482913), createSslSocketFactory(), 443));
        // SingleClientConnManager keeps one connection at a time, so this client serves one
        // request at a time.
        return new SingleClientConnManager(getParams(), registry);
    }
}
