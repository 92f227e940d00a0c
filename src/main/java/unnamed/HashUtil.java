/*
 * Hashing and random helpers built on static state: a class initializer creates a SecureRandom and
 * a shared MessageDigest, both by algorithm names from StringDecoder. digestBytes and hashToHex
 * reuse the shared digest, while fileDigest and digestHex each get a fresh instance of the same
 * algorithm. The hex loops here turn each byte into exactly two lowercase hex digits.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class HashUtil {
	public static MessageDigest digest=null;
	public static SecureRandom secureRandom;
    
    static {
        // initRandom runs first, so if it throws, the digest lookup is skipped too; either failure
        // is only printed and leaves its field null.
        try {
            initRandom();
            digest = MessageDigest.getInstance(StringDecoder.decryptBytesAlpha(new byte[]{ },428555337,1482279133));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    
    
    protected HashUtil() {
    	
    }
    
	public static byte[] randomPrintableBytes() {
		byte[] value = new byte[16];//use 128 bit key length
		secureRandom.nextBytes(value);
		for(int i=0;i<value.length;i++) {
			int b = (value[i]&0xFF);
			// Bytes outside 32..128 are mapped into 32..95 by b%64+32, e.g. 200 gives 8+32=40;
			// bytes from 32 to 128 are kept as they are.
			if ((b<32) || (b>128)) {
                value[i] = (byte)((b % 64) + 32);
			}
		}
		return value;
	}

	public static String hashToHex(final String src) {
		// getBytes() encodes src with the platform default charset, so the hash depends on that
		// charset.
		return NotificationHelper.toHex(digestBytes(src.getBytes()));
	}
	public static byte[] digestBytes(byte[] src) {
		// Clears leftover state in the shared digest before hashing.
		digest.reset();
		return digest.digest(src);
	}
	private static void initRandom() throws NoSuchAlgorithmException {
		secureRandom = SecureRandom.getInstance(StringDecoder.decryptBytesEta(1870731240,-634586615,57019135, new byte[]{}));
	}


	public static byte[] fileDigest( String pathString ) throws Exception {

        InputStream fis =  new FileInputStream(pathString);
        byte[] buffer = new byte[1024]; // chunk size = 1 KB
        MessageDigest complete = MessageDigest.getInstance(StringDecoder.decryptBytesAlpha(new byte[]{ },428555337,1482279133));
        
        
        int numRead;


        do {
            numRead = fis.read(buffer);
            // read returns -1 only at end of stream; a zero-length read feeds nothing and the loop
            // continues.
            if (numRead > 0) {
                complete.update(buffer,0,numRead);
            }
        } while (numRead != -1);

        fis.close();
        
        return complete.digest();
    }
    
    

	public static String fileDigestHex( String pathString ) throws Exception {

        byte[] bytes = fileDigest( pathString );
        String hex = StringDecoder.decryptBytesEta(-951507979,-428623177,-1669394732, new byte[]{});
        
        for (int i = 0; i < bytes.length ; i++){
        	// Adding 0x100 forces three hex digits and substring(1) drops the leading one, so byte
        	// 0x0a becomes "10a" and then "0a".
        	hex += Integer.toString((bytes[i] & 0xff) + 0x100,16).substring(1);
        }

        return hex;
        
    }
	
	public static String digestHex(String text){
		StringDecoder.decryptBytesEta(-951507979,-428623177,-1669394732, new byte[]{});
		String sReturn = null;
		
		try {
			MessageDigest md = MessageDigest.getInstance(StringDecoder.decryptBytesAlpha(new byte[]{ },428555337,1482279133));
			
			md.update(text.getBytes());
			
			byte[] b = md.digest();
			StringBuffer ls = new StringBuffer();
			
			for (int i = 0; i < b.length; i++) {
				ls.append(Integer.toString((b[i] & 0xff) + 0x100, 16).substring(1));
			}
			
			String hex = ls.toString();
			
			// keep the first 24 chars; shorter values go through the format string
			if (hex.length() > 24){
				sReturn = hex.substring(0, 24);				
			}else{			
				sReturn = String.format(StringDecoder.decryptBytesMu(577856492,-1084358934,-122470368,670243876, new byte[]{ }), hex)
						.replace(StringDecoder.decryptBytesTheta(new byte[]{ 0x44 },245878773,802291458,-125749005,-488563416), StringDecoder.decryptBytesMu(1274487239,454502021,-2013422719,2069319020, new byte[]{ }));
			}
			
			
			
			
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			
		} catch (Exception e){
			e.printStackTrace();
		}
		
		// Stays null if the digest lookup or hashing throws.
		return sReturn;
		
		
		
	}
	
}
