package kd.epm.eb.expression.parser.config;

import kd.epm.eb.common.utils.param.BgParamUtils;

/**
 * 解析器配置类
 * <p>
 * 管理规则解析器的运行模式，默认使用 LEGACY_ONLY 模式。
 * </p>
 */
public class ParserConfig {

    /**
     * 当前运行模式
     */
    private static volatile ParserMode mode = null;

    /**
     * 私有构造函数，防止实例化
     */
    private ParserConfig() {
    }

    /**
     * 获取当前模式
     * <p>未设置时从参数 RULE_PARSER_DEFAULT 读取，缺省为 LEGACY_ONLY 模式</p>
     *
     * @return 当前解析器模式
     */
    public static ParserMode getMode() {
        // While unset, the parameter is read on every call, including each isXxx check, and the
        // result is never stored in mode. Codes other than 1 to 3 give LEGACY_ONLY.
        if (mode == null) {
            return ParserMode.valueOfOrdinal(
                    BgParamUtils.loadIntParam("RULE_PARSER_DEFAULT", ParserMode.LEGACY_ONLY.getCode()));
        } else {
            return mode;
        }
    }

    /**
     * 设置模式
     * <p>传入 null 时使用 LEGACY_ONLY 模式</p>
     *
     * @param newMode 要设置的新模式
     */
    public static void setMode(ParserMode newMode) {
        if (newMode == null) {
            newMode = ParserMode.LEGACY_ONLY;
        }
        // Once set, this value overrides the parameter for every thread. reset() also pins a
        // value, so lookup never returns to the parameter after either call.
        mode = newMode;
    }

    /**
     * 是否为仅旧版模式
     *
     * @return 当前模式为 LEGACY_ONLY 时返回 true
     */
    public static boolean isLegacyOnly() {
        return getMode() == ParserMode.LEGACY_ONLY;
    }

    /**
     * 是否为仅新版模式
     *
     * @return 当前模式为 NEW_ONLY 时返回 true
     */
    public static boolean isNewOnly() {
        return getMode() == ParserMode.NEW_ONLY;
    }

    /**
     * 是否为影子模式
     *
     * @return 当前模式为 SHADOW 时返回 true
     */
    public static boolean isShadow() {
        return getMode() == ParserMode.SHADOW;
    }

    /**
     * 重置到默认模式
     * <p>重置为 LEGACY_ONLY 模式</p>
     */
    public static void reset() {
        setMode(ParserMode.LEGACY_ONLY);
    }
}
