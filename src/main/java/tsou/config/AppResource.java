/*
 * Sets this app's drawable resource IDs in the static fields of TsouRescourse. The entry point
 * initResource delegates to initDrawable.
 */
package tsou.config;

import tsou.activity.xingfuqinghai.R;
import tsou.lib.config.TsouRescourse;

// 图片等资源



public class AppResource {
    public static void initResource() {
        // 图片资源
        initDrawable();
    }

    // ----------------------------------------------------------------------------- //
    // 【开始】
    // ----------------------------------------------------------------------------- //

    // 资源
    private static void initDrawable() {
        // 菜单背景
        TsouRescourse.drawable.MENU_BG = -1;
        TsouRescourse.drawable.NEEDS_RADIO_BUTTON_BG = R.drawable.fb_radiobutton_bg;
        // GUARD_ARRAY is set to an empty array rather than null, so it holds zero entries.
        TsouRescourse.drawable.GUARD_ARRAY = new int[]
                {
                };
    }

    // ----------------------------------------------------------------------------- //
    // 【结束】
    // ----------------------------------------------------------------------------- //
}
