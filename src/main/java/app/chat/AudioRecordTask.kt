/*
 * Starts the recorder's AudioRecord and, while its recording flag stays set, reads chunks of twice
 * bufferSize and writes each positive read to outputStream, ignoring write errors.
 */
package app.chat

/**
 * 录音线程任务，不断从麦克风读取 PCM 数据并写入输出流。
 */
class AudioRecordTask(
    private val recorder: AudioRecorder
) : Runnable {

    override fun run() {
        // 开始录音
        recorder.audioRecord?.startRecording()

        val size = recorder.bufferSize * 2
        val buffer = ByteArray(size)
        while (recorder.recording) {
            val read = recorder.audioRecord?.read(buffer, 0, size) ?: -1
            if (read > 0) {
                runCatching {
                    recorder.outputStream?.write(buffer, 0, read)
                }
            }
        }
    }
}
