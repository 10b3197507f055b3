/*
 * Pairs a node's status key with the border colour used to draw that node in the flow image.
 */
package com.lc.ibps.bpmn.api.model.image;

/**
 * 流程图节点样式
 */
public class FlowImageStyle {
	private String status;
	private String borderColor;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}

	/**
	 * Gives status:borderColor, e.g. agree:#00FF00; a missing colour prints as null, as in
	 * abstain:null.
	 */
	public String toString() {
		return status + ":" + borderColor;
	}
}
