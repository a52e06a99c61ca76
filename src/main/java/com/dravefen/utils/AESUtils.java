/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, carrying ciphertext as
 * Base64 text. Each direction has two forms: one takes its key from SecretKeyManager, the other
 * takes the key string as an argument. In both, the key's UTF-8 bytes are the raw AES key. No
 * method throws: encrypt returns null on failure and decrypt hands back its input unchanged.
 */
package com.dravefen.utils;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Description:AES加解密工具类
 */
public class AESUtils {
    /**
     * 加密算法AES
     */
    private static final String KEY_ALGORITHM = "AES";
    /**
     * AES / ECB / PKCS5Padding
     */
    private static final String DEFAULT_CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";//AES是加密方式 ECB是工作模式 PKCS5Padding是填充模式

    /**
     * AES加密
     * @param content 待加密内容
     * @return 加密之后的数据，加密失败时为 null
     */
    public static String encrypt(String content) {
        try {
            // The key's UTF-8 bytes must be 16, 24 or 32 long; any other length makes init throw,
            // and the catch turns that into null. Non-ASCII characters take several bytes, so a
            // 16-character key may not give 16 bytes.
            SecretKeySpec secretKey = new SecretKeySpec(SecretKeyManager.getInstance().getSecretKeyAES().getBytes("UTF-8"),
                    KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);// 创建密码器
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] byteEncode = content.getBytes();
            // PKCS5 pads to whole 16-byte blocks: 5 bytes become 16, and 16 bytes become 32
            // because a full padding block is added.
            byte[] byteAES = cipher.doFinal(byteEncode);// 加密
            // DEFAULT wraps lines and ends with a newline; 16 cipher bytes give 24 Base64
            // characters plus that newline.
            String result = Base64.encodeToString(byteAES, Base64.DEFAULT);
            if(!TextUtils.isEmpty(result))return result;
        } catch (Exception e){
        }
        return null;
    }

    /**
     * AES解密
     * @param content 待解密内容
     * @return 解密之后的数据
     */
    public static String decrypt(String content) {

        try {
            SecretKeySpec secretKey = new SecretKeySpec(SecretKeyManager.getInstance().getSecretKeyAES().getBytes("UTF-8"),
                    KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);// 创建密码器
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            // Malformed Base64 throws IllegalArgumentException, and a wrong key usually fails on
            // padding; both are caught and the original text is returned.
            byte[] byteContent = Base64.decode(content, Base64.DEFAULT);
            byte[] byteDecode = cipher.doFinal(byteContent);// 解密
            String result = new String(byteDecode);
            // An empty plaintext is treated like a failure and also returns the input.
            if(!TextUtils.isEmpty(result))return result;
        } catch (Exception e){

        }
        return content;
    }

    /**
     * AES加密
     * @param content 待加密内容
     * @return 加密之后的数据，加密失败时为 null
     */
    public static String encrypt(String secretKeyAES,String content) {
        try {
            // Works like the SecretKeyManager version, except that a null secretKeyAES throws
            // NullPointerException, which the catch turns into null.
            SecretKeySpec secretKey = new SecretKeySpec(secretKeyAES.getBytes("UTF-8"),
                    KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);// 创建密码器
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] byteEncode = content.getBytes();
            byte[] byteAES = cipher.doFinal(byteEncode);// 加密
            String result = Base64.encodeToString(byteAES, Base64.DEFAULT);
            if(!TextUtils.isEmpty(result))return result;
        } catch (Exception e){
        }
        return null;
    }

    /**
     * AES解密
     * @param content 待解密内容
     * @return 解密之后的数据
     */
    public static String decrypt(String secretKeyAES,String content) {

        try {
            // Mirrors decrypt(String): any failure, including a null key, returns content
            // unchanged.
            SecretKeySpec secretKey = new SecretKeySpec(secretKeyAES.getBytes("UTF-8"),
                    KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);// 创建密码器
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] byteContent = Base64.decode(content, Base64.DEFAULT);
            byte[] byteDecode = cipher.doFinal(byteContent);// 解密
            String result = new String(byteDecode);
            if(!TextUtils.isEmpty(result))return result;
        } catch (Exception e){

        }
        return content;
    }

}
