package com.jaldalio.vaccinemanager.remote;

import com.jaldalio.vaccinemanager.remote.service.CloudService;
import com.jaldalio.vaccinemanager.remote.service.PatternService;
import com.jaldalio.vaccinemanager.remote.service.ReputationService;

import unnamed.StringDecoder;

public class ApiUtil {

    private static final String cloudUrl = StringDecoder.decryptBytesIota(-1010459261, new byte[]{}, 1063374425, 326116751, -970766166);
    private static final String patternUrl = StringDecoder.decryptBytesSigma(-931617906, new byte[]{}, 202237997);
    private static final String reputationUrl = StringDecoder.decryptBytesTheta(new byte[]{}, 1655565343, 1808309990, 145710416, -1586189257);

    public static CloudService getCloudService() {
        return RetrofitClient.getCloudClient(cloudUrl).create(CloudService.class);
    }

    public static PatternService getPatternService() {
        return RetrofitClient.getPatternClient(patternUrl).create((PatternService.class));
    }

    public static ReputationService getReputationService() {
        return RetrofitClient.getReputationClient(reputationUrl).create((ReputationService.class));
    }

}
