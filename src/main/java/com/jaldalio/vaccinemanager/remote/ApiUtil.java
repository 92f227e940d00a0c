/*
 * Turns the three cached Retrofit clients from RetrofitClient into typed service proxies, one for
 * each base URL held below. Each getter returns null when RetrofitClient could not build its
 * client, so callers must check before use.
 */
package com.jaldalio.vaccinemanager.remote;

import retrofit2.Retrofit;

import com.jaldalio.vaccinemanager.remote.service.CloudService;
import com.jaldalio.vaccinemanager.remote.service.PatternService;
import com.jaldalio.vaccinemanager.remote.service.ReputationService;

import unnamed.StringDecoder;

public class ApiUtil {

    /**
     * Computed once at class load and passed on every call, though RetrofitClient only uses the
     * URL it receives on its first successful build.
     */
    private static final String cloudUrl = StringDecoder.decryptBytesIota(-1010459261, new byte[]{}, 1063374425, 326116751, -970766166);
    private static final String patternUrl = StringDecoder.decryptBytesSigma(-931617906, new byte[]{}, 202237997);
    private static final String reputationUrl = StringDecoder.decryptBytesTheta(new byte[]{}, 1655565343, 1808309990, 145710416, -1586189257);

    public static CloudService getCloudService() {
        Retrofit client = RetrofitClient.getCloudClient(cloudUrl);
        // create makes a new proxy on every call; only the Retrofit instance underneath is cached.
        return client == null ? null : client.create(CloudService.class);
    }

    public static PatternService getPatternService() {
        Retrofit client = RetrofitClient.getPatternClient(patternUrl);
        return client == null ? null : client.create(PatternService.class);
    }

    public static ReputationService getReputationService() {
        Retrofit client = RetrofitClient.getReputationClient(reputationUrl);
        return client == null ? null : client.create(ReputationService.class);
    }

}
