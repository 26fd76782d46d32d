// Stand-in for com.iflytek.sparkchain.core.asr.ASR (the iFlytek speech recognition of a service that
// cannot be had here): a session takes its settings and the audio written to it, and, having no
// recognition service, tells its callbacks an error when it starts and never gives a result.
package com.iflytek.sparkchain.core.asr;

public class ASR {
    private AsrCallbacks callbacks;

    public void language(String language) {
    }

    public void domain(String domain) {
    }

    public void accent(String accent) {
    }

    public void vadEos(int millis) {
    }

    public void registerCallbacks(AsrCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public int start(String usrTag) {
        if (callbacks != null) {
            callbacks.onError(new ASRError(-1, "no speech recognition service"), usrTag);
        }
        return 0;
    }

    public int write(byte[] data) {
        return 0;
    }

    public int stop(boolean immediate) {
        return 0;
    }

    public static class ASRResult {
        private final int status;
        private final String bestMatchText;

        public ASRResult(int status, String bestMatchText) {
            this.status = status;
            this.bestMatchText = bestMatchText;
        }

        public int getStatus() {
            return status;
        }

        public String getBestMatchText() {
            return bestMatchText;
        }
    }

    public static class ASRError {
        private final int code;
        private final String errMsg;

        public ASRError(int code, String errMsg) {
            this.code = code;
            this.errMsg = errMsg;
        }

        public int getCode() {
            return code;
        }

        public String getErrMsg() {
            return errMsg;
        }
    }
}
