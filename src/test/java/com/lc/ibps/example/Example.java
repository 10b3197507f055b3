/*
 * Builds a leave definition with a start event, a user task and a sign node, records approvals and
 * a sign result for inst1, then prints its node status map and a few converted identities.
 */
package com.lc.ibps.example;

import static com.lc.ibps.bpmn.stub.BpmEngineStub.*;

import com.lc.ibps.bpmn.api.model.node.BaseNodeDefine;
import com.lc.ibps.bpmn.api.model.node.IBpmNodeDefine;
import com.lc.ibps.bpmn.api.model.node.SignNodeDefine;
import com.lc.ibps.bpmn.api.service.BpmProcStatusService;
import com.lc.ibps.bpmn.service.impl.BpmIdentityConverterImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * 示例：放入一个流程实例，打印节点状态和流程人员
 */
public class Example {
	public static void main(String[] args) {
		// Scanning com.lc.ibps also registers the stub components, so the static records filled
		// below are what the service reads.
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.lc.ibps");
		DEFINES.put("leave", Arrays.<IBpmNodeDefine>asList(new BaseNodeDefine("start", "开始", "startEvent"),
				new BaseNodeDefine("manager", "经理审批", "userTask"), new SignNodeDefine("board", "董事会会签")));
		inst("inst1", "leave");
		// The start event is recorded under the task key startNode, as in the status tests.
		approve(APPROVES, "inst1", "startNode", "agree");
		approve(APPROVES, "inst1", "manager", "oppose");
		approve(APPROVES, "inst1", "board", "agree");
		sign("inst1", "board", "agree");
		// The map is printed in its own iteration order, not sorted.
		System.out.println(context.getBean(BpmProcStatusService.class).getProcInstStatus("inst1"));

		BpmIdentityConverterImpl converter = context.getBean(BpmIdentityConverterImpl.class);
		System.out.println(converter.convertByUserIdList(Arrays.asList("1001", "1002")));
		Map<String, Object> org = new HashMap<String, Object>();
		org.put("orgId", "10");
		org.put("orgName", "财务部");
		org.put("orgType", "org");
		// The map uses the orgId, orgName and orgType keys, the same ones the converter tests feed
		// to convertGroup.
		System.out.println(converter.convertByOrgMap(org));
	}
}
