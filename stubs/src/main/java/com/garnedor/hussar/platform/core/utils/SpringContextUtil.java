package com.garnedor.hussar.platform.core.utils;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the host platform's SpringContextUtil: static access to the application's beans.
 */
@Component
public class SpringContextUtil implements ApplicationContextAware {

    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    /**
     * The bean of the type, or null where there is none.
     */
    public static <T> T getBean(Class<T> type) {
        return context.getBeanProvider(type).getIfAvailable();
    }
}
