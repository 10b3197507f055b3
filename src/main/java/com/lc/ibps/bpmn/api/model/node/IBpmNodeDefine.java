/*
 * Read-only view of a process node: its id, display name and type string.
 */
package com.lc.ibps.bpmn.api.model.node;

/**
 * 流程节点定义
 */
public interface IBpmNodeDefine {
	String getNodeId();

	String getName();

	String getType();
}
