/*
 * Defines the three parser run modes, each with a short text name and a numeric code that config
 * values are matched against.
 */
package kd.epm.eb.expression.parser.config;

/**
 * 解析器运行模式枚举
 *
 */
public enum ParserMode {

    /**
     * 旧版解析器模式
     */
    LEGACY_ONLY("LEGACY",1),

    /**
     * 新版解析器模式
     */
    NEW_ONLY("NEW",2),

    /**
     * 影子对比模式
     */
    SHADOW("SHADOW",3);

    private final String number;
    private final int code;

    ParserMode(String number,int code) {
        this.number = number;
        this.code = code;
    }

    public String getNumber() {
        return number;
    }

    public int getCode() {
        return code;
    }

    /**
     * Looks up a mode by its code, not by its enum position, so 2 gives NEW_ONLY. Any code that
     * matches no mode, such as 7, falls back to LEGACY_ONLY.
     */
    public static ParserMode valueOfOrdinal(int code) {
        for (ParserMode e : ParserMode.values()) {
            if (e.getCode() == code) {
                return e;
            }
        }
        return ParserMode.LEGACY_ONLY;
    }
}
