// Stand-in for com.iflytek.sparkchain.core.asr.ASR (the iFlytek speech recognition SDK, which no
// registry serves): a session streams the 16 kHz 16-bit PCM written to it to the stand-in server's
// recognition socket (the one of AudioStreamSender); once speech was heard and then vadEos ms of
// silence followed, it sends the last frame and gives the server's text as a result of status 2.
package com.iflytek.sparkchain.core.asr;

import android.content.Context;
import android.util.Base64;
import app.chat.FileRecognizeAction;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.iflytek.sparkchain.core.SparkChain;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class ASR {
    private static final double SILENCE = 500;
    private AsrCallbacks callbacks;
    private int vadEos = 2000;
    private volatile WebSocket socket;
    private boolean heard;
    private boolean ended;
    private int silentMs;
    private int status;

    /**
     * The language, domain and accent are ignored in this stub, while the SDK sends them as
     * recognition parameters of the session.
     */
    public void language(String language) {
    }

    public void domain(String domain) {
    }

    public void accent(String accent) {
    }

    public void vadEos(int millis) {
        vadEos = millis;
    }

    public void registerCallbacks(AsrCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public int start(String usrTag) {
        Context context = SparkChain.getInst().getContext();
        String url = FileRecognizeAction.Companion.getUrl();
        if (url == null) {
            url = context.getString(context.getResources().getIdentifier("chat_asr_url", "string", context.getPackageName()));
        }
        socket = new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                JsonObject result = JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("payload").getAsJsonObject("result");
                String words = new String(Base64.decode(result.get("text").getAsString(), Base64.NO_WRAP));
                StringBuilder best = new StringBuilder();
                for (JsonElement w : JsonParser.parseString(words).getAsJsonObject().getAsJsonArray("ws")) {
                    best.append(w.getAsJsonObject().getAsJsonArray("cw").get(0).getAsJsonObject().get("w").getAsString());
                }
                socket = null;
                webSocket.close(1000, null);
                // Each session gives just one result here, of status 2 with the whole text, while
                // the SDK also reports partial results of status 0 and 1 as speech comes in.
                callbacks.onResult(new ASRResult(2, best.toString()), usrTag);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                // a refusal can come before start() keeps the socket; a stopped or answered session
                // (no socket, ended) reports none
                if (socket != null || !ended) {
                    callbacks.onError(new ASRError(), usrTag);
                }
            }
        });
        return 0;
    }

    public synchronized int write(byte[] data) {
        if (ended) {
            return 0;
        }
        double sum = 0;
        for (int i = 0; i + 1 < data.length; i += 2) {
            double sample = (short) ((data[i + 1] << 8) | (data[i] & 0xFF));
            sum += sample * sample;
        }
        if (Math.sqrt(sum / Math.max(1, data.length / 2)) > SILENCE) {
            heard = true;
            silentMs = 0;
        } else if (heard) {
            silentMs += data.length / 32;
        }
        send(data);
        if (heard && silentMs >= vadEos) {
            ended = true;
            status = 2;
            send(new byte[0]);
        }
        return 0;
    }

    private void send(byte[] data) {
        socket.send("{\"header\":{\"status\":" + status + "},\"payload\":{\"audio\":{\"audio\":\""
            + Base64.encodeToString(data, Base64.NO_WRAP) + "\"}}}");
        status = 1;
    }

    public synchronized int stop(boolean immediate) {
        ended = true;
        if (socket != null) {
            WebSocket open = socket;
            socket = null;
            open.cancel();
        }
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

    /**
     * Carries no code or message in this stub, unlike the SDK's ASRError, which gives them through
     * getCode and getErrMsg.
     */
    public static class ASRError {
    }
}
