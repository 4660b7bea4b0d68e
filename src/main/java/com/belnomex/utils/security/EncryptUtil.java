/*
 * Static helpers that digest a string with a JDK MessageDigest algorithm (SHA-1 when none is
 * given), compare two digests, and write bytes as hex or 8-bit binary text. toHexString builds the
 * hex form, and the digest methods also use it for their console trace. bin2str splits a string on
 * a divider and decodes each piece through binstr2byte as UTF-16BE.
 */
package com.belnomex.utils.security;

import com.haiyan.genmis.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密解密类
 *
 */
public class EncryptUtil {

	/**
	 * Divider used by byte2bin and bin2str when the caller passes null.
	 */
	private static final String defaultDiv = "^";

	/**
	 * Algorithm name that both security overloads use when type is null.
	 */
	private static String TYPE = "SHA-1";

    /**
     * java内置摘要算法，结果以十六进制字符串返回
     * 相同字符串的摘要结果一致，type为null时使用SHA-1
     * @param info
     * @param type
     * @param pref 每个字节的前缀
     * @param suff 每个字节的后缀
     * @throws NoSuchAlgorithmException
     */
	public static final String security2HexString(String info, String type,String pref,String suff) throws NoSuchAlgorithmException {
		try {
			if(type == null)
				type = TYPE;
			// getInstance throws NoSuchAlgorithmException for an unknown name, and the catch
			// passes it on to the caller unchanged.
			MessageDigest alga = MessageDigest.getInstance(type);
			alga.update(info.getBytes());
			byte[] digest = alga.digest();
			System.out.println(">security:" + toHexString(digest,pref,suff));
			// With pref "%" and an empty suff, digest bytes 0x0a,0xff become "%0A%FF".
			return toHexString(digest,pref,suff);
		} catch (NoSuchAlgorithmException ex) {
			throw ex;
		}
	}

	public static final String security2HexString(String info, String type) throws NoSuchAlgorithmException {
		return security2HexString(info, type,"","");
	}

	/**
	 * java内置摘要算法
	 * 相同字符串的摘要结果一致，type为null时使用SHA-1
	 * @param info
	 * @throws NoSuchAlgorithmException
	 */
	public static final byte[] security(String info, String type,String pref,String suff) throws NoSuchAlgorithmException {
		try {
			if(type == null)
				type = TYPE;
			MessageDigest alga = MessageDigest.getInstance(type);
			alga.update(info.getBytes());
			byte[] digest = alga.digest();
			System.out.println(">security:" + toHexString(digest,pref,suff));
			// Unlike security2HexString, this returns the raw digest bytes; pref and suff only
			// shape the trace line.
			return digest;
		} catch (NoSuchAlgorithmException ex) {
			System.out.println(">error");
			throw ex;
		}
	}

	public static final byte[] security(String info, String type) throws NoSuchAlgorithmException {
		return security(info, type,"","");
	}

	/**
	 * MessageDigest.isEqual returns true only when both arrays have the same length and the same
	 * bytes.
	 */
	public static final boolean checkSecurity(byte[] bt1,byte[] bt2){
		if((MessageDigest.isEqual(bt1,bt2)))
			return true;
		else
			return false;
	}

	/**
	 * Digests info twice with separate SHA-1 instances and prints whether the two results match;
	 * errors are printed, not thrown.
	 */
	public static final void testDigest(String info){
		try {
			System.out.println(">testDigest:" + info);
			MessageDigest alga = MessageDigest.getInstance("SHA-1");
			alga.update(info.getBytes());
			byte[] digesta = alga.digest();
			System.out.println(">sha-1.first:" + toHexString(digesta,"",""));
			MessageDigest algb = MessageDigest.getInstance("SHA-1");
			algb.update(info.getBytes());
			byte[] digestb = algb.digest();
			System.out.println(">sha-1.second:" + toHexString(digestb,"",""));
			if((MessageDigest.isEqual(digesta,digestb)))
				System.out.println(">success");
			else
				System.out.println(">failure");
		} catch(NoSuchAlgorithmException ex){
			System.out.println(">error");
		}
	}
	/**
	 *
	 * @param b byte[]
	 * @return String
	 * 调用方式 EncryptUtil.byte2bin(bt,"^"); 每8位加一个"^"放入String
	 */
	public static final String byte2bin(byte[] b,String div) {
	      String hs = "";
	      String stmp = "";
	      for (int n = 0; n < b.length; n++) {
	          // Masking with 0xFF maps a negative byte into 0..255, so -1 gives 11111111 rather
	          // than a 32-digit string.
	          stmp = Integer.toBinaryString(b[n] & 0xFF);
	          int len = stmp.length();
	          // Left-pads to 8 digits, so byte 5 turns from 101 into 00000101.
	          for(int i = 0;i < 8 - len;i ++) stmp = "0" + stmp;
	          if (stmp.length() == 1) {
	                hs = hs + "0" + stmp;
	          }
	          else {
	                hs = hs + stmp;
	          }
	        // The divider goes only between bytes, so {1,2} with a null div gives
	        // 00000001^00000010.
	        if(n < b.length - 1) hs += (div==null?defaultDiv:div);
	      }
	      return hs.toUpperCase();
	}

	/**
     * 将二进制转换成字符串
     * @param bin String
     * @param div String
     * @throws UnsupportedEncodingException
     * @return String
     */
	public static final String bin2str(String bin,String div) throws UnsupportedEncodingException {
		String[] bins = StringUtil.split(bin,(div==null?defaultDiv:div));
		String result = "";
		for(int i=0;i<bins.length;i++){
			// Each piece becomes one byte per digit, and those bytes are decoded as UTF-16BE, two
			// bytes per char.
			result += (new String(binstr2byte(bins[i]),"UTF-16BE"));
		}
		return result;
	}

	/**
	 * 将二进制串的每一位转换成一个字节
	 * @param str String
	 * @return byte[]
	 */
	public static final byte[] binstr2byte(String str){
		byte[] bt = new byte[str.length()];
		for(int j=0;j<str.length();j++){
			// Byte.parseByte throws NumberFormatException on a non-digit char; a digit is stored
			// as its numeric value, not its character code.
			bt[j] = Byte.parseByte(str.substring(j,j+1));
		}
		System.out.println(">" + str + ">>>" + new String(bt));
		return bt;
	}

	public static final String toHexString(byte[] b) {
        // The default form puts % before each byte, so {0x1f} gives %1F.
        return toHexString(b,"%","");
	}

	public static final String toHexString(byte[] b,String pref,String suff){
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
	    	// %02x keeps two digits per byte, so 0x07 becomes 07; the later toUpperCase also
	    	// changes pref and suff.
	    	sb.append(pref).append(String.format("%02x", b[i] & 0xFF)).append(suff);
        }
        return sb.toString().toUpperCase();
	}

}
