/*
 * Checks a typed password against a stored credential hash. submitCredentials picks the first
 * non-empty of three stored hash settings and fails at once if all are empty; otherwise it hands
 * the hash to register, which tries up to three hash schemes in turn. Each check hashes on
 * AppSchedulers.io(), delivers on AppSchedulers.main(), and ends as a Completable that completes
 * on a match and fails with PasswordValidationException on a mismatch. The settings and device
 * info objects are the only state, and they are only read.
 */
package unnamed;

import android.util.Base64;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class CredentialRepository {
    public static final Companion Companion = new Companion(null);
    public final DeviceInfo deviceInfo;
    public final Settings2 settings;

    public CredentialRepository(Settings2 settings, DeviceInfo deviceInfo) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
        this.settings = settings;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Both on*Error methods exist as targets for the lambdas below and forward to the empty-string
     * fallbacks.
     */
    public static String onSaltedHashError(Throwable e1) {
        return emptySaltedHashOnError(e1);
    }

    public static String onHashError(Throwable e1) {
        return emptyHashOnError(e1);
    }

    /**
     * getDeviceInfo and callVerifyToken give the inner function in register and
     * RetryOnErrorFunction access to this repository.
     */
    public static final DeviceInfo getDeviceInfo(CredentialRepository repository) {
        return repository.deviceInfo;
    }

    public static final Completable callRegister(CredentialRepository repository, Credentials credentials, String storedHash) {
        return repository.register(credentials, storedHash);
    }

    public static final Completable callVerifyToken(CredentialRepository repository, String password, String salt, String expectedToken) {
        return repository.verifyToken(password, salt, expectedToken);
    }

    /**
     * computeHash and computeSaltedHash are the callables run by hashAsync and hashSaltedAsync; a
     * NoSuchAlgorithmException from them is caught by onErrorReturn.
     */
    public static final String computeHash(CredentialRepository this$0, String $textToHash) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($textToHash, "$textToHash");
        return this$0.sha1Base64($textToHash);
    }

    /**
     * A hashing failure becomes an empty string rather than an error, so the verifier then
     * compares that string with the expected value like any other result.
     */
    public static final String emptyHashOnError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "";
    }

    public static final String computeSaltedHash(CredentialRepository this$0, String $textToHash, String $hashSalt) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($textToHash, "$textToHash");
        Intrinsics.checkNotNullParameter($hashSalt, "$hashSalt");
        return this$0.saltedSha256($textToHash, $hashSalt);
    }

    public static final String emptySaltedHashOnError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "";
    }

    /**
     * Completes when the salted hash of the password equals expectedToken; ResponseTokenVerifier
     * throws on a mismatch, and ignoreElement drops the Unit it returns otherwise.
     */
    public final Completable verifyToken(String password, String salt, String expectedToken) {
        Completable completable = hashSaltedAsync(password, salt).map(new ResponseTokenVerifier(expectedToken)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        return completable;
    }

    /**
     * Same as verifyToken but with the unsalted SHA-1 hash and ResponseHashVerifier.
     */
    public final Completable verifyHash(String password, String expectedHash) {
        Completable completable = hashAsync(password).map(new ResponseHashVerifier(expectedHash)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        return completable;
    }

    public final Completable submitCredentials(Credentials credentials) {
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        Completable completable = zipSettings().flatMapCompletable(new Function() {
            public final CompletableSource submit(String storedHash) {
                Completable register;
                Intrinsics.checkNotNullParameter(storedHash, "it");
                // An empty result means none of the three settings held a hash, so the chain fails
                // with PasswordValidationException instead of comparing against nothing.
                if (storedHash.length() <= 0) {
                    throw new PasswordHashManager.PasswordValidationException();
                }
                register = CredentialRepository.this.register(credentials, storedHash);
                return register;
            }

            @Override
            public Object apply(Object obj) {
                return submit((String) obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "flatMapCompletable(...)");
        return completable;
    }

    // Emits the first non-empty of the three stored hash values.
    public final Single zipSettings() {
        // The settings are read once, when this method runs, not when the Single is subscribed.
        Single zipped = Single.zip(Single.just(this.settings.get(PreferenceKeys.PRIMARY_HASH)), Single.just(this.settings.get(PreferenceKeys.SECONDARY_HASH)), Single.just(this.settings.get(PreferenceKeys.FALLBACK_HASH)), FirstNonEmptyCombiner.INSTANCE::invoke);
        Intrinsics.checkNotNullExpressionValue(zipped, "zip(...)");
        return zipped;
    }

    /**
     * Runs two SHA-256 rounds: the first over salt then text, the second over text then the Base64
     * of the first result. Each round outputs its digest followed by the bytes fed in last, Base64
     * encoded. Example: a 3-byte password gives 32+3=35 bytes, which encode to 48 characters; the
     * second round encodes 32+48=80 bytes into 108 characters.
     */
    public final String saltedSha256(String textToHash, String hashSalt) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        Charset charset = Charsets.UTF_8;
        byte[] bytes = textToHash.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] bytes2 = hashSalt.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
        messageDigest.update(bytes2);
        messageDigest.update(bytes);
        // digest() also resets the MessageDigest, so the second round starts fresh on the same
        // instance.
        byte[] digest = messageDigest.digest();
        byte[] bArr = new byte[bytes.length + digest.length];
        System.arraycopy(digest, 0, bArr, 0, digest.length);
        System.arraycopy(bytes, 0, bArr, digest.length, bytes.length);
        // Flag 2 is Base64.NO_WRAP, so the encoding has no line breaks; the second round hashes
        // these exact characters.
        String encodeToString = Base64.encodeToString(bArr, 2);
        Intrinsics.checkNotNull(encodeToString);
        byte[] bytes3 = encodeToString.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes3, "getBytes(...)");
        messageDigest.update(bytes);
        messageDigest.update(bytes3);
        byte[] digest2 = messageDigest.digest();
        byte[] bArr2 = new byte[bytes3.length + digest2.length];
        System.arraycopy(digest2, 0, bArr2, 0, digest2.length);
        System.arraycopy(bytes3, 0, bArr2, digest2.length, bytes3.length);
        String encodeToString2 = Base64.encodeToString(bArr2, 2);
        Intrinsics.checkNotNullExpressionValue(encodeToString2, "encodeToString(...)");
        return encodeToString2;
    }

    /**
     * Hashing runs on AppSchedulers.io(), results arrive on AppSchedulers.main(), and any error
     * becomes an empty string; hashSaltedAsync follows the same pattern.
     */
    public final Single hashAsync(String textToHash) {
        CredentialRepository repository = this;
        Single single = Single.fromCallable(() -> computeHash(repository, textToHash)).subscribeOn(AppSchedulers.io()).observeOn(AppSchedulers.main()).onErrorReturn(throwable -> onHashError((Throwable) throwable));
        Intrinsics.checkNotNullExpressionValue(single, "onErrorReturn(...)");
        return single;
    }

    public final Single hashSaltedAsync(String textToHash, String hashSalt) {
        CredentialRepository repository = this;
        Single single = Single.fromCallable(() -> computeSaltedHash(repository, textToHash, hashSalt)).subscribeOn(AppSchedulers.io()).observeOn(AppSchedulers.main()).onErrorReturn(throwable -> onSaltedHashError((Throwable) throwable));
        Intrinsics.checkNotNullExpressionValue(single, "onErrorReturn(...)");
        return single;
    }

    /**
     * Makes a single SHA-1 pass over the UTF-8 bytes and encodes it as Base64 with no line breaks:
     * the 20-byte digest always gives 28 characters.
     */
    public final String sha1Base64(String textToHash) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
        byte[] bytes = textToHash.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        messageDigest.update(bytes);
        byte[] digest = messageDigest.digest();
        String encodeToString = Base64.encodeToString(digest, 2);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
        return encodeToString;
    }

    // Tries the plain hash first, then the hash salted with the device id, then with the credentials' own salt.
    public final Completable register(Credentials credentials, String storedHash) {
        Completable verifyHash = verifyHash(credentials.getPassword(), storedHash);
        // Captured by the inner function and passed to RetryOnErrorFunction as the value that both
        // salted checks must equal.
        final String token = storedHash;
        // Only an error from the plain check triggers the device-id attempt, and only that
        // attempt's error triggers the credentials-salt attempt; if all three fail, the caller
        // sees the last attempt's error.
        Completable resumed = verifyHash.onErrorResumeNext(new Function() {
            public final CompletableSource recover(Throwable th) {
                Completable verifyToken;
                Intrinsics.checkNotNullParameter(th, "it");
                CredentialRepository credentialRepository = CredentialRepository.this;
                String password = credentials.getPassword();
                String deviceId = CredentialRepository.getDeviceInfo(CredentialRepository.this).getDeviceId();
                Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceId(...)");
                verifyToken = credentialRepository.verifyToken(password, deviceId, token);
                return verifyToken.onErrorResumeNext(new RetryOnErrorFunction(CredentialRepository.this, credentials, token));
            }

            @Override
            public Object apply(Object obj) {
                return recover((Throwable) obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(resumed, "onErrorResumeNext(...)");
        return resumed;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
