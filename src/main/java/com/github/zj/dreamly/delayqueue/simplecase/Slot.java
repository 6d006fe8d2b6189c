package com.github.zj.dreamly.delayqueue.simplecase;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * @Description: 槽结构
 */
public class Slot {
    /**
     * 任务数据结构:
     * java中的并发队列,非阻塞队列;通过 cas 乐观锁保证线程安全性
     */
    private ConcurrentLinkedQueue<AbstractTask> tasks = new ConcurrentLinkedQueue<>();

    /**
     * Returns the live queue itself, so changes by callers affect this slot.
     */
    public ConcurrentLinkedQueue<AbstractTask> getTasks() {
        return tasks;
    }

    /**
     * @Description 任务加入
     * @param task 任务
     * @Return {@link void}
     */
    protected void add(AbstractTask task) {
        tasks.add(task);
    }

    /**
     * @Description 任务删除
     * @param taskId 任务ID
     * @Return {@link void}
     */
    protected void remove(final String taskId) {
        // Removes every task with this id, not just the first; a null taskId throws
        // NullPointerException.
        tasks.removeIf(abstractTask -> taskId.equals(abstractTask.getId()));
    }
}
