/*
 * Tests that CertificateFactory rebuilds a serialized CertificateClient from
 * comResource/product.dat under the genmis.path directory, and how needCheck depends on the issue
 * date. Each test works in its own temporary directory.
 */
package com.belnomex.utils.security.client;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Path;
import java.util.Calendar;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.belnomex.utils.security.Certificate;

class CertificateTest {

	@TempDir
	Path dir;

	@AfterEach
	void clearPath() {
		// Clearing the property keeps one test's temporary directory from leaking into later
		// tests.
		System.clearProperty("genmis.path");
	}

	@Test
	void factoryReadsProductDat() throws Throwable {
		CertificateClient issued = new CertificateClient();
		issued.productID = "P01";
		issued.year = 2026;
		issued.month = 3;
		issued.date = 9;
		issued.md5 = new byte[] {1, 2, 3};
		issued.params = new Object[] {"rule", 5};
		File res = dir.resolve("comResource").toFile();
		res.mkdirs();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(res, "product.dat")))) {
			out.writeObject(issued);
		}
		// This must be set before instance() so that the factory reads from the temporary
		// directory.
		System.setProperty("genmis.path", dir.toString());
		Certificate cert = new CertificateFactory().instance();
		// This case gives the key format as year-month-day-productID, with no zero padding.
		assertEquals("2026-3-9-P01", cert.getProductKey());
		assertArrayEquals(issued.md5, cert.getMD5());
		assertArrayEquals(issued.params, cert.getParams());
	}

	@Test
	void needsCheckMoreThan365DaysFromIssue() {
		// Issue dates 370 days in the past or the future both need a check, but one 360 days back
		// does not.
		assertTrue(issuedDaysFromToday(-370).needCheck());
		assertFalse(issuedDaysFromToday(-360).needCheck());
		assertTrue(issuedDaysFromToday(370).needCheck());
	}

	private static CertificateClient issuedDaysFromToday(int days) {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DAY_OF_MONTH, days);
		CertificateClient cert = new CertificateClient();
		cert.year = cal.get(Calendar.YEAR);
		// Calendar months are zero-based, so one is added to store March as 3.
		cert.month = cal.get(Calendar.MONTH) + 1;
		cert.date = cal.get(Calendar.DAY_OF_MONTH);
		return cert;
	}

	@Test
	void factoryFailsWithoutProductDat() {
		System.setProperty("genmis.path", dir.toString());
		// With no product.dat under the path, instance() lets the file-open failure propagate.
		assertThrows(FileNotFoundException.class, () -> new CertificateFactory().instance());
	}

}
