/*
 * Process instance record that carries the id of its process definition; the history record
 * subclass reuses this field.
 */
package com.lc.ibps.bpmn.persistence.entity;

/**
 * 流程实例
 */
public class BpmInstPo {
	private String procDefId;

	public String getProcDefId() {
		return procDefId;
	}

	public void setProcDefId(String procDefId) {
		this.procDefId = procDefId;
	}
}
