/*
 * Holds delayed tasks in a circular array of slots: add places a task as many slots ahead of the
 * pointer as its delay, remove withdraws it by id, and turn advances the pointer and starts that
 * slot's tasks. All three lock the queue, since they share the slots, the id map and the pointer.
 */
package com.github.zj.dreamly.delayqueue.simplecase;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

/** A time wheel of 3600 slots, one a second. */
public class WheelQueue {
    private final Slot[] slots = Stream.generate(Slot::new).limit(3600).toArray(Slot[]::new);
    private final Map<String, TaskAttribute> attributes = new HashMap<>();
    private int pointer;

    public synchronized void add(AbstractTask task, int delaySeconds) {
        TaskAttribute attribute = new TaskAttribute();
        // Wraps round the wheel: pointer 3598 with delay 5 gives slot 3.
        attribute.setSoltIndex((pointer + delaySeconds) % slots.length);
        attribute.setJoinTime(new Date());
        attribute.setExecuteTime(new Date(attribute.getJoinTime().getTime() + delaySeconds * 1000L));
        attributes.put(task.getId(), attribute);
        slots[attribute.getSoltIndex()].add(task);
    }

    public synchronized void remove(String taskId) {
        TaskAttribute attribute = attributes.remove(taskId);
        if (attribute != null) {
            slots[attribute.getSoltIndex()].remove(taskId);
        }
    }

    /** Moves one slot on and runs its tasks, each on a thread of its own. */
    public synchronized void turn() {
        pointer = (pointer + 1) % slots.length;
        for (AbstractTask task; (task = slots[pointer].getTasks().poll()) != null; ) {
            // Forgets the id, so removing an already started task does nothing.
            attributes.remove(task.getId());
            new Thread(task).start();
        }
    }
}
