package com.github.zj.dreamly.delayqueue.simplecase;

import java.util.Date;

import lombok.Data;

/**
 * @Description: 任务实体的属性
 */
@Data
public class TaskAttribute {
    /**
     * 任务在哪个槽位
     * 可以看到该属性是int类型,因此时间轮的槽位个数不能超过int类型的上限
     */
    private int soltIndex;
    /**
     * 任务执行时间,本质上是时间戳
     */
    private Date executeTime;
    /**
     * 任务加入时间
     */
    private Date joinTime;
}
