/*
 * Null-or-zero-length string check, so a string such as " " is not empty.
 */
package com.lc.ibps.base.core.util.string;

/**
 * 字符串工具类
 */
public class StringUtil {
	public static boolean isEmpty(String str) {
		return str == null || str.isEmpty();
	}
}
