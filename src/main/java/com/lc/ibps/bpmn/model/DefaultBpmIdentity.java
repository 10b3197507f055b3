/*
 * Plain mutable process identity. No field is set at construction, so all four stay null until
 * their setters are called.
 */
package com.lc.ibps.bpmn.model;

import com.lc.ibps.bpmn.api.model.identity.BpmIdentity;

/**
 * 流程人员默认实现
 */
public class DefaultBpmIdentity implements BpmIdentity {
	private String id;
	private String name;
	private String type;
	private String groupType;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getGroupType() {
		return groupType;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	/**
	 * Joins type:id:name:groupType with no escaping, so an unset field prints as null, e.g.
	 * employee:u1:null:null; the converter tests compare against this exact text, so changing the
	 * format breaks their assertions.
	 */
	public String toString() {
		return type + ":" + id + ":" + name + ":" + groupType;
	}
}
