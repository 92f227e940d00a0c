/*
 * Seven string constants, each the value a StringDecoder method returns for the arguments written
 * beside it. Interface fields are implicitly static final, so all seven are computed once, when
 * the interface is first initialized.
 */
package com.jaldalio.vaccinemanager.remote;

import unnamed.StringDecoder;

public interface ApiJsonKey {
    /**
     * Each value depends only on these arguments, so changing any number changes the key string
     * that code using this constant sends or reads.
     */
    String USER_NAME = StringDecoder.decryptBytesTheta(new byte[]{}, 2067065156, 1449320007, -1707244385, 138052556);
    String KEY = StringDecoder.decryptBytesLambda(2074283226, -1156397009, 1345057833, new byte[]{}, 411934088);
    String USER = StringDecoder.decryptBytesAlpha(new byte[]{}, -730484379, 2078678761);
    String SERVICE = StringDecoder.decryptBytesEpsilon(1134726808, new byte[]{}, 1676563789, -1462989366);
    String MD5 = StringDecoder.decryptBytesZeta(-2036467981, -553920432, new byte[]{}, 165629921);
    String FEATURE = StringDecoder.decryptBytesMu(1780775111, -1347993435, -163394301, 294795361, new byte[]{});
    String APKS = StringDecoder.decryptBytesDelta(new byte[]{}, -1907590138, 417786727, 1045813199);
}
