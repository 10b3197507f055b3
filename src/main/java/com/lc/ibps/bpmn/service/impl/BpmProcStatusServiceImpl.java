/*
 * Works out a display status and border color for each node of one process instance, for drawing
 * the flow diagram. Approval records are read from the current table, or from history when there
 * are none, and walked in order. For each record, the definition ID comes from the running
 * instance, or from the history instance when the running one has none. Sign (countersign) nodes
 * get a status derived from open tasks and the last sign result; other nodes keep the recorded
 * status. Each status is mapped to a color from FlowStatusColorUtil, and the result is keyed by
 * node ID.
 */
package com.lc.ibps.bpmn.service.impl;

import com.lc.ibps.api.base.query.QueryOP;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.db.model.DefaultQueryFilter;
import com.lc.ibps.bpmn.api.constant.NodeStatus;
import com.lc.ibps.bpmn.api.define.IBpmDefineReader;
import com.lc.ibps.bpmn.api.model.image.FlowImageStyle;
import com.lc.ibps.bpmn.api.model.node.IBpmNodeDefine;
import com.lc.ibps.bpmn.api.model.node.SignNodeDefine;
import com.lc.ibps.bpmn.api.service.BpmProcStatusService;
import com.lc.ibps.bpmn.persistence.entity.BpmApprovePo;
import com.lc.ibps.bpmn.persistence.entity.BpmInstHisPo;
import com.lc.ibps.bpmn.persistence.entity.BpmInstPo;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskPo;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskSignPo;
import com.lc.ibps.bpmn.repository.BpmApproveRepository;
import com.lc.ibps.bpmn.repository.BpmInstHisRepository;
import com.lc.ibps.bpmn.repository.BpmInstRepository;
import com.lc.ibps.bpmn.repository.BpmTaskRepository;
import com.lc.ibps.bpmn.repository.BpmTaskSignRepository;
import com.lc.ibps.bpmn.utils.FlowStatusColorUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 获取流程状态
 */
@Service
public class BpmProcStatusServiceImpl implements BpmProcStatusService {

	private Logger logger = LoggerFactory.getLogger(this.getClass());
	
	@Resource
	private BpmApproveRepository bpmApproveRepository;
	@Resource
	private BpmTaskRepository bpmTaskRepository;
	@Resource
	private BpmInstRepository bpmInstRepository;
	@Resource
	private BpmInstHisRepository bpmInstHisRepository;
	@Resource
	private IBpmDefineReader bpmDefineReader;
	@Resource
	private BpmTaskSignRepository bpmTaskSignRepository;
	
	
	/*
	 * 获取实例的审批状态
	 * @param bpmnInstId
	 * @return
	 */
	@Override
	public Map<String, FlowImageStyle> getProcInstStatus(String bpmnInstId) {
		// A map from status key to color, used in the loop below to color each node.
		Map<String, String> statusColorMap = FlowStatusColorUtil.getStatusColorMap();
		
		DefaultQueryFilter filter = new DefaultQueryFilter();
		filter.setPage(null);
		filter.addFilter("proc_inst_id_", bpmnInstId, QueryOP.EQUAL);
		
		List<BpmApprovePo> statusList = bpmApproveRepository.query(filter);
		if(BeanUtils.isEmpty(statusList)) {
			// Fallback for finished instances whose approvals live only in history.
			statusList = bpmApproveRepository.queryHistorys(bpmnInstId);
		}
		Map<String, FlowImageStyle> styleMap = new HashMap<String, FlowImageStyle>();
		if(BeanUtils.isEmpty(statusList)) {
			return styleMap;
		}
		
		BpmInstPo instPo = null;
		BpmInstHisPo instHisPo = null;
		String defId = null;
		String instId = null;
		BpmTaskSignPo taskSign = null;
		String nodeId = null;
		String status = null;
		String color = null;
		
		FlowImageStyle style = null;
		
		for (BpmApprovePo bpmApprove : statusList) {
			// Reset so that a definition ID found for an earlier record is not reused when this
			// record's instance cannot be found.
			defId = null;
			instId = bpmApprove.getProcInstId();
			instPo = bpmInstRepository.get(instId);
			if(BeanUtils.isNotEmpty(instPo)){
				defId = instPo.getProcDefId();
			}
			
			instHisPo = bpmInstHisRepository.get(instId);
			if(StringUtil.isEmpty(defId) && BeanUtils.isNotEmpty(instHisPo)) {
				defId = instHisPo.getProcDefId();
			}
			
			nodeId = bpmApprove.getTaskKey();
			// Only the first approval seen for a node sets its style; later records for the same
			// node are ignored.
			if(styleMap.containsKey(nodeId)) {
				continue;
			}
			if(StringUtil.isEmpty(defId)) {
				// Without a definition the node type is unknown, so the recorded status is used as
				// is.
				status = bpmApprove.getStatus();
			}else {
				IBpmNodeDefine nodeDefine = bpmDefineReader.getNode(defId, nodeId);
				// 获取发起节点
				if (null == nodeDefine && "startNode".equalsIgnoreCase(nodeId)) {
					nodeDefine = this.bpmDefineReader.getStartEvent(defId);
					// Approvals stored under the literal key "startNode" are resolved to the
					// definition's start event, and the style is keyed by that event's real node
					// ID.
					nodeId = nodeDefine.getNodeId();
				}
				if(null == nodeDefine){
					logger.debug("节点ID[{}]",nodeId);
				}else{
					logger.debug("节点名称[{}]节点类型[{}]",nodeDefine.getName(),nodeDefine.getType());
				}
				if(nodeDefine instanceof SignNodeDefine) {
					List<BpmTaskPo> tasks = bpmTaskRepository.findByInstAndNode(instId, nodeId);
					
					// Any open task at the node marks it pending, whatever sign results already
					// exist.
					if(!BeanUtils.isEmpty(tasks)) {
						status = NodeStatus.PENDING.getKey();
					}else{
						taskSign = this.bpmTaskSignRepository.getLastResult(instId, nodeId);
						// With no sign result, a manual end is kept; any other recorded status
						// counts as not passed.
						if(BeanUtils.isEmpty(taskSign)) {
							if(NodeStatus.MANUAL_END.getKey().equals(bpmApprove.getStatus())) {
								status = NodeStatus.MANUAL_END.getKey();
							}else {
								status = NodeStatus.SIGN_NO_PASS.getKey();
							}
						}else {
							// AGREE becomes SIGN_PASS and OPPOSE becomes SIGN_NO_PASS. Any other
							// sign result is used directly as the status.
							if(NodeStatus.AGREE.getKey().equals(taskSign.getSignResult())) {
								status = NodeStatus.SIGN_PASS.getKey();
							}else if(NodeStatus.OPPOSE.getKey().equals(taskSign.getSignResult())) {
								status = NodeStatus.SIGN_NO_PASS.getKey();
							}else {
								status = taskSign.getSignResult();
							}
						}
					}
				}else {
					status = bpmApprove.getStatus();
				}
			}
			
			
			// A status with no entry in the color map gives a null border color, but the style is
			// still stored.
			color = statusColorMap.get(status);
			
			style = new FlowImageStyle();
			style.setBorderColor(color);
			style.setStatus(status);
			styleMap.put(nodeId, style);
			
		}
		
		return styleMap;
	}

}
