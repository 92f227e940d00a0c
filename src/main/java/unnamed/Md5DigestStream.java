/*
 * An output filter that passes every byte on to the wrapped stream and also feeds it to an MD5
 * engine. finishDigest reads out the result after writing. digestFile streams a file through the
 * filter in 64 KiB reads.
 */
package unnamed;

import com.weldano.tguard.crypto.MD5V2;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class Md5DigestStream extends FilterOutputStream
{
    public MD5V2 md5 = new MD5V2();
    public MD5V2 getDigestEngine() { return md5; }
    public byte[] finishDigest() { return md5.Final(); }
    
    public Md5DigestStream(OutputStream os) { super(os); }

    /**
     * Takes the file path from args[0], so an empty array throws and is caught here. Errors are
     * printed, not rethrown.
     */
    public static void digestFile( String[] args ) {
        try {
            Md5DigestStream os = new Md5DigestStream( new ClosedOutputStream());
            InputStream f = new BufferedInputStream( new FileInputStream(args[0]) );
            byte [] buf = new byte[65536];
            int len = 0;
            while( (len = f.read(buf)) != -1 ) { 
                os.write( buf, 0, len );
            }
            f.close();
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The byte is written out first. If that throws, the digest is not updated, so it matches only
     * the bytes actually passed on.
     */
    public void write(int b) throws IOException {
      this.out.write(b);
       md5.Update ((byte)b);
    }

    /**
     * Overrides the default array write, which would go one byte at a time, so the digest is
     * updated once per chunk.
     */
    public void write(byte b[], int off, int len) throws IOException {
    	this.out.write(b, off, len);
       md5.Update (b,off,len);
    }
}
