/*
 * Sends HTTP GET and POST requests and returns each response body as a String, or null when
 * executing the request throws an I/O error. A lazily created singleton holds three Apache
 * HttpClient instances, each built on first use and then reused. plainClient serves getRequest,
 * postForm and postFormSync. longTimeoutClient serves postJson, postJsonWithToken and
 * getRequestLongTimeout. sslClient, built from a bundled keystore, serves postFormSsl. Timeouts
 * are set only when a client is created, so the first method to use a shared client fixes its
 * timeouts for every later caller.
 */
package unnamed;

import android.content.Context;

import com.weldano.tguard.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONException;

public class NetworkClient {
    public final String tag = NetworkClient.class.getName();
    /**
     * Decoded once at construction. It is used by readStream and as the encoding of JSON bodies,
     * while the form posts decode the same arguments again inline.
     */
    public String charset = StringDecoder.decryptBytesTheta(new byte[0x0],-1079159345,-1869043856,-504103493,788758592);

    /**
     * Each stays null until a request method first needs it, and nothing resets them, so a
     * client's first configuration stays for the life of the singleton.
     */
    public HttpClient plainClient = null,
                       sslClient = null,
                       longTimeoutClient = null;

    // singleton instance
    public static NetworkClient instance;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static NetworkClient getInstance() {
        if (instance == null)
            instance = new NetworkClient();

        return instance;
    }

    private NetworkClient() {}

    /**
     * Fetches urlString with HttpURLConnection and returns the body as produced by readStream. A
     * malformed URL or an I/O failure is printed and yields null. The connection is disconnected
     * in finally whether or not reading succeeded.
     */
    private String readUrl(String urlString) {
        String data = null;
        URL url;
        HttpURLConnection urlConnection = null;
        BufferedInputStream inputStream;

        try {
            url = new URL(urlString);
            urlConnection = (HttpURLConnection)url.openConnection();
            inputStream = new BufferedInputStream(urlConnection.getInputStream());

            data = readStream(inputStream);
        }
        catch (MalformedURLException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return data;
    }

    /**
     * Loads the raw clientkeystore resource into a keystore of the platform default type with no
     * password, and wraps it in a KeyStoreSocketFactory. It then registers a plain scheme on port
     * 80 and the keystore-backed scheme on port 443, using HTTP/1.1 and the decoded content
     * charset. ThreadSafeClientConnManager lets the resulting client serve requests from several
     * threads. Any exception during setup falls back to a default client without this socket
     * factory.
     */
    private HttpClient createSslClient(Context context) {
        HttpClient client;

        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            InputStream keyStoreStream = context.getResources().openRawResource(R.raw.clientkeystore);
            keyStore.load(keyStoreStream, null);

            KeyStoreSocketFactory socketFactory = new KeyStoreSocketFactory(keyStore);
            // Strict verification rejects server certificates whose names do not match the
            // requested host.
            socketFactory.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);

            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, StringDecoder.decryptBytesTheta(new byte[0x0],-1079159345,-1869043856,-504103493,788758592));

            SchemeRegistry schemeRegistry = new SchemeRegistry();
            schemeRegistry.register(new Scheme(StringDecoder.decryptBytesEpsilon(178881397,new byte[0x0],-1787495238,570859299),
                    PlainSocketFactory.getSocketFactory(), 80));
            schemeRegistry.register(new Scheme(StringDecoder.decryptBytesMu(536592526,26269598,-1179729800,-134908191,
                    new byte[0x0]), socketFactory, 443));

