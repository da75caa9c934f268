/*
 * Fills the static configuration fields inherited from TsouConfig with this app's values:
 * category, column ID, share identifier, home layout parts, bottom tabs, grid and multi-grid
 * sizing, view classes, ad options and feature switches. All of it happens in the single static
 * method initConstants through plain assignments, so the values apply only once it has run. Each
 * later call assigns the same values again.
 */
package tsou.config;

import tsou.lib.config.TsouConfig;
import tsou.view.LineView;
import tsou.view.MainHomeTitleView;
import tsou.view.OtherView;

public class AppConfig extends TsouConfig{

    /**
     * Only assigns fields. The bare braced blocks below group related settings and open no local
     * scope, since they declare no variables.
     */
    public static void initConstants() {
        // ----------------------------配置部分, 请根据说明进行配置---------------------------//
        APP_CATEGORY = Category.NORMAL;                  // ---->配置类型
        APP_CID = "2485";                                // ---->栏目ID
        APP_SHARE_URL_INDENT = "ERVATC";                 // ---->文章分享链接中，包含本 APP 自己特有的标识字符串，用以区分其他的 APP 文章分享链接
        BOOT_NEED_SPLASH=false;//是否需要广告页

        // --------------------------------------------------------------------------------//

        // 主页
        HOME_DEFINED_TYPE = new HomePart[] {HomePart.OTHER};


        // 底部标签
        TAB_BOTTOM_TYPE = new BottomType[] { BottomType.HOME, BottomType.PERSEONAL, BottomType.SEARCH, BottomType.COLLECTION, BottomType.SET };

        // 首页是否需要天气部分

        HOME_HAS_WEATHER = false;


        // 首页的表格部分
        {
            HOME_HAS_TITLE_BAR = true;                        // 首页是否需要标题栏
            GRID_HAS_TITLE = false;                                // 表格部分是否需要标题

            GRID_COLUMN = 4;                                // 表格部分的列数
            GRID_WIDTH = 158;                                        // 表格部分每个格子的宽度(dp)
            GRID_DATA_START = 0;                        // 从第几个开始
            GRID_DATA_END = 4;                                // 显示到哪一个
        }

        // 多类型表格部分
        {
            // The arrays below are still assigned while MULTI_GRID is false.
            MULTI_GRID = false;
            // These arrays are parallel: index 0 describes the first group and index 1 the second,
            // so each array here keeps two elements. For example, group 0 is set to 3 columns,
            // width 160, height 160, start 4 and end 7.
            MULTI_GRID_COLUMN = new int[] { 3, 2 }; // 列数配置（每个元素对应每组数据）
            MULTI_GRID_WIDTH = new int[] { 160, 400 };
            MULTI_GRID_HEIGHT = new int[] { 160, 180 };
            MULTI_GRID_START = new int[] { 4, 7 };
            MULTI_GRID_END = new int[] { 7, -1 };
            MULTI_GRID_HORIZONTAL_SPACING_ARRAY = new int[] { 5, 5 }; // 水平间距配置（每个元素对应每组的水平间距, 单位:dp）
            MULTI_GRID_VERTICAL_SPACING_ARRAY = new int[] { 12, 15 }; // 垂直间距配置（每个元素对应每组的垂直间距, 单位:dp）
        }

        // 动态表格部分

        {

            METRO_DATA_START = 0;                        // 从第几个开始

            METRO_DATA_END = 4;                                // 显示到哪一个

        }


        // --------------------------------------------------------------------------------//

        // view配置

        // --------------------------------------------------------------------------------//

        {
            // Class objects, not instances, are stored in these view fields.
            VIEW_MAIN_TITLE = MainHomeTitleView.class;

            VIEW_OTHER = OtherView.class;

            VIEW_LINE = LineView.class;
        }

        {
            // AD_SIZE is a plain count of 10, set next to the scrolling and compatibility
            // switches.
            AD_SIZE = 10;

            AD_AUTO_SCROLL = true;

            AD_COMPATIBLE = false;

            SPECIAL_INSIDE=false;
        }



        // --------------------------------------------------------------------------------//

        // 设置界面

        // --------------------------------------------------------------------------------//

        {



            SETTING_IS_PERSONAL_IN_SETTING=false;        // 是否显示用户中心



        }



        // --------------------------------------------------------------------------------//

        // 搜索

        // --------------------------------------------------------------------------------//

        {

            IS_MENU_SEARCH_ALL = true;                        // 点击头部搜索按钮，是否执行全文搜索

        }



        // --------------------------------------------------------------------------------//

        // 通知栏

        // --------------------------------------------------------------------------------//

        {

            HAS_NOTIFICATION = false;

        }



        // --------------------------------------------------------------------------------//

        // 背景颜色不同类型栏目

        // --------------------------------------------------------------------------------//



        {

            IS_BACKGROUND_DIFFENT = true;

        }

    }
}
