/*
 * Turns text into AES ciphertext written as lowercase hex, and turns such hex back into text. Both
 * directions build the key from the seed in the same way. A text encrypted with one seed therefore
 * decrypts only with that same seed.
 */
package com.example.dezhiwkc.utils;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * @explain 文本加密解密（AES），密文为十六进制字符串
 * 下载的播放列表以加密形式保存，播放前再解密
 */
public class SimpleCrypto {

	public static String encrypt(String seed, String cleartext) throws Exception {
		byte[] result = doFinal(Cipher.ENCRYPT_MODE, seed, cleartext.getBytes("UTF-8"));
		return toHex(result);
	}

	public static String decrypt(String seed, String encrypted) throws Exception {
		// Trimming drops surrounding whitespace, such as a trailing newline left in a saved file,
		// before the hex is parsed.
		byte[] result = doFinal(Cipher.DECRYPT_MODE, seed, toByte(encrypted.trim()));
		return new String(result, "UTF-8");
	}

	/** 由密钥串得到 128 位 AES 密钥 */
	private static byte[] doFinal(int mode, String seed, byte[] data) throws Exception {
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes("UTF-8"));
		// Only bytes 0 to 15 of the 32-byte SHA-256 digest are used, which gives the 16-byte key
		// that AES-128 needs.
		SecretKeySpec skeySpec = new SecretKeySpec(digest, 0, 16, "AES");
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, skeySpec);
		return cipher.doFinal(data);
	}

	private static byte[] toByte(String hexString) {
		int len = hexString.length() / 2;
		byte[] result = new byte[len];
		for (int i = 0; i < len; i++) {
			// Each pair of characters becomes one byte: "7f" gives 127, and "ff" gives 255, which
			// the cast stores as -1. A leftover odd last character is dropped because len rounds
			// down.
			result[i] = (byte) Integer.parseInt(hexString.substring(2 * i, 2 * i + 2), 16);
		}
		return result;
	}

	private static String toHex(byte[] buf) {
		StringBuilder result = new StringBuilder(2 * buf.length);
		for (byte b : buf) {
			// Masking with 0xff prints a negative byte such as -1 as "ff", so every byte takes
			// exactly two characters.
			result.append(String.format("%02x", b & 0xff));
		}
		return result.toString();
	}
}
