/*
 * Sends HTTP POST requests through Apache HttpClient and returns the reply either as text or as a
 * temporary file. postForm and downloadFormToFile send URL-encoded form parameters. postJson and
 * postJsonToFile first turn a map into a JSONObject with toJsonObject and send it as a string
 * body. Every request method builds its own client with createClient, which sets five-second
 * timeouts and registers plain and SSL schemes. Text replies go through readText, which uses the
 * same charset field as the request bodies. Exceptions in the request steps are caught inside each
 * method, so callers get a fallback string or a null file instead of an exception.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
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
import org.json.JSONArray;
import org.json.JSONObject;

public class HttpHelper {
    /**
     * createClient uses this value, in milliseconds, for the connect timeout, the socket read
     * timeout and the wait for a pooled connection.
     */
    public static final int TIMEOUT_MS = 5000;

    public final static String label = StringDecoder.decryptBytesEpsilon(42660917, new byte[]{}, 336765209,-152629306);

    /**
     * One charset name is shared by the form and JSON request bodies, the client's content charset
     * and the reader in readText, so requests and decoded replies use the same encoding.
     */
    public final String charset = StringDecoder.decryptBytesZeta(-218122586,926776157,(new byte[]{}),801252354);

    /**
     * Map型からJSONObjectへ変換.
     */
    private JSONObject toJsonObject(Map<String, Object> map) {
        // Each map entry becomes one JSON property. ArrayList values become a JSONArray of their
        // elements in order, and every other value is cast to String.
        JSONObject jsonObject = new JSONObject();
        try {
            Iterator<Map.Entry<String, Object>> i = map.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry<String, Object> data = i.next();
                String key = data.getKey();
                Object obj = data.getValue();
                // Only ArrayList is matched here. A value of any other List type reaches the
                // String cast and throws ClassCastException, which the catch prints; the object
                // keeps only the entries put before that one.
                if (obj instanceof ArrayList) {
                    ArrayList<String> array = (ArrayList<String>) obj;
                    JSONArray jsonArray = new JSONArray();
                    Iterator<String> ir = array.iterator();
                    while (ir.hasNext()) {
                        String str = ir.next();
                        jsonArray.put(str);
                    }
                    jsonObject.put(key, jsonArray);
                } else {
                    // A null value stays null after the cast, and JSONObject.put with null removes
                    // the key instead of storing it.
                    jsonObject.put(key, (String) obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * POST.
     */
    public String postForm(HttpVersion version, String url, List<NameValuePair> params) {
        String result = null;
        HttpClient client = null;
        InputStream is = null;
        try {
            // Encodes params as an application/x-www-form-urlencoded body in the charset field,
            // and copies the entity's Content-Type onto the request as a header.
            HttpEntity httpEntity = new UrlEncodedFormEntity(params, charset);
            HttpPost httpRequest = new HttpPost(url);
            httpRequest.addHeader(httpEntity.getContentType());
            httpRequest.setEntity(httpEntity);

            // Create HttpClient
            client = createClient(version);

            //Execute
            HttpResponse response = client.execute(httpRequest);

            //status check
            if (response.getStatusLine().getStatusCode() == 200) {
                // Convert response to string
                HttpEntity entity = response.getEntity();
                // Reached only for status 200. Any other status, a missing entity or a thrown
                // exception leaves result null for the fallback below.
                if (entity != null) {
                    is = entity.getContent();
                    result = readText(is);
                    is.close();
                }
            }
        } catch (Exception e) {
        } finally {
            // Shutting down the per-call connection manager releases its connections. The stream
            // is also closed here, so it is released even when execute or readText throws.
            if(client != null  && client.getConnectionManager() != null) {
	            client.getConnectionManager().shutdown();
	        }
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Returns the StringDecoder fallback string in place of null when the request failed or
        // the status was not 200.
        return (result == null) ? StringDecoder.decryptBytesSigma(247525826,(new byte[]{}),-1609656616) : result;
    }

    /**
     * ファイルダウンロード.
     */
    public File downloadFormToFile(String path, String urlStr, List<NameValuePair> params) {
        // Sends the same form POST as postForm, always over HTTP/1.1, and streams a 200 reply body
        // into a new temporary file under path.
        File file = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            HttpEntity httpEntity = new UrlEncodedFormEntity(params, charset);
            HttpPost httpRequest = new HttpPost(urlStr);
            httpRequest.addHeader(httpEntity.getContentType());
            httpRequest.setEntity(httpEntity);

            // Create HttpClient
            HttpClient client = createClient(HttpVersion.HTTP_1_1);

            //Execute
            HttpResponse response = client.execute(httpRequest);
            if (response.getStatusLine().getStatusCode() == 200) {
                HttpEntity entity = response.getEntity();
                if (entity != null) {
                    is = entity.getContent();
                    // The prefix is the current time in milliseconds, a 13-digit string, so it
                    // meets createTempFile's three-character minimum; createTempFile adds a unique
                    // part. The directory at path must already exist, or an IOException is thrown.
                    file = File.createTempFile(String.valueOf(System.currentTimeMillis()), StringDecoder.decryptBytesSigma(-959050071,new byte[]{},1450137894), new File(path));
                    fos = new FileOutputStream(file);
                    // Copies in 16 * 1024 = 16384-byte chunks until read returns -1 at the end of
                    // the stream.
                    byte[] b = new byte[16 * 1024];
                    int n;
                    while ((n = is.read(b, 0, b.length)) != -1) {
                        fos.write(b, 0, n);
                    }
                    fos.flush();
                    fos.close();
                    is.close();
                }
            }
        }
        catch (Exception e) {
            // Any exception deletes the partly written file and returns null. A null return also
            // covers a non-200 status or an empty reply.
            e.printStackTrace();
            // 途中でエラーが起きたら作成したテンポラリファイルを削除
            if (file != null) {
                file.delete();
            }
            file = null;
        } finally {
            // Closes both streams again in case the copy threw before the in-line closes ran.
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * JSON形式でPOSTして結果をファイルに保存して返す。
     */
    public File postJsonToFile(HttpVersion version, String urlStr, String path,  String md5, String fileName) {
        // Sends a JSON object with two string properties, md5 and fileName under keys from
        // StringDecoder, and saves a 200 reply body to a temporary file under path.
        File file = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {

            // HttpPost
            HttpPost request = new HttpPost(urlStr);

            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put(StringDecoder.decryptBytesKappa(1552245535,-1946950467,new byte[]{},-1841658156,-805181880), md5);
            hashMap.put(StringDecoder.decryptBytesEta(-79629649,-1174412658,1269207935,new byte[]{}), fileName);
            JSONObject jsonObject = toJsonObject(hashMap);

            StringEntity entity = new StringEntity(jsonObject.toString(), charset);
            request.setEntity(entity);

            // Both headers are given the same value string from StringDecoder.
            request.setHeader(StringDecoder.decryptBytesDelta((new byte[]{}),929918847,228284755,209509591), StringDecoder.decryptBytesZeta(-874153574,-1928492758,(new byte[]{}),1125974640));
            request.setHeader(StringDecoder.decryptBytesDelta((new byte[]{}),1123555439,-1091410659,-909974932), StringDecoder.decryptBytesZeta(-874153574,-1928492758,(new byte[]{}),1125974640));

            // Create HttpClient
            HttpClient client = createClient(version);
            //Execute
            HttpResponse response = client.execute(request);

            //status check
            if (response.getStatusLine().getStatusCode() == 200) {
                HttpEntity resEntity = response.getEntity();
                if (resEntity != null) {
                    is = resEntity.getContent();
                    // Named the same way as in downloadFormToFile: a millisecond prefix, a
                    // StringDecoder suffix, and a directory that must already exist.
                    file = File.createTempFile(String.valueOf(System.currentTimeMillis()), StringDecoder.decryptBytesSigma(-959050071,new byte[]{},1450137894) , new File(path));
                    fos = new FileOutputStream(file);
                    byte[] b = new byte[16 * 1024];
                    int n;
                    while ((n = is.read(b, 0, b.length)) != -1) {
                        fos.write(b, 0, n);
                    }
                    fos.flush();
                    fos.close();
                    is.close();
                }
            }
        }
        catch (Exception e) {
            // 途中でエラーが起きたら作成したテンポラリファイルを削除
            e.printStackTrace();
            if (file != null) {
                file.delete();
            }
            file = null;
        } catch (Error e){
            e.printStackTrace();
            if (file != null) {
                file.delete();
            }
            file = null;
        } finally {
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }

                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e){
                e.printStackTrace();
            }

        }
        return file;
    }

    /**
     * Reads the whole stream as text in the charset field and appends the StringDecoder separator
     * after every line, the last one included. An IOException stops reading and returns what was
     * read so far. The stream is not closed here, so callers close it.
     */
    public String readText(InputStream is) {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {
            // The reader buffer holds 8 characters, so it refills often; the size affects speed,
            // not the text returned.
            br = new BufferedReader(new InputStreamReader(is, charset), 8);
            String line = null;
            while((line = br.readLine()) != null) {
                sb.append(line + StringDecoder.decryptBytesAlpha((new byte[]{-100}),-1451998398,-235956856));
            }
        } catch (IOException e) {
        }
        return sb.toString();
    }

    /**
     * JSON形式でPOST.
     */
    public String postJson(HttpVersion version, String urlStr, Map<String, Object> params) {
        // Unlike postForm, this method reads the reply for any status code, so the body of an
        // error status is returned as the result. The client is created before the try because
        // createClient catches its own exceptions.
        String result = null;
        InputStream is = null;
        HttpClient httpClient = createClient(version);
        JSONObject jsonObject = new JSONObject();
        try {
            HttpPost httpPost = new HttpPost(urlStr);
            // Map values must be Strings or ArrayLists of Strings, as handled by toJsonObject.
            jsonObject = toJsonObject(params);

            StringEntity entity = new StringEntity(jsonObject.toString(), charset);
            httpPost.setEntity(entity);
            // These are the same two headers and shared value as in postJsonToFile.
            httpPost.setHeader(StringDecoder.decryptBytesDelta((new byte[]{}),929918847,228284755,209509591), StringDecoder.decryptBytesZeta(-874153574,-1928492758,(new byte[]{}),1125974640));
            httpPost.setHeader(StringDecoder.decryptBytesDelta((new byte[]{}),1123555439,-1091410659,-909974932), StringDecoder.decryptBytesZeta(-874153574,-1928492758,(new byte[]{}),1125974640));
            HttpResponse response = httpClient.execute(httpPost);
            if (response != null) {
                HttpEntity resEntity = response.getEntity();
                is = resEntity.getContent();

                result = readText(is);

                is.close();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The fallback applies only when an exception left result null. An empty body gives an
        // empty string.
        return (result == null) ? StringDecoder.decryptBytesSigma(247525826,(new byte[]{}),-1609656616) : result;
    }


    public HttpClient createClient(HttpVersion version) {
        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);

            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, version);
            HttpProtocolParams.setContentCharset(params, charset);
            // Expect: 100-continue makes the client send the headers first and wait for the
            // server's go-ahead before sending the body.
            HttpProtocolParams.setUseExpectContinue(params, true);

            // With stale checking off, a pooled connection that the server has closed is not
            // probed before it is reused.
            HttpConnectionParams.setStaleCheckingEnabled(params, false);
            HttpConnectionParams.setSocketBufferSize(params, 8192);
            HttpConnectionParams.setConnectionTimeout(params, TIMEOUT_MS);
            HttpConnectionParams.setSoTimeout(params, TIMEOUT_MS);
            ConnManagerParams.setTimeout(params, TIMEOUT_MS);

            SchemeRegistry registry = new SchemeRegistry();
            // Plain sockets are registered on port 80 and SSL sockets on port 443, under scheme
            // names from StringDecoder.
            registry.register(new Scheme(StringDecoder.decryptBytesTheta((new byte[]{}),1167985973,1242497344,-1301145453,599898401), PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme(StringDecoder.decryptBytesZeta(-729614638,-309926148,(new byte[]{}),-645727484), SSLSocketFactory.getSocketFactory(), 443));

            // The connection pool belongs to this one client, and the client is built anew for
            // each request method call.
            ClientConnectionManager ccm = new ThreadSafeClientConnManager(params,  registry);

            return new DefaultHttpClient(ccm, params);
        }
        catch (Exception e) {
            // If building the configured client throws, a default client is returned without these
            // timeouts, the charset or the scheme setup.
            return new DefaultHttpClient();
        }
    }

}
