/*
 * Node definition whose id, name and type are set once in the constructor and never change.
 */
package com.lc.ibps.bpmn.api.model.node;

/**
 * 流程节点定义默认实现
 */
public class BaseNodeDefine implements IBpmNodeDefine {
	private String nodeId;
	private String name;
	private String type;

	/**
	 * The type is a free string such as startEvent or userTask and is compared exactly when the
	 * start event is looked up.
	 */
	public BaseNodeDefine(String nodeId, String name, String type) {
		this.nodeId = nodeId;
		this.name = name;
		this.type = type;
	}

	public String getNodeId() {
		return nodeId;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}
}
