/*
 * Reads one Java-serialized object from a stream, leaving closing and casting to the caller.
 */
package com.belnomex.utils.security.client;

import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * 证书的反序列化
 */
public class SerializationHelper {

	/**
	 * 从流中读出对象，流由调用者关闭
	 */
	public static Object deserialize(InputStream in) throws Throwable {
		return new ObjectInputStream(in).readObject();
	}

}
