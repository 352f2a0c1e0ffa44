package com.garnedor.hussar.host;

import org.apache.ibatis.annotations.Mapper;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Stand-in for the host platform's application: scans the platform, the plug-in's EnginePluginUpgradeConfig
 * among it, and the platform's mappers.
 */
@SpringBootApplication(scanBasePackages = "com.garnedor.hussar")
@MapperScan(basePackages = "com.garnedor.hussar", annotationClass = Mapper.class)
public class HostApplication {

    public static void main(String[] args) {
        SpringApplication.run(HostApplication.class, args);
    }
}
