/*
 * Finds the task records of one process instance at one node.
 */
package com.lc.ibps.bpmn.repository;

import com.lc.ibps.bpmn.persistence.entity.BpmTaskPo;

import java.util.List;

/**
 * 流程任务仓库
 */
public interface BpmTaskRepository {
	List<BpmTaskPo> findByInstAndNode(String instId, String nodeId);
}
