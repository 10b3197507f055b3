/*
 * Node statuses, each with the lowercase key that status strings carry and that
 * FlowStatusColorUtil maps to border colours.
 */
package com.lc.ibps.bpmn.api.constant;

/**
 * 节点状态
 */
public enum NodeStatus {
	PENDING("pending"), AGREE("agree"), OPPOSE("oppose"), SIGN_PASS("sign_pass"), SIGN_NO_PASS("sign_no_pass"), MANUAL_END("manual_end");

	private String key;

	NodeStatus(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
