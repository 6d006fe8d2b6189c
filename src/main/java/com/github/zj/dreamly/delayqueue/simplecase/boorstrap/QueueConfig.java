/*
 * Starts the delay wheel queue through the QueueBootstrap singleton and registers the returned
 * WheelQueue as a Spring bean for injection elsewhere.
 */
package com.github.zj.dreamly.delayqueue.simplecase.boorstrap;

import com.github.zj.dreamly.delayqueue.simplecase.WheelQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.stereotype.Component;

@Component
public class QueueConfig {

    private static final Logger log = LoggerFactory.getLogger(QueueConfig.class);

    @Bean
    public WheelQueue wheelQueue(){
        log.info("the delay queue is starting init");
        // The queue is started while the bean is created, not on first use.
        return QueueBootstrap.getInstance().start();
    }
}
