/*
 * Gets the latest sign result for one instance and node.
 */
package com.lc.ibps.bpmn.repository;

import com.lc.ibps.bpmn.persistence.entity.BpmTaskSignPo;

/**
 * 会签结果仓库
 */
public interface BpmTaskSignRepository {
	BpmTaskSignPo getLastResult(String instId, String nodeId);
}
