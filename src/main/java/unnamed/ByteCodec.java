/*
 * Encodes bytes to standard Base64 text and decodes it back, using ALPHABET and the reverse lookup
 * DECODE_TABLE that the static block builds from it. Encoding walks the input in 3-byte groups
 * that each yield 4 characters, then handles a 1- or 2-byte tail and pads with '='. Decoding
 * strips the padding, rewrites the input bytes in place into 6-bit values, then rebuilds 3 bytes
 * from every 4 values. Both directions reject null or empty input with IllegalArgumentException.
 */
package unnamed;

public class ByteCodec {
    // Base64 alphabet
    public static byte[] ALPHABET = {
            (int) 'A', (int) 'B', (int) 'C', (int) 'D', (int) 'E', (int) 'F', (int) 'G', (int) 'H',
            (int) 'I', (int) 'J', (int) 'K', (int) 'L', (int) 'M', (int) 'N', (int) 'O', (int) 'P',
            (int) 'Q', (int) 'R', (int) 'S', (int) 'T', (int) 'U', (int) 'V', (int) 'W', (int) 'X',
            (int) 'Y', (int) 'Z', (int) 'a', (int) 'b', (int) 'c', (int) 'd', (int) 'e', (int) 'f',
            (int) 'g', (int) 'h', (int) 'i', (int) 'j', (int) 'k', (int) 'l', (int) 'm', (int) 'n',
            (int) 'o', (int) 'p', (int) 'q', (int) 'r', (int) 's', (int) 't', (int) 'u', (int) 'v',
            (int) 'w', (int) 'x', (int) 'y', (int) 'z', (int) '0', (int) '1', (int) '2', (int) '3',
            (int) '4', (int) '5', (int) '6', (int) '7', (int) '8', (int) '9', (int) '+', (int) '/'
    };
    // Maps an alphabet character back to its 6-bit value
    public static byte[] DECODE_TABLE = new byte[128];

    static {
        // Any byte value missing from ALPHABET, '=' included, stays 0 in DECODE_TABLE and so
        // decodes as if it were 'A'.
        for (int i = 0 ; i < ALPHABET.length ; i++) {
            DECODE_TABLE[ALPHABET[i]] = (byte)i;
        }
    }
    private ByteCodec() {

    }

    public static String encodeString(String message) {
        // getBytes() uses the platform default charset, so non-ASCII text may encode differently
        // on different devices.
        return encode(message.getBytes());
    }

    public static String encode(byte[] message) {
        if (message == null || message.length == 0)
            throw new IllegalArgumentException(StringDecoder.decryptBytesTheta(new byte[]{}, -661734374, 1462953126, 1595455689, 952997668));

        // Four characters per started 3-byte group: 4 input bytes give 4 * ((4 + 2) / 3) = 8
        // characters.
        byte[] encoded = new byte[4 * ((message.length + 2) / 3)];
        int indexPlain = 0, indexEncoded = 0;
        // Runs only while a whole 3-byte group remains; each group splits its 24 bits into four
        // 6-bit indexes, and the & 077 masks drop the sign bits that shifting a negative byte
        // spreads.
        for ( ;indexPlain < message.length - 2 ;indexPlain += 3) {
            encoded[indexEncoded++] = ALPHABET[(message[indexPlain] >>> 2) & 077];
            encoded[indexEncoded++] = ALPHABET[((message[indexPlain + 1] >>> 4) & 017) | ((message[indexPlain] << 4) & 077)];
            encoded[indexEncoded++] = ALPHABET[((message[indexPlain + 2] >>> 6) & 003) | ((message[indexPlain + 1] << 2) & 077)];
            encoded[indexEncoded++] = ALPHABET[message[indexPlain + 2] & 077];
        }

        // A one-byte tail yields two characters plus "==", a two-byte tail three characters plus
        // "="; with 4 input bytes the loop stops at index 3 and this branch writes characters 5
        // and 6.
        if (indexPlain < message.length) {
            encoded[indexEncoded++] = ALPHABET[(message[indexPlain] >>> 2) & 077];
            if (indexPlain < message.length - 1) {
                encoded[indexEncoded++] = ALPHABET[((message[indexPlain + 1] >>> 4) & 017) | ((message[indexPlain] << 4) & 077)];
                encoded[indexEncoded++] = ALPHABET[(message[indexPlain + 1] << 2) & 077];
            }
            else
                encoded[indexEncoded++] = ALPHABET[(message[indexPlain] << 4) & 077];
        }

        while (indexEncoded < encoded.length)
            encoded[indexEncoded++] = (byte)'=';

        return new String(encoded);
    }

    public static byte[] decodeString(String message) {
        if (message == null || message.length() == 0)
            throw new IllegalArgumentException(StringDecoder.decryptBytesTheta(new byte[]{}, -1384997028, -125427225, 421698005, 1497620940));

        return decode(message.getBytes());
    }

    public static byte[] decode(byte[] message) {
        if (message == null || message.length == 0)
            throw new IllegalArgumentException(StringDecoder.decryptBytesTheta(new byte[]{}, -1384997028, -125427225, 421698005, 1497620940));

        // Expects only ALPHABET characters with optional trailing '='; the caller's array is
        // overwritten with 6-bit values, so it is unusable as text afterwards.
        int position = message.length;
        while (message[position - 1] == '=') --position;

        // The unpadded character count minus one per 4-character block: "QUI=" gives 3 - 1 = 2
        // bytes, and 8 characters ending in "==" give 6 - 2 = 4.
        byte[] decoded = new byte[position - message.length / 4];
        for (int i = 0 ; i < message.length ; i++)
            message[i] = DECODE_TABLE[message[i]];

        int indexEncoded = 0, indexDecoded = 0;
        // Each pass packs four 6-bit values into three bytes and stops before a group that would
        // overrun decoded, leaving 1 or 2 trailing bytes to the checks below.
        for ( ;indexDecoded < decoded.length - 2 ;indexDecoded += 3) {
            decoded[indexDecoded] = (byte)((message[indexEncoded] << 2) & 0xFF | message[indexEncoded + 1] >>> 4 & 3);
            decoded[indexDecoded + 1] = (byte)((message[indexEncoded + 1] << 4) & 0xFF | message[indexEncoded + 2] >>> 2 & 15);
            decoded[indexDecoded + 2] = (byte)((message[indexEncoded + 2] << 6) & 0xFF | message[indexEncoded + 3] & 63);
            indexEncoded += 4;
        }
        // Write the last one or two bytes from the final partial block, which uses at most its
        // first three values.
        if (indexDecoded < decoded.length)
            decoded[indexDecoded++] = (byte)((message[indexEncoded] << 2) & 0xFF | message[indexEncoded + 1] >>> 4 & 3);
        if (indexDecoded < decoded.length)
            decoded[indexDecoded++] = (byte)((message[indexEncoded + 1] << 4) & 0xFF | message[indexEncoded + 2] >>> 2 & 15);

        return decoded;
    }
}
