/*
 * Returns, for one process instance, a map from node id to its status and border colour.
 */
package com.lc.ibps.bpmn.api.service;

import com.lc.ibps.bpmn.api.model.image.FlowImageStyle;

import java.util.Map;

/**
 * 流程状态服务
 */
public interface BpmProcStatusService {
	Map<String, FlowImageStyle> getProcInstStatus(String bpmnInstId);
}
