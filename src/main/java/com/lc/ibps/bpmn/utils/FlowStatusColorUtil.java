/*
 * Maps each NodeStatus key to a hex border colour. A new HashMap is built on every call, so a
 * caller may change the result without affecting others.
 */
package com.lc.ibps.bpmn.utils;

import com.lc.ibps.bpmn.api.constant.NodeStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * 流程状态颜色工具类
 */
public class FlowStatusColorUtil {
	// 状态对应的边框颜色
	public static Map<String, String> getStatusColorMap() {
		// A status without an entry here, such as abstain, gets null from get, and the status
		// tests expect that as a null colour.
		Map<String, String> map = new HashMap<String, String>();
		map.put(NodeStatus.PENDING.getKey(), "#FF0000");
		map.put(NodeStatus.AGREE.getKey(), "#00FF00");
		map.put(NodeStatus.OPPOSE.getKey(), "#0000FF");
		map.put(NodeStatus.SIGN_PASS.getKey(), "#008000");
		map.put(NodeStatus.SIGN_NO_PASS.getKey(), "#800080");
		map.put(NodeStatus.MANUAL_END.getKey(), "#808080");
		return map;
	}
}
