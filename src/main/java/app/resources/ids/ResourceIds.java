/*
 * Holds named int constants grouped by prefix: a run of abc_ entries, two standalone entries, and
 * five sign groups named chinese_, druids_, japanese_, mayan_ and str_. The abc_ and standalone
 * values are written inline, while every sign field is a blank final assigned once in the static
 * block. Within each group the numbers rise in the alphabetical order of the field names, so
 * sorting by name and sorting by value give the same sequence.
 */
package app.resources.ids;

public final class ResourceIds {
    /**
     * Values written inline like these are compile-time constants, so Java copies them into any
     * class that reads them, and they can serve as switch case labels. Changing one here means
     * those readers must be recompiled.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    /**
     * The abc_ run covers 27 consecutive values, from 2131820544 at the top down to this one, with
     * no gaps.
     */
    public static final int abc_toolbar_collapse_description = 2131820570;

    /**
     * These blank finals must each be assigned exactly once in the static block, or the class
     * fails to compile. For that reason they are not compile-time constants and cannot be used as
     * case labels.
     */
    public static final int chinese_cock;
    public static final int chinese_dog;
    public static final int chinese_dragon;
    public static final int chinese_goat;
    public static final int chinese_hare;
    public static final int chinese_horse;
    public static final int chinese_monk;
    public static final int chinese_ox;
    public static final int chinese_pig;
    public static final int chinese_rat;
    public static final int chinese_snake;
    public static final int chinese_tiger;

    /**
     * These two values sit outside every grouped run. The next one, 2131821061, is exactly one
     * below the first str_ value assigned in the static block.
     */
    public static final int search_menu_title = 2131821034;
    public static final int status_bar_notification_info_overflow = 2131821061;

    /**
     * Twenty-two druid fields, the largest group; their values run from 2131820729 to 2131820750
     * without gaps.
     */
    public static final int druids_apple;
    public static final int druids_ash;
    public static final int druids_beech;
    public static final int druids_birch;
    public static final int druids_cedar;
    public static final int druids_chestnut;
    public static final int druids_cypress;
    public static final int druids_elm;
    public static final int druids_fig;
    public static final int druids_fir;
    public static final int druids_hornbeam;
    public static final int druids_jasmine;
    public static final int druids_lime;
    public static final int druids_maple;
    public static final int druids_nut;
    public static final int druids_nutwood;
    public static final int druids_oak;
    public static final int druids_olive;
    public static final int druids_pine;
    public static final int druids_poplar;
    public static final int druids_rowan;
    public static final int druids_willow;

    /**
     * The twelve japanese_ values form their own run, 2131820798 to 2131820809, in the same
     * alphabetical order as the names.
     */
    public static final int japanese_boar;
    public static final int japanese_dog;
    public static final int japanese_dragon;
    public static final int japanese_horse;
    public static final int japanese_monk;
    public static final int japanese_mouse;
    public static final int japanese_ox;
    public static final int japanese_rabbit;
    public static final int japanese_roaster;
    public static final int japanese_sheep;
    public static final int japanese_snake;
    public static final int japanese_tiger;

    /**
     * Twenty mayan_ fields, assigned values between 2131820951 and 2131820971 in the static block.
     */
    public static final int mayan_ancient;
    public static final int mayan_aroma;
    public static final int mayan_crocodile;
    public static final int mayan_death;
    public static final int mayan_deer;
    public static final int mayan_dog;
    public static final int mayan_eagle;
    public static final int mayan_flint;
    public static final int mayan_griffin;
    public static final int mayan_jaguar;
    public static final int mayan_lizard;
    public static final int mayan_maize;
    public static final int mayan_monk;
    public static final int mayan_night;
    public static final int mayan_rabbit;
    public static final int mayan_road;
    public static final int mayan_snake;
    public static final int mayan_storm;
    public static final int mayan_water;
    public static final int mayan_wind;

