/*
 * Collects query conditions and paging for repository queries. Each condition is stored as a
 * three-element array of field, value and operator, kept in the order it was added.
 */
package com.lc.ibps.base.db.model;

import com.lc.ibps.api.base.query.QueryOP;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询过滤器
 */
public class DefaultQueryFilter {
	// 分页，null为查询全部
	private Object page;
	private List<Object[]> filters = new ArrayList<Object[]>();

	public void setPage(Object page) {
		this.page = page;
	}

	public void addFilter(String field, Object value, QueryOP op) {
		filters.add(new Object[] { field, value, op });
	}

	/**
	 * Returns the live list rather than a copy, so callers see later additions and can change it.
	 */
	public List<Object[]> getFilters() {
		return filters;
	}
}
