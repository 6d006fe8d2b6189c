/*
 * Creates a wheel queue and has a single scheduler thread call its turn every second, starting one
 * second after start; main boots the Spring application from QueueConfig.
 */
package com.github.zj.dreamly.delayqueue.simplecase.boorstrap;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import com.github.zj.dreamly.delayqueue.simplecase.WheelQueue;

import org.springframework.boot.SpringApplication;

/** Starts the wheel, turned one slot a second by a scanning thread. */
public class QueueBootstrap {
    private static final QueueBootstrap INSTANCE = new QueueBootstrap();

    public static QueueBootstrap getInstance() {
        return INSTANCE;
    }

    public WheelQueue start() {
        WheelQueue wheelQueue = new WheelQueue();
        // Each start call builds its own executor, so calling it twice drives two separate wheels.
        Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(wheelQueue::turn, 1, 1, TimeUnit.SECONDS);
        return wheelQueue;
    }

    public static void main(String[] args) {
        SpringApplication.run(QueueConfig.class, args);
    }
}
