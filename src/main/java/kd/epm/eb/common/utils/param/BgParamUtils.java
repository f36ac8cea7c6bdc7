/*
 * Stateless static readers that turn one named JVM system property into an int or a boolean.
 */
package kd.epm.eb.common.utils.param;

/**
 * 参数读取：按参数名读取 JVM 系统属性，缺失或无法读取时返回默认值
 */
public class BgParamUtils {

    private BgParamUtils() {
    }

    public static int loadIntParam(String name, int defaultValue) {
        String value = System.getProperty(name);
        try {
            // The value is trimmed, so " 42 " gives 42, while 4x or a number past int range throws
            // and falls back.
            return value == null ? defaultValue : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static boolean loadBooleanParam(String name, boolean defaultValue) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        value = value.trim();
        // Only true or false in any case count, so yes or 1 give the default, not false.
        if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) {
            return Boolean.parseBoolean(value);
        }
        return defaultValue;
    }
}
