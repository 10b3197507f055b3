package com.lc.ibps.bpmn.persistence.entity;

/**
 * 流程任务
 */
public class BpmTaskPo {
}
