/*
 * Approval record that ties a process instance id and a task key to a status string.
 */
package com.lc.ibps.bpmn.persistence.entity;

/**
 * 审批记录
 */
public class BpmApprovePo {
	private String procInstId;
	private String taskKey;
	/**
	 * Any string is accepted here; the tests store NodeStatus keys such as agree, and also values
	 * outside the enum such as abstain.
	 */
	private String status;

	public String getProcInstId() {
		return procInstId;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	public String getTaskKey() {
		return taskKey;
	}

	public void setTaskKey(String taskKey) {
		this.taskKey = taskKey;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
