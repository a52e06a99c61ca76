/*
 * Fixed integer ids for three binding variable names, matching the mapper's string table.
 */
package vip.qdpower.volta;

/**
 * DataBinding生成器辅助类
 */
@SuppressWarnings("all")
public class BR {
    public static final int _all = 0;

    public static final int activity = 1;

    public static final int fragment = 2;
}
