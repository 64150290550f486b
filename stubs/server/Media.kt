// Stands in for the app's own servers (see StubServer): the media files they serve, made in code.
package server

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.Deflater

/**
 * Builds media bytes: a silent 8 kHz 16-bit mono WAV of 44 header bytes plus 16000 per second, at
 * least one (3 s gives 48044 bytes), and a 64x64 one-colour RGB PNG with its rows deflated into
 * one IDAT chunk.
 */
internal object Media {

    private const val SAMPLE_RATE = 8000

    fun silentWavSize(seconds: Int): Int = 44 + SAMPLE_RATE * 2 * seconds.coerceAtLeast(1)

    /** A silent WAV: PCM 16-bit mono 8 kHz, [seconds] long (at least 1). */
    fun silentWav(seconds: Int): ByteArray {
        val dataSize = silentWavSize(seconds) - 44
        val out = ByteArrayOutputStream(44 + dataSize)
        fun le32(v: Int) = repeat(4) { out.write(v ushr (8 * it) and 0xff) }
        fun le16(v: Int) = repeat(2) { out.write(v ushr (8 * it) and 0xff) }
        out.write("RIFF".toByteArray()); le32(36 + dataSize); out.write("WAVE".toByteArray())
        out.write("fmt ".toByteArray()); le32(16); le16(1); le16(1); le32(SAMPLE_RATE); le32(SAMPLE_RATE * 2); le16(2); le16(16)
        out.write("data".toByteArray()); le32(dataSize)
        out.write(ByteArray(dataSize))
        return out.toByteArray()
    }

    /** A 64x64 PNG of one colour picked by [seed]. */
    fun png(seed: Int): ByteArray {
        val size = 64
        val rgb = intArrayOf(0x5F, 0x27, 0xC2).mapIndexed { i, c -> (c + ((seed ushr (8 * i)) and 0x3f)) and 0xff }
        val raw = ByteArrayOutputStream()
        repeat(size) {
            raw.write(0) // filter: none
            repeat(size) { rgb.forEach(raw::write) }
        }
        val deflater = Deflater().apply { setInput(raw.toByteArray()); finish() }
        val idat = ByteArrayOutputStream()
        val buf = ByteArray(4096)
        while (!deflater.finished()) idat.write(buf, 0, deflater.deflate(buf))
        deflater.end()

        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        fun chunk(type: String, body: ByteArray) {
            data.writeInt(body.size)
            val typed = type.toByteArray() + body
            data.write(typed)
            data.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        val header = ByteArrayOutputStream().also { h ->
            DataOutputStream(h).apply { writeInt(size); writeInt(size); writeByte(8); writeByte(2); writeByte(0); writeByte(0); writeByte(0) }
        }
        chunk("IHDR", header.toByteArray())
        chunk("IDAT", idat.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }
}
