/*
 * Wires the upgrade module. It scans the module's package for components and its dao package for
 * MyBatis mappers, and registers the startup upgrade runner only when a form-design flag is on.
 * decodeText works like DbBackupFactory.finally_ but uses its own masks, and its output also
 * depends on the calling method and class.
 */
package com.garnedor.hussar.support.engine.plugin.upgrade.config;

import com.garnedor.hussar.support.engine.plugin.upgrade.application.PluginUpgradeApp;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * <p>升级模块的配置</p>
 *
 */
@Configuration
@ComponentScan("com.garnedor.hussar.support.engine.plugin.upgrade")
@MapperScan("com.garnedor.hussar.support.engine.plugin.upgrade.dao")
public class EnginePluginUpgradeConfig {

    // 开启 local-un-reset 或 offline-lr 时启用启动升级
    @Bean
    @ConditionalOnExpression("${hussar-formdesign.local-un-reset:false} || ${hussar-formdesign.offline-lr:false}")
    public PluginUpgradeApp getPluginUpgradeApp() {
        // The runner is declared here because PluginUpgradeApp has no component annotation. Both
        // flags default to false, so when neither is set no runner bean exists and no upgrade runs
        // at startup.
        return new PluginUpgradeApp();
    }

    // 以调用方的方法名和类名为密钥解码字符串
    public static String decodeText(String superText) {
        String text = "";
        // Frame 1 is the direct caller, so each calling method and class gives a different result
        // for the same input.
        StackTraceElement ts[] = new RuntimeException().getStackTrace();
        StringBuffer str = new StringBuffer();
        str.append(ts[1].getMethodName()).append(ts[1].getClassName());
        text = str.toString();
        int keyIn = ((3 ^ 5) << 3) ^ 5;
        String key = superText;
        int len = key.length();
        char[] outs = new char[len];
        int i = len - 1, n = text.length() - 1, tmp1 = (4 << 4) ^ 1 << 1, tmp2 = (4 << 4) ^ (4 << 1), t = n;
        while (i >= 0) {
            outs[i] = (char) (tmp2 ^ (key.charAt(i) ^ text.charAt(n)));
            i--;
            if (i < 0) {
                break;
            }
            outs[i] = (char) (tmp1 ^ (key.charAt(i) ^ text.charAt(n)));
            i--;
            n--;
            if (n < 0) {
                n = t;
            }
        }
        String decoded = new String(outs);
        return decoded;
    }
}
