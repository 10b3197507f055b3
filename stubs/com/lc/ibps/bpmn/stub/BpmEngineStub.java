/*
 * Keeps every record in static lists and maps that callers fill and nothing clears, and serves
 * them through Spring components. query honours only proc_inst_id_ filters, ignoring the operator
 * and the page, and returns APPROVES itself when no such filter is present. find matches a node by
 * id or by type.
 */
package com.lc.ibps.bpmn.stub;

import com.lc.ibps.base.db.model.DefaultQueryFilter;
import com.lc.ibps.bpmn.api.define.IBpmDefineReader;
import com.lc.ibps.bpmn.api.model.node.IBpmNodeDefine;
import com.lc.ibps.bpmn.persistence.entity.*;
import com.lc.ibps.bpmn.repository.*;

import java.util.*;

import org.springframework.stereotype.Component;

/**
 * 流程引擎记录和流程定义的内存替身(stand-in)，由调用方放入
 */
public class BpmEngineStub {
	public static final List<BpmApprovePo> APPROVES = new ArrayList<BpmApprovePo>();
	public static final List<BpmApprovePo> HIS_APPROVES = new ArrayList<BpmApprovePo>();
	public static final Map<String, BpmInstPo> INSTS = new HashMap<String, BpmInstPo>();
	public static final Map<String, BpmInstHisPo> INST_HISES = new HashMap<String, BpmInstHisPo>();
	// 按key(实例ID, 节点ID)保存未完成任务和最后的会签结果
	public static final Map<String, List<BpmTaskPo>> TASKS = new HashMap<String, List<BpmTaskPo>>();
	public static final Map<String, BpmTaskSignPo> SIGNS = new HashMap<String, BpmTaskSignPo>();
	// 流程定义ID对应的节点，开始节点类型为startEvent
	public static final Map<String, List<IBpmNodeDefine>> DEFINES = new HashMap<String, List<IBpmNodeDefine>>();

	public static String key(String instId, String nodeId) {
		return instId + "/" + nodeId;
	}

	public static void inst(String instId, String procDefId) {
		BpmInstPo inst = new BpmInstPo();
		inst.setProcDefId(procDefId);
		INSTS.put(instId, inst);
	}

	public static void approve(List<BpmApprovePo> approves, String instId, String taskKey, String status) {
		BpmApprovePo approve = new BpmApprovePo();
		approve.setProcInstId(instId);
		approve.setTaskKey(taskKey);
		approve.setStatus(status);
		approves.add(approve);
	}

	public static void sign(String instId, String nodeId, String signResult) {
		BpmTaskSignPo sign = new BpmTaskSignPo();
		sign.setSignResult(signResult);
		SIGNS.put(key(instId, nodeId), sign);
	}

	private static List<BpmApprovePo> byInst(List<BpmApprovePo> approves, String instId) {
		List<BpmApprovePo> list = new ArrayList<BpmApprovePo>();
		for (BpmApprovePo approve : approves) {
			if (approve.getProcInstId().equals(instId)) {
				list.add(approve);
			}
		}
		return list;
	}

	private static IBpmNodeDefine find(String defId, String nodeId, String type) {
		if (DEFINES.containsKey(defId)) {
			for (IBpmNodeDefine node : DEFINES.get(defId)) {
				if (node.getNodeId().equals(nodeId) || node.getType().equals(type)) {
					return node;
				}
			}
		}
		return null;
	}

	@Component("bpmApproveRepository")
	public static class ApproveRepository implements BpmApproveRepository {
		// 应用过滤器中的proc_inst_id_
		public List<BpmApprovePo> query(DefaultQueryFilter filter) {
			List<BpmApprovePo> list = APPROVES;
			for (Object[] item : filter.getFilters()) {
				if ("proc_inst_id_".equals(item[0])) {
					list = byInst(list, (String) item[1]);
				}
			}
			return list;
		}

		public List<BpmApprovePo> queryHistorys(String procInstId) {
			return byInst(HIS_APPROVES, procInstId);
		}
	}

	@Component("bpmInstRepository")
	public static class InstRepository implements BpmInstRepository {
		public BpmInstPo get(String id) {
			return INSTS.get(id);
		}
	}

	@Component("bpmInstHisRepository")
	public static class InstHisRepository implements BpmInstHisRepository {
		public BpmInstHisPo get(String id) {
			return INST_HISES.get(id);
		}
	}

	@Component("bpmTaskRepository")
	public static class TaskRepository implements BpmTaskRepository {
		public List<BpmTaskPo> findByInstAndNode(String instId, String nodeId) {
			return TASKS.get(key(instId, nodeId));
		}
	}

	@Component("bpmTaskSignRepository")
	public static class TaskSignRepository implements BpmTaskSignRepository {
		public BpmTaskSignPo getLastResult(String instId, String nodeId) {
			return SIGNS.get(key(instId, nodeId));
		}
	}

	@Component("bpmDefineReader")
	public static class DefineReader implements IBpmDefineReader {
		public IBpmNodeDefine getNode(String defId, String nodeId) {
			return find(defId, nodeId, null);
		}

		public IBpmNodeDefine getStartEvent(String defId) {
			return find(defId, null, "startEvent");
		}
	}
}
