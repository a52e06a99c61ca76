package vip.qdpower.volta;

/**
 * 协助触发DataBinding自动生成相关代码的辅助类
 */
public class DataBindingTriggerClass {
}
