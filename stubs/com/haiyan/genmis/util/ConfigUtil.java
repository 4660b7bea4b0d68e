/*
 * 替身（stand-in）：外部框架 com.haiyan.genmis 无法从仓库获得，此处只写本库调用的成员。
 */
package com.haiyan.genmis.util;

public class ConfigUtil {

	/**
	 * 应用所在目录：系统属性 genmis.path，未设置时为工作目录
	 */
	public static String getPathName() {
		return System.getProperty("genmis.path", System.getProperty("user.dir"));
	}

}
