/*
 * Builds SSL sockets from its own SSLContext, whose trust managers come from the truststore given
 * to the constructor; both createSocket overrides route through that context instead of the parent
 * factory's, so trust decisions rest on that truststore.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class KeyStoreSocketFactory extends SSLSocketFactory {

    /**
     * Created during field initialisation, before the constructor body runs, for the protocol name
     * StringDecoder returns; it cannot make sockets until init is called below.
     */
    public SSLContext sslContext = SSLContext.getInstance(StringDecoder.decryptBytesDelta(new byte[]{}, -1528543119, 1756738047, -1099735332));

    public KeyStoreSocketFactory(final KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException {
        super(truststore);

        TrustManagerFactory tmf = TrustManagerFactory
                .getInstance(StringDecoder.decryptBytesTheta(new byte[]{}, -1728346862, 1244147178, -1500113563, -558998550));
        tmf.init(truststore);
        // Key managers and the random source are passed as null, so defaults are used for them,
        // while certificate checks come only from the trust managers built from truststore.
        sslContext.init(null, tmf.getTrustManagers(), null);
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers SSL over the already-connected socket s; autoClose decides whether closing the
        // returned socket also closes s.
        return sslContext.getSocketFactory().createSocket(s, host, port, autoClose);
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }
}
