/*
 * 替身（stand-in）：外部框架 com.haiyan.genmis 无法从仓库获得，此处只写本库调用的成员。
 */
package com.haiyan.genmis.util;

import java.util.ArrayList;
import java.util.List;

public class StringUtil {

	/**
	 * 按分隔符（按字面，非正则）切分字符串
	 */
	public static String[] split(String str, String div) {
		List<String> parts = new ArrayList<String>();
		int start = 0;
		int end;
		while ((end = str.indexOf(div, start)) >= 0) {
			parts.add(str.substring(start, end));
			start = end + div.length();
		}
		parts.add(str.substring(start));
		return parts.toArray(new String[parts.size()]);
	}

}
