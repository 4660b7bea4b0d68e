/*
 * Reads the certificate from a file below the directory given by ConfigUtil.getPathName() and
 * casts the deserialized object to Certificate.
 */
package com.belnomex.utils.security.client;

import com.haiyan.genmis.util.ConfigUtil;
import com.belnomex.utils.security.Certificate;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * 从 comResource/product.dat 反序列化得到证书
 */
public class CertificateFactory {

	public Certificate instance()throws Throwable{
		InputStream in = null;
		Certificate cert = null;
		try {
			System.out.println(">" + ConfigUtil.getPathName() + File.separator + "comResource" + File.separator);
			in = new FileInputStream(ConfigUtil.getPathName() + File.separator + "comResource" + File.separator + "product.dat");
			// The cast throws ClassCastException if the stored object does not implement
			// Certificate.
			cert = (Certificate)SerializationHelper.deserialize(in);
		}
		finally{
			// Closes the stream whether or not reading succeeded; in is still null only if opening
			// the file failed.
			if(in != null)in.close();
		}
		return cert;
	}

}
