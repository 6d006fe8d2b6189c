package com.github.zj.dreamly.delayqueue.simplecase;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/** A delayed task: callers subclass it and write run(). */
@Getter
@RequiredArgsConstructor
public abstract class AbstractTask implements Runnable {
    private final String id;
}
