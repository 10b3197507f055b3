/*
 * Sign result of a sign node, held as a plain string such as agree or oppose.
 */
package com.lc.ibps.bpmn.persistence.entity;

/**
 * 会签结果
 */
public class BpmTaskSignPo {
	private String signResult;

	public String getSignResult() {
		return signResult;
	}

	public void setSignResult(String signResult) {
		this.signResult = signResult;
	}
}
