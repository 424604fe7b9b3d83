/*
 * Converts strings and byte arrays into n_2 values (from UTF-8, hex, Base64 or a copied array),
 * looks up a CredentialType by a loosely matched name, and, as a p_2, sends one of six remote
 * calls through a w1.g_2 client. The static helpers do not share state, though findCredential runs
 * every name it compares through normalizeAlias. accept depends only on the variant fixed at
 * construction, which chooses both the tag given to the w3_2 callback and the transaction code.
 * Each branch writes the callback after the interface token and then sends.
 */
package app.codec

import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.internal.auth.w3_2
import credential.CredentialType
import java.io.IOException
import java.util.Locale
import java.util.Objects
import y3.n_2

class ServiceCallAdapter(@JvmField val variant: Int) : p_2 {

    companion object {

        @JvmStatic
        fun encodeUtf8(s: String): n_2 {
            val byteString = n_2(s.toByteArray(Charsets.UTF_8))
            byteString.e = s
            return byteString
        }

        @JvmStatic
        fun decodeHex(hex: String): n_2 {
            // Odd lengths are rejected before any work, since each output byte takes exactly two
            // characters; four characters yield two bytes.
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $hex")
            }
            val bytes = ByteArray(hex.length / 2)
            for (i in bytes.indices) {
                val index = i * 2
                // The value z3.b_2.a returns for the first character of the pair is shifted left 4
                // and added to the value for the second; toByte keeps the low 8 bits.
                bytes[i] = ((z3.b_2.a(hex[index]) shl 4) + z3.b_2.a(hex[index + 1])).toByte()
            }
            return n_2(bytes)
        }

