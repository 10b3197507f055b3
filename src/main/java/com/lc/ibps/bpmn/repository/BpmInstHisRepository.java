/*
 * Loads a historical process instance record by its id.
 */
package com.lc.ibps.bpmn.repository;

import com.lc.ibps.bpmn.persistence.entity.BpmInstHisPo;

/**
 * 流程实例历史仓库
 */
public interface BpmInstHisRepository {
	BpmInstHisPo get(String id);
}
