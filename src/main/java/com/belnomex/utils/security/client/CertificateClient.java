/*
 * Holds a client licence: a product ID, a start year/month/day, an MD5 check value and rule
 * parameters, each returned by a Certificate getter. needCheck turns today and the start date into
 * Julian day numbers and reports when they are more than 365 days apart. setConfig and
 * loadEnvironment do nothing here.
 */
package com.belnomex.utils.security.client;

import com.belnomex.utils.security.Certificate;

import java.security.interfaces.RSAPrivateKey;
import java.util.Calendar;

/**
 * 客户端证书
 */
public class CertificateClient implements Certificate {

	private static final long serialVersionUID = 1L;

	/** 产品号 */
	String productID;
	/** 授权书有效期的起始计算时间 */
	int year;
	int month;
	int date;
	/** MD5校验码 */
	byte[] md5;
	/** 规则参数 */
	Object[] params;
	String result;
	/** 私有密钥 */
	RSAPrivateKey priKey;

	public void setConfig(String computerIP,int computerPort){
	}

    /**
     * 产品注册号，格式为 年-月-日-产品号
     * @return String
     */
    public String getProductKey() throws Throwable{
    	// Joins the fields with dashes and no zero padding, so month 3 stays "3".
    	return year + "-" + month + "-" + date + "-" + productID;
	}

	/**
	 * 返回固定的序列号
	 * @return byte[]
	 */
	public byte[] getSequence() throws Throwable {
		return "19811226".getBytes();
	}

    /**
     * MD5校验码
     * @return byte[]
     */
    public byte[] getMD5(){
	    return md5;
	}

	/**
	 * 当前日期与授权起始日期相差超过365天时需要证书的更新
	 * @return boolean
	 */
	public boolean needCheck() {
		Calendar cal = Calendar.getInstance();
	    // Calendar.MONTH counts from zero, so +1 gives the 1-12 month that toJulian expects.
	    int currentJulian = toJulian(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH) + 1,cal.get(Calendar.DAY_OF_MONTH));
	    int targetJulian = toJulian(year,month,date);
	    // The absolute value ignores direction, so a start date more than 365 days in the future
	    // also returns true.
	    if(Math.abs(currentJulian - targetJulian) > 365)
	    	return true;
	    else
	    	return false;
	}

	/** 儒略日数 */
	private int toJulian(int m_year,int m_month,int m_day) {
		int jy = m_year;
		if (m_year < 0)
			jy++;
	    int jm = m_month;
	    // January and February count as months 13 and 14 of the previous year, which puts the leap
	    // day at the end of the computed year.
	    if (m_month > 2) {
	    	jm++;
	    } else {
	    	jy--;
	    	jm += 13;
	    }
	    int jul = (int) (Math.floor(365.25 * jy) + Math.floor(30.6001 * jm) + m_day + 1720995.0);
	    /** 格里高利历起始日 1582-10-15 */
	    int IGREG = 15 + 31 * (10 + 12 * 1582);
	    // Dates on or after the Gregorian start get the century correction 2 - ja + ja/4.
	    if ((m_day + 31 * (m_month + 12 * m_year)) >= IGREG) {
	        int ja = (int) (0.01 * jy);
	        jul += (2 - ja + (int) (0.25 * ja));
	    }
	    return jul;
	}

	public void loadEnvironment() {
	}

    /**
     * 获取权证的规则参数
     */
    public Object[] getParams(){
    	return params;
    }
}
