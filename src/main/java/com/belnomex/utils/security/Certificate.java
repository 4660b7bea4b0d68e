/*
 * Defines a serializable product license certificate: callers configure and load it, ask whether
 * it needs checking, then read its digest, sequence bytes, product key and rule parameters.
 */
package com.belnomex.utils.security;

import java.io.Serializable;

/**
 * 产品授权证书
 */
public interface Certificate extends Serializable {
	
	public void setConfig(String computerIP,int computerPort);
	
	public void loadEnvironment();
	
	/**
	 * 证书是否需要做信息检查
	 */
	public boolean needCheck();
	
	public byte[] getMD5();
	
	/**
	 * 长序列号
	 * @throws Throwable
	 */
	public byte[] getSequence()throws Throwable;
	
	/**
	 * 产品认证号
	 * @throws Throwable
	 */
	public String getProductKey()throws Throwable;	
	
	public Object[] getParams();
	
}
