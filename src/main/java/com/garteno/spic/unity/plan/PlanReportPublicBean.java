package com.garteno.spic.unity.plan;

/**
 * 汇报 进度 等 公开的 bean
 */
public class PlanReportPublicBean {
}
