/*
 * Sign node definition whose type is always fixed to signTask.
 */
package com.lc.ibps.bpmn.api.model.node;

/**
 * 会签节点定义
 */
public class SignNodeDefine extends BaseNodeDefine {
	public SignNodeDefine(String nodeId, String name) {
		super(nodeId, name, "signTask");
	}
}
