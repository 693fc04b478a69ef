/*
 * Reads a whole file as UTF-8 text, and writes text as UTF-8 into a named file after creating its
 * folder when needed. Both methods close their stream in finally, even when a read or write
 * throws.
 */
package com.example.dezhiwkc.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * @explain 文本文件读写
 */
public class TextFileUtil {

	/** 读出整个文件的文本（UTF-8） */
	public static String readFile(File file) throws IOException {
		InputStream in = new FileInputStream(file);
		try {
			// The buffer is sized from the file length at the moment of reading. A single read may
			// return fewer bytes than asked, so the loop keeps reading until the buffer is full or
			// the stream ends.
			byte[] data = new byte[(int) file.length()];
			int off = 0;
			while (off < data.length) {
				int n = in.read(data, off, data.length - off);
				if (n < 0) {
					break;
				}
				off += n;
			}
			// Only the off bytes actually read are decoded, so a file that shrank meanwhile yields
			// no trailing zero characters.
			return new String(data, 0, off, "UTF-8");
		} finally {
			in.close();
		}
	}

	/** 把文本写入 目录dir 下的 文件name，已有的文件被覆盖 */
	public static void writeFile(String content, String dir, String name) throws IOException {
		File folder = new File(dir);
		if (!folder.exists()) {
			folder.mkdirs();
		}
		OutputStream out = new FileOutputStream(new File(folder, name));
		try {
			out.write(content.getBytes("UTF-8"));
		} finally {
			out.close();
		}
	}
}
