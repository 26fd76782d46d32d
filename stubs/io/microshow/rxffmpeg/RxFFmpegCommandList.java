// Stand-in for io.microshow.rxffmpeg.RxFFmpegCommandList (RxFFmpeg, which no registry serves):
// the arguments of one ffmpeg command, in order.
package io.microshow.rxffmpeg;

import java.util.ArrayList;

public class RxFFmpegCommandList extends ArrayList<String> {
    public RxFFmpegCommandList() {
        add("ffmpeg");
        add("-y");
    }

    public RxFFmpegCommandList append(String s) {
        add(s);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
