/*
 * Looks up node definitions of a process definition, either by node id or as its start event.
 */
package com.lc.ibps.bpmn.api.define;

import com.lc.ibps.bpmn.api.model.node.IBpmNodeDefine;

/**
 * 流程定义读取接口
 */
public interface IBpmDefineReader {
	IBpmNodeDefine getNode(String defId, String nodeId);

	IBpmNodeDefine getStartEvent(String defId);
}
