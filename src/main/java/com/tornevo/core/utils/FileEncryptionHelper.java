package com.tornevo.core.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts downloaded files in place so they open only inside the app, and decrypts them again.
 * AES/CBC with a key made from the given password (SHA-256, first 16 bytes); the random IV is
 * written before the encrypted bytes.
 */
public final class FileEncryptionHelper {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private static FileEncryptionHelper instance;

    private FileEncryptionHelper() {
    }

    public static synchronized FileEncryptionHelper getInstance() {
        if (instance == null) {
            instance = new FileEncryptionHelper();
        }
        return instance;
    }

    /** Replaces the file at the path with its encrypted form. */
    public static void encrypt(String path, String password) throws IOException, GeneralSecurityException {
        File file = new File(path);
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key(password), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(Files.readAllBytes(file.toPath()));
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        Files.write(file.toPath(), out);
    }

    /** Replaces an encrypted file with its plain content. */
    public void decryptFile(File file, String password) throws IOException, GeneralSecurityException {
        byte[] data = Files.readAllBytes(file.toPath());
        if (data.length < IV_LENGTH) {
            throw new GeneralSecurityException("Not an encrypted file: " + file.getName());
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key(password), new IvParameterSpec(data, 0, IV_LENGTH));
        Files.write(file.toPath(), cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH));
    }

    private static SecretKeySpec key(String password) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }
}