        @JvmStatic
        fun decodeBase64(base64: String): n_2? {
            var length = base64.length
            // Trailing '=', CR, LF, space and tab are trimmed first, so padding never reaches the
            // decode loop; an '=' anywhere else counts as an invalid character.
            while (length > 0) {
                val c = base64[length - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                length--
            }
            // Sized from the trimmed length at 6 bits per character. Whitespace inside the input
            // makes this too large, which is why the array is cut to outIndex at the end. Example:
            // "TWE=" trims to 3 characters, giving 18 / 8 = 2 bytes.
            val out = ByteArray((length * 6L / 8L).toInt())
            var pos = 0
            var result: ByteArray? = null
            var charCount = 0
            var word = 0
            var outIndex = 0
            while (true) {
                if (pos >= length) {
                    // Characters left after the last full group of four: 1 cannot form a byte and
                    // gives null, 2 give one byte and 3 give two. For "TWE" the word holds 19, 22
                    // and 26 as 18 bits; shifted left 6, its top two bytes are 0x4D and 0x61.
                    val remainder = charCount % 4
                    if (remainder != 1) {
                        if (remainder != 2) {
                            if (remainder == 3) {
                                val shifted = word shl 6
                                out[outIndex] = (shifted shr 16).toByte()
                                out[outIndex + 1] = (shifted shr 8).toByte()
                                outIndex += 2
                            }
                        } else {
                            out[outIndex] = ((word shl 12) shr 16).toByte()
                            outIndex++
                        }
                        if (outIndex != out.size) {
                            result = out.copyOf(outIndex)
                        } else {
                            result = out
                        }
                    }
                    if (result != null) {
                        return n_2(result)
                    }
                    return null
                }
                var bits = base64[pos].code
                pos++
                bits = if (65 <= bits && bits < 91) {
                    bits - 65
                } else if (97 <= bits && bits < 123) {
                    bits - 71
                } else if (48 <= bits && bits < 58) {
                    bits + 4
                } else if (bits == 43 || bits == 45) {
                    62
                } else if (bits == 47 || bits == 95) {
                    63
                } else {
                    // Whitespace is skipped, any other character makes the input invalid
                    if (bits != 10 && bits != 13 && bits != 32 && bits != 9) {
                        break
                    }
                    continue
                }
                // word is never reset; older bits are shifted out of the Int, and toByte only ever
                // reads the low 8 bits of each shifted value.
                word = (word shl 6) or bits
                charCount++
                if (charCount % 4 == 0) {
                    out[outIndex] = (word shr 16).toByte()
                    out[outIndex + 1] = (word shr 8).toByte()
                    out[outIndex + 2] = word.toByte()
                    outIndex += 3
                }
            }
            return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun findCredential(name: String?): CredentialType? {
            // A null or blank name gives null. Matching ignores case and every non-letter, so
            // "Pass_Key" and "pass key" compare equal. The enum name is tried before its aliases,
            // and the first entry in declaration order that matches wins, even if a later entry
            // would also match.
            if (name != null && !name.isBlank()) {
                for (credential in CredentialType.entries) {
                    var found = false
                    if (normalizeAlias(name) == normalizeAlias(credential.name)) {
                        found = true
                    } else {
                        for (alias in credential.aliases) {
                            if (normalizeAlias(name) == normalizeAlias(alias)) {
                                found = true
                                break
                            }
                        }
                    }
                    if (found) {
                        return credential
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun symbolToString(o: Any): CharSequence {
            // Throws NullPointerException when called with null from Java. A CharSequence is
            // returned as it is, keeping its own type, and anything else goes through toString.
            Objects.requireNonNull(o)
            return if (o is CharSequence) {
                o
            } else {
                o.toString()
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun normalizeAlias(alias: String): String {
            val sb = StringBuilder()
            for (i in 0 until alias.length) {
                val ch = alias[i]
                // Character.isLetter also keeps non-ASCII letters, while digits, spaces and
                // punctuation are dropped, so names that differ only in digits normalize to the
                // same string.
                if (Character.isLetter(ch)) {
                    sb.append(ch)
                }
            }
            // Locale.ROOT keeps the lowercasing independent of the device's default locale.
            return sb.toString().lowercase(Locale.ROOT)
        }

        @JvmStatic
        fun toByteString(byteArray: ByteArray): n_2 {
            val length = byteArray.size
            y3.b_2.e(byteArray.size, 0, length)
            // copyOfRange makes a fresh array, so later writes to the caller's array do not change
            // the result; the range always spans the whole array.
            return n_2(byteArray.copyOfRange(0, length))
        }
    }

    // Sends the remote service call selected by variant
    override fun accept(client: Any?, source: Any?) {
        // Each branch casts client to w1.g_2 and source to e2.f_2, which throws ClassCastException
        // for other types. The pairs of w3_2 tag and transaction code are: variant 3 gives 0 and
        // 4, 4 gives 4 and 3, 5 gives 5 and 6, 6 gives 1 and 1, 7 gives 2 and 11, and any other
        // variant gives 1 and 2.
        when (variant) {
            3 -> {
                val gmsClient = client as w1.g_2
                val completion = source as e2.f_2
                val callback = w3_2(0, completion)
                val service = gmsClient.service
                val parcel = service.obtainAndWriteInterfaceToken()
                // The callback binder is the only thing written after the interface token before
                // the transaction.
                parcel.writeStrongBinder(callback)
                service.transactAndReadExceptionReturnVoid(4, parcel)
            }
            4 -> {
                val gmsClient = client as w1.g_2
                val completion = source as e2.f_2
                val callback = w3_2(4, completion)
                val service = gmsClient.service
                val parcel = service.obtainAndWriteInterfaceToken()
                parcel.writeStrongBinder(callback)
                service.transactAndReadExceptionReturnVoid(3, parcel)
            }
            5 -> {
                val gmsClient = client as w1.g_2
                val completion = source as e2.f_2
                val callback = w3_2(5, completion)
                val service = gmsClient.service
                val parcel = service.obtainAndWriteInterfaceToken()
                parcel.writeStrongBinder(callback)
                service.transactAndReadExceptionReturnVoid(6, parcel)
            }
            6 -> {
                val gmsClient = client as w1.g_2
                val completion = source as e2.f_2
                val service = gmsClient.service
                val callback = w3_2(1, completion)
                val parcel = service.obtainAndWriteInterfaceToken()
                parcel.writeStrongBinder(callback)
                service.transactAndReadExceptionReturnVoid(1, parcel)
            }
            7 -> {
                val gmsClient = client as w1.g_2
                val completion = source as e2.f_2
                val callback = w3_2(2, completion)
                val service = gmsClient.service
                val parcel = service.obtainAndWriteInterfaceToken()
                parcel.writeStrongBinder(callback)
                service.transactAndReadExceptionReturnVoid(11, parcel)
            }
            else -> {
                val gmsClient = client as w1.g_2
                val completion = source as e2.f_2
                val callback = w3_2(1, completion)
                val service = gmsClient.service
                val parcel = service.obtainAndWriteInterfaceToken()
                parcel.writeStrongBinder(callback)
                service.transactAndReadExceptionReturnVoid(2, parcel)
            }
        }
    }

    // The client is not kept
    constructor(client: com.google.android.gms.common.api.p_2, variant: Int) : this(variant)
}
