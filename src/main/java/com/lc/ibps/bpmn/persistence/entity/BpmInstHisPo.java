package com.lc.ibps.bpmn.persistence.entity;

/**
 * 流程实例历史
 */
public class BpmInstHisPo extends BpmInstPo {
}
