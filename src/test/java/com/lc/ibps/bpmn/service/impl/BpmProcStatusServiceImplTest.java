/*
 * Fills the stub's static records for several process instances and checks the
 * node-to-status-and-colour map that the status service returns. The stub state is static and
 * never cleared, so each test uses its own instance ids to keep its records apart.
 */
package com.lc.ibps.bpmn.service.impl;

import static com.lc.ibps.bpmn.stub.BpmEngineStub.*;
import static org.junit.Assert.assertEquals;

import com.lc.ibps.bpmn.api.model.image.FlowImageStyle;
import com.lc.ibps.bpmn.api.model.node.BaseNodeDefine;
import com.lc.ibps.bpmn.api.model.node.IBpmNodeDefine;
import com.lc.ibps.bpmn.api.model.node.SignNodeDefine;
import com.lc.ibps.bpmn.api.service.BpmProcStatusService;
import com.lc.ibps.bpmn.persistence.entity.BpmInstHisPo;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskPo;

import java.util.Arrays;
import java.util.TreeMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class BpmProcStatusServiceImplTest {
	private static BpmProcStatusService service;

	@BeforeClass
	public static void start() {
		service = new AnnotationConfigApplicationContext("com.lc.ibps").getBean(BpmProcStatusService.class);
		// Definition d, with a start event, a user task and four sign nodes, is registered once
		// and used by several tests.
		DEFINES.put("d", Arrays.<IBpmNodeDefine>asList(new BaseNodeDefine("start", "开始", "startEvent"), new BaseNodeDefine("task", "审批", "userTask"),
				new SignNodeDefine("s1", "会签"), new SignNodeDefine("s2", "会签"), new SignNodeDefine("s3", "会签"), new SignNodeDefine("s4", "会签")));
	}

	private static String statuses(String instId) {
		// Copying into a TreeMap sorts the entries by node id, so the compared text has a fixed
		// order whatever map the service returns.
		return new TreeMap<String, FlowImageStyle>(service.getProcInstStatus(instId)).toString();
	}

	@Test
	public void nodeStatusesAndColours() {
		inst("i1", "d");
		// Recorded under startNode, this approval is expected back under the start event's node id
		// start, as start=agree below.
		approve(APPROVES, "i1", "startNode", "agree");
		// 同一节点以第一条记录为准
		approve(APPROVES, "i1", "task", "oppose");
		approve(APPROVES, "i1", "task", "agree");
		approve(APPROVES, "i1", "s1", "agree");
		// An agree approval on a sign node together with an agree sign result is expected to give
		// sign_pass.
		sign("i1", "s1", "agree");
		// Colours follow FlowStatusColorUtil, e.g. oppose gives #0000FF and sign_pass gives
		// #008000.
		assertEquals("{s1=sign_pass:#008000, start=agree:#00FF00, task=oppose:#0000FF}", statuses("i1"));
		// An instance with no records at all is expected to give an empty map.
		assertEquals("{}", statuses("none"));
	}

	@Test
	public void historyApprovalsWithoutDefinition() {
		// This record belongs to i0 and must not appear in the result for i2.
		approve(APPROVES, "i0", "task", "agree");
		// i2 has no instance record and no definition, only a history approval, yet its status and
		// colour are still expected in the result.
		approve(HIS_APPROVES, "i2", "s1", "manual_end");
		assertEquals("{s1=manual_end:#808080}", statuses("i2"));
	}

	@Test
	public void definitionFromEndedInstanceAndOpenTasks() {
		BpmInstHisPo his = new BpmInstHisPo();
		his.setProcDefId("d");
		// i3 exists only as an ended instance pointing at definition d; inst is never called for
		// it.
		INST_HISES.put("i3", his);
		approve(APPROVES, "i3", "s1", "agree");
		// An open task on s1 is expected to take precedence over its agree approval, giving
		// pending with #FF0000.
		TASKS.put(key("i3", "s1"), Arrays.asList(new BpmTaskPo()));
		assertEquals("{s1=pending:#FF0000}", statuses("i3"));
	}

	@Test
	public void signResults() {
		inst("i4", "d");
		approve(APPROVES, "i4", "s1", "agree");
		// An agree approval whose sign result is oppose is expected to give sign_no_pass.
		sign("i4", "s1", "oppose");
		approve(APPROVES, "i4", "s2", "agree");
		// A sign result outside the known keys, abstain, is expected as the status itself, with a
		// null colour because the colour map has no entry for it.
		sign("i4", "s2", "abstain");
		// manual_end is expected unchanged on a sign node, even though no sign result is recorded
		// for it.
		approve(APPROVES, "i4", "s3", "manual_end");
		// s4 has an agree approval but no sign result, and sign_no_pass is expected for it.
		approve(APPROVES, "i4", "s4", "agree");
		assertEquals("{s1=sign_no_pass:#800080, s2=abstain:null, s3=manual_end:#808080, s4=sign_no_pass:#800080}", statuses("i4"));
	}
}
