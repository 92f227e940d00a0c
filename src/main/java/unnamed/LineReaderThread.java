/*
 * Reads an InputStream line by line on its own thread and logs each line with the tag. Each line
 * is then added to a list or passed to a LineListener, depending on which constructor built the
 * thread. Reading stops at the end of the stream or at the first IOException, and in both cases
 * the reader is closed afterwards.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class LineReaderThread extends Thread {

    public BufferedReader m_readerStd;
    public String tag;
    public List<String> list;
    public LineListener listener;

    /**
     * This constructor sets only a listener; list stays null, so lines are not collected.
     */
    public LineReaderThread(String tag, InputStream in, LineListener listener) {
        this.tag = tag;
        // InputStreamReader without a charset decodes the stream with the platform's default
        // charset.
        m_readerStd = new BufferedReader(new InputStreamReader(in));
        this.listener = listener;
    }

    /**
     * Lines are added to the caller's list from this thread, so reading the list while the thread
     * runs needs outside synchronization.
     */
    public LineReaderThread(String tag, InputStream in, List<String> paramList) {
        this.tag = tag;
        m_readerStd = new BufferedReader(new InputStreamReader(in));
        this.list = paramList;
    }

    @Override
    public void run() {
        try {
            while (true) {
                String line = m_readerStd.readLine();
                // readLine returns null only at the end of the stream, which ends the loop
                // normally.
                if (line == null)
                    break;
                Logger.log(String.format(StringDecoder.decryptBytesMu(-2093035639, 1693071946, -483529802, -1938189556, new byte[]{}), tag, line));

                if (list != null)
                    list.add(line);
                if (listener != null)
                    listener.onLine(line);
            }
        } catch (java.io.IOException ioe) {
        }

        try {
            // Closing the BufferedReader also closes the wrapped InputStream.
            m_readerStd.close();
        } catch (java.io.IOException ioe2) {
        }
    }

    public interface LineListener {
        void onLine(String line);
    }

}
