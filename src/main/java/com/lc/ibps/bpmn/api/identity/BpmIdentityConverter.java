/*
 * Turns users, user id lists, or a type and id pair into process identities; the list forms return
 * identity lists.
 */
package com.lc.ibps.bpmn.api.identity;

import com.lc.ibps.api.base.model.User;
import com.lc.ibps.bpmn.api.model.identity.BpmIdentity;

import java.util.List;

/**
 * 流程人员转换接口
 */
public interface BpmIdentityConverter {
	List<BpmIdentity> convertByUserList(List<User> userList);

	BpmIdentity convert(String type, String id);

	List<BpmIdentity> convertByUserIdList(List<String> userIdList);
}
