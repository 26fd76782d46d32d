// Stand-in for com.iflytek.sparkchain.core.SparkChainConfig (the iFlytek speech SDK, which no
// registry serves): the app id and keys given to SparkChain.init.
package com.iflytek.sparkchain.core;

public final class SparkChainConfig {
    private String appID;
    private String apiKey;
    private String apiSecret;

    private SparkChainConfig() {
    }

    public static SparkChainConfig builder() {
        return new SparkChainConfig();
    }

    public SparkChainConfig appID(String appID) {
        this.appID = appID;
        return this;
    }

    public SparkChainConfig apiKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public SparkChainConfig apiSecret(String apiSecret) {
        this.apiSecret = apiSecret;
        return this;
    }
}
