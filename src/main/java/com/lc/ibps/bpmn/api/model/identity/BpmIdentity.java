/*
 * Mutable process identity whose id, name, type and group type are read and written through plain
 * accessors.
 */
package com.lc.ibps.bpmn.api.model.identity;

/**
 * 流程人员
 */
public interface BpmIdentity {
	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	String getType();

	void setType(String type);

	String getGroupType();

	void setGroupType(String groupType);
}
