package unnamed;

import java.net.URL;

public final class Placeholder {
    public static final int
            TYPE_SMALL = 10,
            TYPE_MEDIUM = 11,
            TYPE_LARGE = 12,
            TYPE_XL = 13,
            TYPE_XXL = 14;

    public Placeholder() {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, 1523921951, -394337294, 872211627, -1080667481));
    }

    public Placeholder(int size, String token) {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, 1523921951, -394337294, 872211627, -1080667481));
    }

    public Placeholder(int size, byte[] bytes) {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, 1523921951, -394337294, 872211627, -1080667481));
    }

    public Placeholder(int size, byte[] bytes, Class clazz) {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, 1523921951, -394337294, 872211627, -1080667481));
    }

    public Placeholder(URL url) {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, 1523921951, -394337294, 872211627, -1080667481));
    }

    public static int getFlags(Class clazz) {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, 1523921951, -394337294, 872211627, -1080667481));
    }

    public boolean isEnabled() {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, 1523921951, -394337294, 872211627, -1080667481));
    }

    public boolean isReady() {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, 1523921951, -394337294, 872211627, -1080667481));
    }

    public boolean isValid() {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, 1523921951, -394337294, 872211627, -1080667481));
    }

    public boolean isActive() {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, 1523921951, -394337294, 872211627, -1080667481));
    }

    public boolean isSupported() {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, 1523921951, -394337294, 872211627, -1080667481));
    }

    public String getName() {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, 1523921951, -394337294, 872211627, -1080667481));
    }

    public String getToken() {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, 1523921951, -394337294, 872211627, -1080667481));
    }

    public String getLabel() {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, 1523921951, -394337294, 872211627, -1080667481));
    }

    public String getPath() {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, 1523921951, -394337294, 872211627, -1080667481));
    }

    @Override
    public boolean equals(Object o) {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, 1523921951, -394337294, 872211627, -1080667481));
    }

    @Override
    public int hashCode() {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, 1523921951, -394337294, 872211627, -1080667481));
    }

    @Override
    public String toString() {
        throw new NoClassDefFoundError(StringDecoder.decryptBytesTheta(new byte[]{}, 1523921951, -394337294, 872211627, -1080667481));
    }
}
