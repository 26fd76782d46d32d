// Stand-in for com.iflytek.sparkchain.core.SparkChain (the iFlytek speech SDK, which no registry
// serves): init keeps the configuration and starts nothing.
package com.iflytek.sparkchain.core;

import android.content.Context;

public final class SparkChain {
    private static final SparkChain INSTANCE = new SparkChain();
    private SparkChainConfig config;

    private SparkChain() {
    }

    public static SparkChain getInst() {
        return INSTANCE;
    }

    public int init(Context context, SparkChainConfig config) {
        this.config = config;
        return 0;
    }
}
