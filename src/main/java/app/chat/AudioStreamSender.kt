/*
 * Streams a recorded PCM file over a WebSocket as JSON frames for recognition. It reads
 * owner.audioPath in chunks of up to 1280 bytes, and a local status picks the frame built on each
 * pass. The first chunk goes out with status 0 and the full parameter block. Later chunks take the
 * owner's statusContinue branch and go out as status 1 audio-only frames. End of file switches to
 * the statusLast branch, which sends a status 2 frame with empty audio and returns. Read and
 * interrupt errors are only printed, and the thread ends.
 */
package app.chat

import android.util.Base64
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import okhttp3.WebSocket

class AudioStreamSender(private val owner: RecognitionController, private val webSocket: WebSocket) : Runnable {
    override fun run() {
        try {
            FileInputStream(owner.audioPath).use { stream ->
                var seq = 0
                // 帧状态在循环之间保持
                var status = 0
                // At 16 kHz, 16-bit mono, 1280 bytes is 640 samples, which is 40 ms of audio, so
                // the 40 ms sleep below paces sending at about real time.
                val buffer = ByteArray(1280)

                while (true) {
                    // seq is incremented before each read. With n audio chunks, they carry seq 1
                    // to n, and the closing frame carries n + 1.
                    seq++
                    val bytesRead = stream.read(buffer)
                    // End of file sets status to the owner's last value, so the closing frame goes
                    // out on this same pass.
                    if (bytesRead == -1) {
                        status = owner.statusLast
                    }

                    when (status) {
                        0 -> {
                            // Only this opening frame carries the parameter block, with the app
                            // id, owner.language as ln, and the result format. Later frames repeat
                            // just the header and audio.
                            val data = "{\n" +
                                "  \"header\": {\n" +
                                "    \"app_id\": \"${owner.appId}\",\n" +
                                "    \"status\": 0\n" +
                                "  },\n" +
                                "  \"parameter\": {\n" +
                                "    \"iat\": {\n" +
                                "      \"domain\": \"slm\",\n" +
                                "      \"language\": \"mul_cn\",\n" +
                                "      \"ln\": \"${owner.language}\",\n" +
                                "      \"accent\": \"mandarin\",\n" +
                                "      \"eos\": 6000,\n" +
                                "      \"vinfo\": 1,\n" +
                                "      \"result\": {\n" +
                                "        \"encoding\": \"utf8\",\n" +
                                "        \"compress\": \"raw\",\n" +
                                "        \"format\": \"json\"\n" +
                                "      }\n" +
                                "    }\n" +
                                "  },\n" +
                                "  \"payload\": {\n" +
                                "    \"audio\": {\n" +
                                "      \"encoding\": \"raw\",\n" +
                                "      \"sample_rate\": 16000,\n" +
                                "      \"channels\": 1,\n" +
                                "      \"bit_depth\": 16,\n" +
                                "      \"seq\": $seq,\n" +
                                "      \"status\": 0,\n" +
                                "      \"audio\": \"${Base64.encodeToString(buffer.copyOf(bytesRead), Base64.NO_WRAP)}\"\n" +
                                "    }\n" +
                                "  }\n" +
                                "}"
                            // copyOf(bytesRead) sends only the bytes actually read, so a short
                            // last read adds no padding. NO_WRAP keeps newlines out of the JSON
                            // string.
                            webSocket.send(data)
                            // Every chunk after the opening one uses the continue branch until the
                            // file runs out.
                            status = owner.statusContinue
                        }
                        owner.statusContinue -> {
                            val data = "{\n" +
                                "  \"header\": {\n" +
                                "    \"app_id\": \"${owner.appId}\",\n" +
                                "    \"status\": 1\n" +
                                "  },\n" +
                                "  \"payload\": {\n" +
                                "    \"audio\": {\n" +
                                "      \"encoding\": \"raw\",\n" +
                                "      \"sample_rate\": 16000,\n" +
                                "      \"channels\": 1,\n" +
                                "      \"bit_depth\": 16,\n" +
                                "      \"seq\": $seq,\n" +
                                "      \"status\": 1,\n" +
                                "      \"audio\": \"${Base64.encodeToString(buffer.copyOf(bytesRead), Base64.NO_WRAP)}\"\n" +
                                "    }\n" +
                                "  }\n" +
                                "}"
                            webSocket.send(data)
                        }
                        owner.statusLast -> {
                            val data = "{\n" +
                                "  \"header\": {\n" +
                                "    \"app_id\": \"${owner.appId}\",\n" +
                                "    \"status\": 2\n" +
                                "  },\n" +
                                "  \"payload\": {\n" +
                                "    \"audio\": {\n" +
                                "      \"encoding\": \"raw\",\n" +
                                "      \"sample_rate\": 16000,\n" +
                                "      \"channels\": 1,\n" +
                                "      \"bit_depth\": 16,\n" +
                                "      \"seq\": $seq,\n" +
                                "      \"status\": 2,\n" +
                                "      \"audio\": \"\"\n" +
                                "    }\n" +
                                "  }\n" +
                                "}"
                            webSocket.send(data)
                            // Returning leaves the use block, which closes the file. Nothing
                            // follows the status 2 frame.
                            return
                        }
                    }

                    Thread.sleep(40L)
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }
}