    /**
     * The twelve str_ fields are declared last but assigned second in the static block, right
     * after chinese_. The order there has no effect, because no assignment reads another field.
     */
    public static final int str_aquarius;
    public static final int str_aries;
    public static final int str_cancer;
    public static final int str_capricorn;
    public static final int str_gemini;
    public static final int str_libra;
    public static final int str_lion;
    public static final int str_pisces;
    public static final int str_sagittarius;
    public static final int str_scorpio;
    public static final int str_taurus;
    public static final int str_virgo;
        static {
            // The Chinese values are consecutive from 2131820652, one per name in alphabetical
            // order, so chinese_tiger ends the run at 2131820663.
            chinese_cock = 2131820652;
            chinese_dog = 2131820653;
            chinese_dragon = 2131820654;
            chinese_goat = 2131820655;
            chinese_hare = 2131820656;
            chinese_horse = 2131820657;
            chinese_monk = 2131820658;
            chinese_ox = 2131820659;
            chinese_pig = 2131820660;
            chinese_rat = 2131820661;
            chinese_snake = 2131820662;
            chinese_tiger = 2131820663;

            // The str_ values start directly after status_bar_notification_info_overflow's
            // 2131821061 and run to 2131821073 for str_virgo.
            str_aquarius = 2131821062;
            str_aries = 2131821063;
            str_cancer = 2131821064;
            str_capricorn = 2131821065;
            str_gemini = 2131821066;
            str_libra = 2131821067;
            str_lion = 2131821068;
            str_pisces = 2131821069;
            str_sagittarius = 2131821070;
            str_scorpio = 2131821071;
            str_taurus = 2131821072;
            str_virgo = 2131821073;


            druids_apple = 2131820729;
            druids_ash = 2131820730;
            druids_beech = 2131820731;
            druids_birch = 2131820732;
            druids_cedar = 2131820733;
            druids_chestnut = 2131820734;
            druids_cypress = 2131820735;
            druids_elm = 2131820736;
            druids_fig = 2131820737;
            druids_fir = 2131820738;
            druids_hornbeam = 2131820739;
            druids_jasmine = 2131820740;
            druids_lime = 2131820741;
            druids_maple = 2131820742;
            druids_nut = 2131820743;
            druids_nutwood = 2131820744;
            druids_oak = 2131820745;
            druids_olive = 2131820746;
            druids_pine = 2131820747;
            druids_poplar = 2131820748;
            druids_rowan = 2131820749;
            druids_willow = 2131820750;

            japanese_boar = 2131820798;
            japanese_dog = 2131820799;
            japanese_dragon = 2131820800;
            japanese_horse = 2131820801;
            japanese_monk = 2131820802;
            japanese_mouse = 2131820803;
            japanese_ox = 2131820804;
            japanese_rabbit = 2131820805;
            japanese_roaster = 2131820806;
            japanese_sheep = 2131820807;
            japanese_snake = 2131820808;
            japanese_tiger = 2131820809;

            mayan_ancient = 2131820951;
            mayan_aroma =  2131820952;
            mayan_crocodile =  2131820953;
            mayan_death =  2131820954;
            mayan_deer =  2131820955;
            mayan_dog =  2131820956;
            mayan_eagle =  2131820957;
            mayan_flint =  2131820958;
            mayan_griffin =  2131820959;
            // The sequence jumps here from 2131820959 to 2131820961. Nothing in this class takes
            // 2131820960, so a Mayan value cannot be found by adding a name's position to
            // mayan_ancient's value.
            mayan_jaguar =  2131820961;
            mayan_lizard =  2131820962;
            mayan_maize =  2131820963;
            mayan_monk =  2131820964;
            mayan_night =  2131820965;
            mayan_rabbit =  2131820966;
            mayan_road =  2131820967;
            mayan_snake =  2131820968;
            mayan_storm =  2131820969;
            mayan_water = 2131820970;
            mayan_wind = 2131820971;

        }
}
