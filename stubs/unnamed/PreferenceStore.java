// Stand-in for an encrypted-preferences library (not identified): a SharedPreferences file named by setFileName.
// With setEncryption, keys and/or values are stored AES/CBC-encrypted (Base64) under a key made from the password
// with PBKDF2 (salt = the file name, KeyLength bits); each entry's IV is derived from its plain key, so a key always
// encrypts the same way. Values are stored as strings.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class PreferenceStore {

    private static Context appContext;

    private final SharedPreferences preferences;
    private final SecretKeySpec key;
    private final boolean encryptKeys;
    private final boolean encryptValues;

    private PreferenceStore(Builder builder) {
        Context context = appContext != null ? appContext : builder.context;
        preferences = context.getSharedPreferences(builder.fileName, Context.MODE_PRIVATE);
        encryptKeys = builder.encryptKeys;
        encryptValues = builder.encryptValues;
        if (!encryptKeys && !encryptValues) {
            key = null;
            return;
        }
        try {
            char[] password = (builder.password == null ? "" : builder.password).toCharArray();
            PBEKeySpec spec = new PBEKeySpec(password, builder.fileName.getBytes(StandardCharsets.UTF_8), 1000, builder.keyLength.bits);
            key = new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded(), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        String stored = preferences.getString(encryptKeys ? encrypt("k:" + key, key) : key, null);
        if (stored == null) return defaultValue;
        return encryptValues ? decrypt("v:" + key, stored) : stored;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = getString(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public int getInt(String key, int defaultValue) {
        String value = getString(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public float getFloat(String key, float defaultValue) {
        String value = getString(key);
        return value == null ? defaultValue : Float.parseFloat(value);
    }

    public void put(String key, String value) {
        String storedKey = encryptKeys ? encrypt("k:" + key, key) : key;
        if (value == null) {
            preferences.edit().remove(storedKey).apply();
        } else {
            preferences.edit().putString(storedKey, encryptValues ? encrypt("v:" + key, value) : value).apply();
        }
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, float value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, boolean value) {
        put(key, String.valueOf(value));
    }

    private String encrypt(String ivSource, String plain) {
        try {
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, ivSource).doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String decrypt(String ivSource, String encrypted) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, ivSource).doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Cipher cipher(int mode, String ivSource) throws GeneralSecurityException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(key.getEncoded());
        byte[] iv = Arrays.copyOf(digest.digest(ivSource.getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, key, new IvParameterSpec(iv));
        return cipher;
    }

    public static class Builder {

        private final Context context;
        private KeyLength keyLength = KeyLength.KEY_256;
        private boolean encryptKeys;
        private boolean encryptValues;
        private String password;
        private String fileName;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKeyLength(KeyLength keyLength) {
            this.keyLength = keyLength;
            return this;
        }

        public Builder setEncryption(boolean encryptKeys, boolean encryptValues) {
            this.encryptKeys = encryptKeys;
            this.encryptValues = encryptValues;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public PreferenceStore build() {
            return new PreferenceStore(this);
        }
    }
}
