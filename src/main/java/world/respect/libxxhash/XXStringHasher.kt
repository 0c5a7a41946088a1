/*
 * Hashes strings to 64-bit Longs behind an interface, with a JVM version built on OpenHFT's
 * hashing library.
 */
package world.respect.libxxhash

import net.openhft.hashing.LongHashFunction

interface XXStringHasher {
    fun hash(string: String): Long
}

/** xxHash64 (seed 0) of the string's UTF-8 bytes. */
class XXStringHasherJvm : XXStringHasher {
    override fun hash(string: String): Long = LongHashFunction.xx().hashBytes(string.toByteArray())
}
