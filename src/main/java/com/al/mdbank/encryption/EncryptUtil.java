package com.al.mdbank.encryption;

import android.util.Base64;

import com.al.mdbank.utils.Constants;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the data fields exchanged with the server: AES/CBC/PKCS5Padding under a key made from
 * {@link Constants#keyPassword}, a random IV in front of the cipher text, the whole in standard
 * Base64 (padded, no line breaks). decrypt gives back any value that is not cipher text under
 * this key unchanged, since plain values reach it too.
 */
public enum EncryptUtil {
    INSTANCE;

    private final SecretKeySpec secretKey = makeKey();

    private static SecretKeySpec makeKey() {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(Constants.keyPassword.getBytes(StandardCharsets.UTF_8));
            return new SecretKeySpec(Arrays.copyOf(hash, 16), Constants.ALGO_SECRET_KEY_GENERATOR);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            byte[] iv = new byte[Constants.IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(Constants.ALGO_VIDEO_ENCRYPTOR);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String decrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] all = Base64.decode(value.trim(), Base64.DEFAULT);
            if (all.length < 2 * Constants.IV_LENGTH || all.length % Constants.IV_LENGTH != 0) {
                return value;
            }
            Cipher cipher = Cipher.getInstance(Constants.ALGO_VIDEO_ENCRYPTOR);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(all, 0, Constants.IV_LENGTH));
            byte[] plain = cipher.doFinal(all, Constants.IV_LENGTH, all.length - Constants.IV_LENGTH);
            String text = new String(plain, StandardCharsets.UTF_8);
            return text.indexOf('\uFFFD') < 0 ? text : value;
        } catch (Exception e) {
            return value;
        }
    }
}
