/*
 * Checks, through the toString text of the results in the type:id:name:groupType form, how the
 * converter turns user ids, User objects, type and id pairs, org maps and generic maps into
 * process identities.
 */
package com.lc.ibps.bpmn.service.impl;

import static org.junit.Assert.assertEquals;

import com.lc.ibps.api.base.model.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class BpmIdentityConverterImplTest {
	/**
	 * Built once in start and shared by every test, so no test may rely on state left by another.
	 */
	private static BpmIdentityConverterImpl converter;

	@BeforeClass
	public static void start() {
		// The bean is taken from a context that scans com.lc.ibps for components and is looked up
		// by its concrete class.
		converter = new AnnotationConfigApplicationContext("com.lc.ibps").getBean(BpmIdentityConverterImpl.class);
	}

	/**
	 * Reads the arguments as alternating keys and values, e.g. map("id", "p1", "name", "经理") gives
	 * {id=p1, name=经理}; an odd count throws ArrayIndexOutOfBoundsException at pairs[i + 1].
	 */
	private static Map<String, Object> map(String... pairs) {
		Map<String, Object> map = new HashMap<String, Object>();
		for (int i = 0; i < pairs.length; i += 2) {
			map.put(pairs[i], pairs[i + 1]);
		}
		return map;
	}

	/**
	 * Anonymous User that returns the given id, which may be null, as in the users test.
	 */
	private static User user(final String userId) {
		return new User() {
			public String getUserId() {
				return userId;
			}
		};
	}

	@Test
	public void userIds() {
		// The null id is expected to be dropped, and each remaining id becomes an employee
		// identity with null name and groupType.
		assertEquals("[employee:u1:null:null, employee:u2:null:null]", converter.convertByUserIdList(Arrays.asList("u1", null, "u2")).toString());
		assertEquals("[employee:u3:null:null]", converter.convertUserList(Arrays.asList("u3")).toString());
		assertEquals("employee:u4:null:null", converter.convertUser("u4").toString());
		// An empty id list is expected to give an empty list, not null.
		assertEquals("[]", converter.convertByUserIdList(new ArrayList<String>()).toString());
	}

	@Test
	public void users() {
		// Of the three inputs, one is expected to be dropped and one to yield a null element, so
		// the result has two entries in input order.
		assertEquals("[employee:u1:null:null, null]", converter.convertByUserList(Arrays.asList(user("u1"), null, user(null))).toString());
		// A null list is expected to give an empty list rather than null.
		assertEquals("[]", converter.convertByUserList(null).toString());
	}

	@Test
	public void typeAndId() {
		// The employee type is kept as it is, while org and role become type party with the input
		// type as groupType, e.g. ("org", "7") gives party:7:null:org.
		assertEquals("employee:1:null:null", converter.convert("employee", "1").toString());
		assertEquals("party:7:null:org", converter.convert("org", "7").toString());
		assertEquals("party:8:null:role", converter.convertValue("role", "8").toString());
	}

	@Test
	public void orgMaps() {
		Map<String, Object> org = map("orgId", "o1", "orgName", "总部", "orgType", "org");
		// The orgId, orgName and orgType keys are expected to fill id, name and groupType, with
		// type party.
		assertEquals("party:o1:总部:org", converter.convertGroup(org).toString());
		assertEquals("[party:o1:总部:org, null]", converter.convertByOrgMapList(Arrays.asList(org, null, new HashMap<String, Object>())).toString());
		assertEquals("[]", converter.convertByOrgMapList(null).toString());
		// Unlike convertByOrgMapList, convertGroupList is expected to return only the converted
		// entry and no slot for the null input.
		assertEquals("[party:o1:总部:org]", converter.convertGroupList(Arrays.<Map>asList(org, null)).toString());
	}

	@Test
	public void maps() {
		Map<String, Object> map = map("id", "p1", "name", "经理", "type", "position", "partyType", "position");
		// Both type and partyType are position here, so this string cannot show which key feeds
		// the type and which feeds the groupType.
		assertEquals("position:p1:经理:position", converter.convertByMap(map).toString());
		assertEquals("[position:p1:经理:position, null]", converter.convertByMapList(Arrays.asList(map, null, new HashMap<String, Object>())).toString());
		// A null map list is expected to give an empty list.
		assertEquals("[]", converter.convertByMapList(null).toString());
	}
}