            ThreadSafeClientConnManager clientConnManager = new ThreadSafeClientConnManager(params, schemeRegistry);
            client = new DefaultHttpClient(clientConnManager, params);
        }
        catch (Exception e) {
            client = new DefaultHttpClient();
        }

        return client;
    }

    /**
     * Uses plainClient, giving it a 10 s connect timeout if this call creates it. params is
     * appended to url unchanged, so it must already carry the query separator and any encoding;
     * for example, url "/a" with params "?x=1" requests "/a?x=1". Any exception, including a
     * response without an entity, is swallowed and yields null.
     */
    public String getRequest(String url, String params) {
        if (plainClient == null) {
            plainClient = new DefaultHttpClient();
            HttpParams httpParams = plainClient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
        }

        HttpGet getRequest;
        HttpResponse response;
        String result = null;

        if (params != null) {
            // append parameters to request
            url += params;
        }

        try {
            // get data
            getRequest = new HttpGet(url);
            response = plainClient.execute(getRequest);

            if (response != null) {
                // convert to string
                InputStream input = response.getEntity().getContent();
                // Goes through readStream, so each line keeps the decoded suffix, unlike the POST
                // methods, which join lines with nothing between them.
                result = readStream(input);
            }
        }
        catch (IOException e) {
            e.getMessage();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Synchronized on the singleton, so calls to this method run one at a time, though other
     * methods can still use plainClient concurrently. If this call creates plainClient, it sets a
     * 5 s connect timeout; otherwise the earlier creator's timeout applies. Params are
     * form-encoded with the decoded charset. The response is decoded with the platform default
     * charset, not the charset field, and its lines are joined with the breaks removed, so "a\nb"
     * becomes "ab". An I/O error from execute returns null, while one during reading returns what
     * was read so far.
     */
    public synchronized String postFormSync(String url, List<NameValuePair> params)
            throws JSONException {

        if (plainClient == null) {
            plainClient = new DefaultHttpClient();
            HttpParams httpParams = plainClient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 5000);
        }

        HttpPost postRequest;
        HttpResponse response;
        HttpEntity responseEntity;
        String result = null;

        try {
            // post data
            postRequest = new HttpPost(url);
            postRequest.setEntity(new UrlEncodedFormEntity(params,
                    StringDecoder.decryptBytesTheta(new byte[0x0],-1079159345,-1869043856,-504103493,788758592)));
            response = plainClient.execute(postRequest);
            responseEntity = response.getEntity();

            if (response != null) {
                // convert to string
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(response.getEntity().getContent()));

                StringBuilder builder = new StringBuilder();
                String line;
                try {
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
                finally {
                    try {
                        reader.close();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                result = builder.toString();
            }
        }
        catch (IOException e) {
            e.getMessage();
        }

        return result;
    }

    /**
     * Same flow as postFormSync but without the lock. It creates plainClient with a 10 s connect
     * timeout if the client does not exist yet.
     */
    public String postForm(String url, List<NameValuePair> params)
            throws JSONException, HttpException {

        if (plainClient == null) {
            plainClient = new DefaultHttpClient();
            HttpParams httpParams = plainClient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
        }

        HttpPost postRequest;
        HttpResponse response;
        HttpEntity responseEntity;
        String result = null;

        try {
            // post data
            postRequest = new HttpPost(url);
            postRequest.setEntity(new UrlEncodedFormEntity(params,
                    StringDecoder.decryptBytesTheta(new byte[0x0],-1079159345,-1869043856,-504103493,788758592)));
            response = plainClient.execute(postRequest);
            responseEntity = response.getEntity();

            if (response != null) {
                // convert to string
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(response.getEntity().getContent()));

                StringBuilder builder = new StringBuilder();
                String line;
                try {
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
                finally {
                    try {
                        reader.close();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                result = builder.toString();
            }
        }
        catch (IOException e) {
            e.getMessage();
        }

        return result;
    }


    /**
     * Uses longTimeoutClient, and if this call creates it, sets both connect and read timeouts to
     * 30 s. The request also gets 30 s timeouts on its own params, which take precedence over the
     * client's, so this call waits 30 s even when another method created the client with shorter
     * timeouts.
     */
    public String postJson(String url, String jsonString)
            throws JSONException, HttpException {

        if (longTimeoutClient == null) {
            longTimeoutClient = new DefaultHttpClient();
            HttpParams httpParams = longTimeoutClient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
            HttpConnectionParams.setSoTimeout(httpParams, 30000);
        }

        if(longTimeoutClient == null)
            return StringDecoder.decryptBytesGamma(1138250649,753494478,new byte[0x0]);

        HttpPost postRequest;
        HttpResponse response;
        HttpEntity responseEntity;
        String result = null;

        try {
            postRequest = new HttpPost(url);
            HttpConnectionParams.setConnectionTimeout(postRequest.getParams(), 30000);
            HttpConnectionParams.setSoTimeout(postRequest.getParams(), 30000);
            // Sets one header with a decoded name and value. The body is the JSON text encoded
            // with the charset field.
            postRequest.setHeader(StringDecoder.decryptBytesEpsilon(1821206449,new byte[0x0],-1373295292,2011122160),
                    StringDecoder.decryptBytesEpsilon(-1647009012,new byte[0x0],-1012643521,1041859342));

            postRequest.setEntity(new StringEntity(jsonString, charset));
            response = longTimeoutClient.execute(postRequest);
            responseEntity = response.getEntity();

            // Lines are joined without separators, as in postFormSync. Connect timeouts and other
            // I/O errors from execute return null.
            if (response != null) {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(response.getEntity().getContent()));

                StringBuilder builder = new StringBuilder();
                String line;
                try {
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
                finally {
                    try {
                        reader.close();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                result = builder.toString();
            }
        }
        catch (ConnectTimeoutException ex) {
            ex.getMessage();
        }
        catch (IOException e) {
            e.getMessage();
        }

        return result;
    }

    /**
     * Decodes the stream with the charset field through a 128-char buffer and appends a decoded
     * suffix after every line, including the last. An I/O error mid-read returns the text gathered
     * so far. The stream is closed in finally, so callers must not reuse it afterwards.
     */
    public String readStream(InputStream inputStream) {
        StringBuilder builder = new StringBuilder();

        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset), 128);
            String line;

            while ((line = reader.readLine()) != null) {
                builder.append(line + StringDecoder.decryptBytesAlpha(new byte[]{0x61},386156938,-204332499));
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            try {
                inputStream.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }

        return builder.toString();
    }

    /**
     * Builds sslClient on first use through createSslClient and gives it 5 s connect and 10 s read
     * timeouts, which also apply if setup fell back to the default client. context matters only on
     * that first call, since later calls reuse the stored client. Form encoding and response
     * reading follow postFormSync. Timeouts and I/O errors return null, and I/O errors also print
     * a stack trace.
     */
    public String postFormSsl(String url, List<? extends NameValuePair> params, Context context)
            throws JSONException, HttpException {

        if (sslClient == null) {
            sslClient = createSslClient(context);
            HttpParams httpParams = sslClient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 5000);
            HttpConnectionParams.setSoTimeout(httpParams, 10000);
        }

        if (sslClient == null)
            return StringDecoder.decryptBytesGamma(1138250649,753494478,new byte[0x0]);

        HttpPost postRequest;
        HttpResponse response;
        HttpEntity responseEntity;
        String result = null;

        try {
            postRequest = new HttpPost(url);
            postRequest.setEntity(new UrlEncodedFormEntity(params,
                    StringDecoder.decryptBytesTheta(new byte[0x0],-1079159345,-1869043856,-504103493,788758592)));
            response = sslClient.execute(postRequest);
            responseEntity = response.getEntity();

            if (response != null) {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(response.getEntity().getContent()));

                StringBuilder builder = new StringBuilder();
                String line;
                try {
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
                finally {
                    try {
                        reader.close();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                result = builder.toString();
            }
        }
        catch (ConnectTimeoutException e) {
            e.getMessage();
        }
        catch (IOException e) {
            e.getMessage();
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Shares longTimeoutClient with postJson and getRequestLongTimeout. Creating it here gives 5 s
     * connect and 10 s read timeouts, and unlike postJson this method sets no per-request
     * timeouts. context is not read. Three headers with decoded names and values are set before
     * the optional token header.
     */
    public String postJsonWithToken(String url, String jsonString, String token, Context context)
            throws JSONException, HttpException {

        if (longTimeoutClient == null) {
            longTimeoutClient = new DefaultHttpClient();
            HttpParams httpParams = longTimeoutClient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 5000);
            HttpConnectionParams.setSoTimeout(httpParams, 10000);
        }

        if(longTimeoutClient == null)
            return StringDecoder.decryptBytesGamma(1138250649,753494478,new byte[0x0]);

        HttpPost postRequest;
        HttpResponse response;
        HttpEntity responseEntity;
        String result = null;

        try {
            postRequest = new HttpPost(url);
            postRequest.setHeader(StringDecoder.decryptBytesIota(1066656940,new byte[0x0],-1762736302,-1356195684,
                    1882510577),
                    StringDecoder.decryptBytesEpsilon(-1647009012,new byte[0x0],-1012643521,1041859342));
            postRequest.setHeader(StringDecoder.decryptBytesEpsilon(-402510990,new byte[0x0],-1086496683,1971027550),
                    StringDecoder.decryptBytesEpsilon(-8764346,new byte[0x0],2025516790,-1687702563));
            postRequest.setHeader(StringDecoder.decryptBytesEpsilon(1821206449,new byte[0x0],-1373295292,2011122160),
                    StringDecoder.decryptBytesMu(91069984,-856735810,1373740673,-1767514095,
                    new byte[0x0]));

            // The token header is added only when token is non-null and differs from the decoded
            // comparison string, so a null token sends the request without it.
            if (token != null && !token.equals(StringDecoder.decryptBytesGamma(1138250649,753494478,new byte[0x0]))) {
                postRequest.setHeader(StringDecoder.decryptBytesGamma(291242151,659648443,
                        new byte[0x0]), token);
            }

            // The body is encoded with the charset field, and the response is read and joined as
            // in postJson.
            postRequest.setEntity(new StringEntity(jsonString, charset));
            response = longTimeoutClient.execute(postRequest);
            responseEntity = response.getEntity();

            if (response != null) {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(response.getEntity().getContent()));

                StringBuilder builder = new StringBuilder();
                String line;
                try {
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
                finally {
                    try {
                        reader.close();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                result = builder.toString();
            }
        }
        catch (ConnectTimeoutException e) {
            e.getMessage();
        }
        catch (IOException e) {
            e.getMessage();
        }

        return result;
    }

    /**
     * Same as getRequest but runs on longTimeoutClient, with 5 s connect and 10 s read timeouts if
     * this call creates the client. If postJson created it first, its 30 s timeouts apply instead.
     * context is not read, and params is appended to url unchanged.
     */
    public String getRequestLongTimeout(String url, String params, Context context) {
        if (longTimeoutClient == null) {
            longTimeoutClient = new DefaultHttpClient();
            HttpParams httpParams = longTimeoutClient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 5000);
            HttpConnectionParams.setSoTimeout(httpParams, 10000);
        }

        HttpGet getRequest;
        HttpResponse response;
        String result = null;

        if (params != null) {
            // append parameters to request
            url += params;
        }

        try {
            getRequest = new HttpGet(url);
            response = longTimeoutClient.execute(getRequest);

            if (response != null) {
                InputStream input = response.getEntity().getContent();
                result = readStream(input);
            }
        }
        catch (IOException e) {
            e.getMessage();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
