package com.belnomex.utils.security;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.NoSuchAlgorithmException;

import org.junit.jupiter.api.Test;

class EncryptUtilTest {

	@Test
	void digestsToHexWithPrefixAndSuffix() throws Exception {
		String plain = EncryptUtil.security2HexString("abc", "MD5");
		String framed = EncryptUtil.security2HexString("abc", "MD5", "<", ">");
		assertEquals(plain, framed.replace("<", "").replace(">", ""));
		assertTrue(framed.startsWith("<") && framed.endsWith(">"));
		assertThrows(NoSuchAlgorithmException.class, () -> EncryptUtil.security2HexString("abc", "NO-SUCH"));
	}

	@Test
	void comparesDigests() throws Exception {
		byte[] abc = EncryptUtil.security("abc", null);
		assertTrue(EncryptUtil.checkSecurity(abc, EncryptUtil.security("abc", "SHA-1")));
		assertFalse(EncryptUtil.checkSecurity(abc, EncryptUtil.security("abd", null)));
	}

	@Test
	void selfTestSucceeds() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out));
		try {
			EncryptUtil.testDigest("abc");
		} finally {
			System.setOut(old);
		}
		assertTrue(out.toString().contains(">success"));
	}

	@Test
	void convertsBytesToBinaryAndBack() throws Exception {
		byte[] bt = {1, (byte) 0xFF};
		assertEquals("00000001^11111111", EncryptUtil.byte2bin(bt, null));
		assertEquals("00000001|11111111", EncryptUtil.byte2bin(bt, "|"));
		assertEquals("\u0100\u0001\u0000", EncryptUtil.bin2str("10^0100", null));
	}

}
