/*
 * Emptiness checks that treat null, the empty string and empty collections or maps alike, with
 * isNotEmpty as the plain negation.
 */
package com.lc.ibps.base.core.util;

import java.util.Collection;
import java.util.Map;

/**
 * Bean工具类
 */
public class BeanUtils {
	// 为null、空字符串、空集合或空Map时为空
	public static boolean isEmpty(Object o) {
		// Other types, arrays included, count as empty only when null, and a string such as " " is
		// not empty.
		return o == null || "".equals(o) || o instanceof Collection && ((Collection<?>) o).isEmpty() || o instanceof Map && ((Map<?, ?>) o).isEmpty();
	}

	public static boolean isNotEmpty(Object o) {
		return !isEmpty(o);
	}
}
