/*
 * Enumerates four hashing choices: none, SHA-1, CRC32 and PBKDF2.
 */
package unnamed;

public enum HashType {
    NO_HASH,
    SHA1,
    CRC32,
    PBKDF2
}
