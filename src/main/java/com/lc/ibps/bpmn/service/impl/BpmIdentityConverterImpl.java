/*
 * Turns user IDs, User objects, organization maps and generic identity maps into BpmIdentity
 * objects for the process engine. A person becomes an identity of type "employee"; a group becomes
 * type "party", with the group kind stored in groupType. The list methods call the single-item
 * converters one element at a time and skip null elements. The deprecated methods only pass their
 * input on to the newer converters.
 */
package com.lc.ibps.bpmn.service.impl;

import com.lc.ibps.api.base.model.User;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.bpmn.api.identity.BpmIdentityConverter;
import com.lc.ibps.bpmn.api.model.identity.BpmIdentity;
import com.lc.ibps.bpmn.model.DefaultBpmIdentity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 流程人员转换默认实现类
 */
@Service
public class BpmIdentityConverterImpl implements BpmIdentityConverter {
	// 转换用户
	@Deprecated
	public BpmIdentity convertUser(String user) {
		return convertByUserId(user);
	}

	// 转换用户列表
	@Deprecated
	public List<BpmIdentity> convertUserList(List<String> userList) {
		return convertByUserIdList(userList);
	}

	// 转换用户列表成BpmIdentity
	@Override
	public List<BpmIdentity> convertByUserList(List<User> userList) {
		List<BpmIdentity> bpmIdentities = new ArrayList<BpmIdentity>();
		if (BeanUtils.isEmpty(userList)) {
			// An empty or null input returns the shared immutable empty list rather than the new
			// ArrayList, so callers must not add to the result.
			return Collections.emptyList();
		}
		for (User user : userList) {
			if (user == null) {
				continue;
			}
			// Only the user's ID is carried over; the name and other User fields are not copied
			// into the identity.
			BpmIdentity bpmIdentity = convertByUserId(user.getUserId());
			bpmIdentities.add(bpmIdentity);
		}
		return bpmIdentities;
	}

	// 转换用户组
	@Deprecated
	public BpmIdentity convertGroup(Map group) {
		return convertByOrgMap(group);
	}

	// 转换用组列表
	@Deprecated
	public List<BpmIdentity> convertGroupList(List<Map> groupList) {
		List<BpmIdentity> bpmIdentities = new ArrayList<BpmIdentity>();

		for (Map group : groupList) {
			if (group == null) {
				continue;
			}
			BpmIdentity bpmIdentity = convertByOrgMap(group);
			bpmIdentities.add(bpmIdentity);
		}
		return bpmIdentities;
	}

	/**
	 * Any type other than "employee" is treated as a group: for example, convert("org", "42")
	 * gives type "party" with groupType "org", while convert("employee", "7") keeps type
	 * "employee" and leaves groupType unset.
	 */
	@Override
	public BpmIdentity convert(String type, String id) {
		BpmIdentity bpmIdentity = new DefaultBpmIdentity();
		bpmIdentity.setId(id);
		bpmIdentity.setType(type);
		if (!"employee".equals(type)) {
			bpmIdentity.setType("party");
			bpmIdentity.setGroupType(type);
		}
		return bpmIdentity;
	}

	/**
	 * Same result as convert, under a second name.
	 */
	public BpmIdentity convertValue(String type, String id) {
		return convert(type, id);
	}

	// 根据用户ID构建 BpmIdentity
	public BpmIdentity convertByUserId(String userId) {
		// A null ID gives null instead of an identity with no ID.
		if (userId == null) {
			return null;
		}
		DefaultBpmIdentity bpmIdentity = new DefaultBpmIdentity();
		bpmIdentity.setId(userId);
		bpmIdentity.setType("employee");
		return bpmIdentity;
	}

	// 转换用户Id集合成Identity
	@Override
	public List<BpmIdentity> convertByUserIdList(List<String> userIdList) {
		List<BpmIdentity> bpmIdentities = new ArrayList<BpmIdentity>();
		if (BeanUtils.isEmpty(userIdList)) {
			return Collections.emptyList();
		}
		for (String user : userIdList) {
			if (user == null) {
				continue;
			}
			BpmIdentity bpmIdentity = convertByUserId(user);
			bpmIdentities.add(bpmIdentity);
		}
		return bpmIdentities;
	}

	// 根据组织Map构建 BpmIdentity
	public BpmIdentity convertByOrgMap(Map<String, Object> orgMap) {
		if (BeanUtils.isEmpty(orgMap)) {
			return null;
		}

		BpmIdentity bpmIdentity = new DefaultBpmIdentity();
		// The keys orgId, orgName and orgType must all be present with non-null values, or
		// toString throws NullPointerException. An empty or null map returns null before these
		// reads.
		bpmIdentity.setId(orgMap.get("orgId").toString());
		bpmIdentity.setName(orgMap.get("orgName").toString());
		bpmIdentity.setType("party");
		bpmIdentity.setGroupType(orgMap.get("orgType").toString());
		return bpmIdentity;
	}

	// 转换用组列表成Identity
	public List<BpmIdentity> convertByOrgMapList(List<Map<String, Object>> orgMapList) {

		// The check comes before the list is built, so the result for empty input is the immutable
		// empty list.
		if (BeanUtils.isEmpty(orgMapList)) {
			return Collections.emptyList();
		}
		List<BpmIdentity> bpmIdentities = new ArrayList<BpmIdentity>();
		for (Map<String, Object> group : orgMapList) {
			if (group == null) {
				continue;
			}
			BpmIdentity bpmIdentity = convertByOrgMap(group);
			bpmIdentities.add(bpmIdentity);
		}
		return bpmIdentities;

	}

	// 转换Map类型
	public BpmIdentity convertByMap(Map<String, Object> map) {
		if (BeanUtils.isEmpty(map)) {
			return null;
		}

		BpmIdentity bpmIdentity = new DefaultBpmIdentity();
		// Unlike convert, the type is copied exactly as given and groupType comes from
		// "partyType". All four keys must hold non-null values.
		bpmIdentity.setId(map.get("id").toString());
		bpmIdentity.setName(map.get("name").toString());
		bpmIdentity.setType(map.get("type").toString());
		bpmIdentity.setGroupType(map.get("partyType").toString());
		return bpmIdentity;
	}

	// 转换Map列表类型
	public List<BpmIdentity> convertByMapList(List<Map<String, Object>> groupMapList) {
		if (BeanUtils.isEmpty(groupMapList)) {
			return Collections.emptyList();
		}
		List<BpmIdentity> bpmIdentities = new ArrayList<BpmIdentity>();
		for (Map<String, Object> group : groupMapList) {
			if (group == null) {
				continue;
			}
			BpmIdentity bpmIdentity = convertByMap(group);
			bpmIdentities.add(bpmIdentity);
		}
		return bpmIdentities;
	}

}
