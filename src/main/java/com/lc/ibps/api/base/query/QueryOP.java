/*
 * Operators for query filter conditions; EQUAL is the only one defined.
 */
package com.lc.ibps.api.base.query;

/**
 * 查询操作符
 */
public enum QueryOP {
	EQUAL
}
