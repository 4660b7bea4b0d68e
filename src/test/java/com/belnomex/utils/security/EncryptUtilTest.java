package com.belnomex.utils.security;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.NoSuchAlgorithmException;

import org.junit.jupiter.api.Test;

class EncryptUtilTest {

	@Test
	void digestsToHexWithPrefixAndSuffix() throws Exception {
		assertEquals("A9993E364706816ABA3E25717850C26C9CD0D89D", EncryptUtil.security2HexString("abc", null));
		assertEquals("<90><01><50><98><3C><D2><4F><B0><D6><96><3F><7D><28><E1><7F><72>",
				EncryptUtil.security2HexString("abc", "MD5", "<", ">"));
		assertEquals("%0A%FF", EncryptUtil.toHexString(new byte[] {0x0A, (byte) 0xFF}));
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
		assertArrayEquals(new byte[] {1, 0, 1}, EncryptUtil.binstr2byte("101"));
		assertEquals("\u0001\u0000\u0001", EncryptUtil.bin2str("01^0001", null));
	}

}
