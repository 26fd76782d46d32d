package app.audio

import java.io.FileInputStream

/**
 * Writes the recorded PCM file at path into the playing track, until the file ends or the track
 * is replaced or released.
 */
class AudioPlayTask(private val path: String) : Runnable {
    override fun run() {
        val track = AudioPlayer.audioTrack ?: return
        runCatching {
            FileInputStream(path).use { input ->
                val buffer = ByteArray(4096)
                var read = input.read(buffer)
                while (read > 0 && AudioPlayer.audioTrack === track) {
                    track.write(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
        }
    }
}
