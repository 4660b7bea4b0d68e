/*
 * 替身（stand-in）：外部框架 com.haiyan.genmis 无法从仓库获得，此处只写本库调用的成员。
 */
package com.haiyan.genmis.util;

import java.util.regex.Pattern;

public class StringUtil {

	/**
	 * 按分隔符（按字面，非正则）切分字符串
	 */
	public static String[] split(String str, String div) {
		return str.split(Pattern.quote(div), -1);
	}

}
