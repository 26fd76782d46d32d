// Stand-in for io.microshow.rxffmpeg.RxFFmpegInvoke (RxFFmpeg's native ffmpeg, which no registry
// serves). It encodes nothing: runCommand copies the input (-i) to the output (the last argument)
// unchanged and reports onFinish, or onError when the input cannot be read.
package io.microshow.rxffmpeg;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

public class RxFFmpegInvoke {
    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public RxFFmpegInvoke setDebug(boolean debug) {
        return this;
    }

    public int runCommand(String[] command, IFFmpegListener listener) {
        int i = Arrays.asList(command).indexOf("-i");
        try {
            if (i < 0 || i + 1 >= command.length) throw new IOException("no input");
            Files.copy(new File(command[i + 1]).toPath(), new File(command[command.length - 1]).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            if (listener != null) listener.onError(e.toString());
            return 1;
        }
        if (listener != null) {
            listener.onProgress(100, 0);
            listener.onFinish();
        }
        return 0;
    }
}
