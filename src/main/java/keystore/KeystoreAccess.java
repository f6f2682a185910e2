package keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.crypto.KeyGenerator;

/** The master key that encrypts stored keysets, kept in the Android keystore under a key URI. */
public final class KeystoreAccess {
    private static final String PREFIX = "android-keystore://";

    /** Creates an AES-256-GCM key under keyUri unless one exists; returns whether it was created. */
    public static boolean createIfAbsent(String keyUri) throws GeneralSecurityException {
        String alias = keyUri.startsWith(PREFIX) ? keyUri.substring(PREFIX.length()) : keyUri;
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        try {
            keyStore.load(null);
        } catch (IOException e) {
            throw new KeyStoreException(e);
        }
        if (keyStore.containsAlias(alias)) {
            return false;
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(256)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        generator.generateKey();
        return true;
    }

    /** The AEAD of the key stored under keyUri. */
    public Aead loadKey(String keyUri) throws GeneralSecurityException {
        return new AndroidKeystoreKmsClient().getAead(keyUri);
    }
}
