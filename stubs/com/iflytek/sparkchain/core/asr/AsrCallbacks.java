// Stand-in for com.iflytek.sparkchain.core.asr.AsrCallbacks (the iFlytek speech SDK, which no
// registry serves).
package com.iflytek.sparkchain.core.asr;

public interface AsrCallbacks {
    void onResult(ASR.ASRResult result, Object usrContext);

    void onError(ASR.ASRError error, Object usrContext);
}
