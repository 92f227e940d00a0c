/*
 * Reads an entire input stream as text and parses it as one JSON object, returning null when there
 * is no stream or when reading or parsing fails.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonStreamReader {
	public final String logTag = StringDecoder.decode(new byte[0], 1196729115, -1717357482, -296367941);
	public InputStream stream = null;

	public JsonStreamReader(InputStream inputStream) {
		this.stream = inputStream;
	}
	
	public JSONObject readJson() {
		if(this.stream == null) {
			return null;
		}

		JSONObject rootObject = null;
		StringBuilder sb = new StringBuilder();

		try {
			// The reader decodes bytes with the platform default charset, and readLine drops line
			// terminators, so lines are joined with no separator.
			BufferedReader br = new BufferedReader(new InputStreamReader(this.stream));
			String inputLine;

			while ((inputLine = br.readLine()) != null) {
				sb.append(inputLine);
			}

			// An empty stream gives an empty string, which fails to parse and leaves the result
			// null.
			rootObject = new JSONObject(sb.toString().trim());
		} catch (IOException ex) {
			StringDecoder.decode(new byte[0], 1196729115, -1717357482, -296367941);
			ex.getMessage();
		} catch (JSONException ex) {
			StringDecoder.decode(new byte[0], 1196729115, -1717357482, -296367941);
			ex.getMessage();
		}

		return rootObject;
	}
}
