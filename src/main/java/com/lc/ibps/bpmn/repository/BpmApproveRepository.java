/*
 * Reads approval records: query applies a filter, and queryHistorys looks up history records by
 * process instance id.
 */
package com.lc.ibps.bpmn.repository;

import com.lc.ibps.base.db.model.DefaultQueryFilter;
import com.lc.ibps.bpmn.persistence.entity.BpmApprovePo;

import java.util.List;

/**
 * 审批记录仓库
 */
public interface BpmApproveRepository {
	List<BpmApprovePo> query(DefaultQueryFilter filter);

	List<BpmApprovePo> queryHistorys(String procInstId);
}
