/*
 * Checks, on a wheel taken from the Spring context, that tasks due after one and two seconds run
 * in that order, and that removing a task or an unknown id leaves nothing to run.
 */
package com.github.zj.dreamly.delayqueue.simplecase;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.github.zj.dreamly.delayqueue.simplecase.boorstrap.QueueConfig;

import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;

class WheelQueueTest {

    @Test
    void runsDueTasksInOrderAndNeverRemovedOnes() throws InterruptedException {
        WheelQueue queue = SpringApplication.run(QueueConfig.class).getBean(WheelQueue.class);
        List<String> ran = new CopyOnWriteArrayList<>();
        for (int delay : new int[] {2, 1, 3}) {
            queue.add(new AbstractTask("task" + delay) {
                public void run() {
                    ran.add(getId());
                }
            }, delay);
        }
        queue.remove("task3");
        queue.remove("unknown");
        // Four seconds spans three turns after the adds, so task3 would have run by now had it not
        // been removed.
        Thread.sleep(4000);
        assertEquals(List.of("task1", "task2"), ran);
    }
}
