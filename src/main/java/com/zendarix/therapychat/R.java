package com.zendarix.therapychat;

/**
 * Central registry of application resources.
 * <p>
 * The R class is a compiler-generated index of resources contained in the app's {@code res} folder.
 * Each inner class corresponds to a specific resource type (drawables, strings, colors, etc.),
 * and fields within those classes hold unique integer IDs (resource IDs).
 * <p>
 * Do not modify this file manually.
 * <p>
 * Useful methods:
 * - {@code Context.getDrawable(int id)}: Retrieve a drawable by resource ID.
 * - {@code Context.getString(int id)}: Retrieve a string by resource ID.
 * - {@code Context.getColor(int id)}: Retrieve a color by resource ID.
 */
public final class R {
    private R() {
    }

    /**
     * Color resource IDs.
     */
    public static final class color {
        public static int black = 2130903042;
        public static int ic_launcher_background = 2130903060;
        public static int purple_200 = 2130903063;
        public static int purple_500 = 2130903064;
        public static int purple_700 = 2130903065;
        public static int teal_200 = 2130903066;
        public static int teal_700 = 2130903067;
        public static int white = 2130903070;

        private color() {
        }
    }

    /**
     * Drawable resource IDs.
     */
    public static final class drawable {
        public static int app_ads = 2131034116;
        public static int app_ads_2 = 2131034117;
        public static int ic_app_icon = 2131034139;
        public static int ic_home = 2131034146;
        public static int ic_launcher_background = 2131034147;
        public static int ic_launcher_foreground = 2131034148;
        public static int ic_settings = 2131034149;
        public static int marshmallow = 2131034150;
        public static int model_1 = 2131034151;
        public static int model_2 = 2131034152;
        public static int model_3 = 2131034153;
        public static int model_4 = 2131034154;
        public static int model_5 = 2131034155;
        public static int model_6 = 2131034156;
        public static int model_7 = 2131034157;
        public static int model_life_coach = 2131034158;
        public static int model_therapist = 2131034159;
        public static int william_shakespeare = 2131034175;

        private drawable() {
        }
    }

    /**
     * Font resource IDs.
     */
    public static final class font {
        public static int fredoka_condensed_medium = 2131099648;
        public static int fredoka_condensed_semibold = 2131099649;
        public static int fredokavariablefont = 2131099650;

        private font() {
        }
    }

    /**
     * Mipmap resource IDs.
     * These are launcher icons used for devices with varying screen densities.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131361792;
        public static int ic_launcher_foreground = 2131361793;
        public static int ic_launcher_round = 2131361794;

        private mipmap() {
        }
    }

    /**
     * String resource IDs.
     */
    public static final class string {
        public static int app_name = 2131427329;
        public static int career_counselor = 2131427341;
        public static int dietitian = 2131427398;
        public static int elite_tools = 2131427400;
        public static int hello = 2131427405;
        public static int home = 2131427406;
        public static int how_many_calories = 2131427407;
        public static int how_many_liters_water = 2131427408;
        public static int mathematics_teacher = 2131427412;
        public static int personal_development_book = 2131427431;
        public static int prepare_travel_plan = 2131427432;
        public static int recommendations = 2131427435;
        public static int science_talk = 2131427443;
        public static int settings = 2131427446;
        public static int statistician = 2131427448;
        public static int suggestions = 2131427450;
        public static int text_ai_assistant = 2131427455;
        public static int text_alice = 2131427456;
        public static int text_app_ads = 2131427457;
        public static int text_beautician = 2131427458;
        public static int text_elsa = 2131427459;
        public static int text_hairdresser = 2131427460;
        public static int text_isabella = 2131427461;
        public static int text_jasmine = 2131427462;
        public static int text_jessica = 2131427463;
        public static int text_life_coach = 2131427464;
        public static int text_love_relationship_expert = 2131427465;
        public static int text_mia = 2131427466;
        public static int text_shakespeare = 2131427467;
        public static int text_therapist = 2131427468;
        public static int text_trainer = 2131427469;
        public static int time_management = 2131427470;
        public static int training_plan_builder = 2131427485;

        private string() {
        }
    }

    /**
     * Style resource IDs.
     * For referencing themes or styles.
     */
    public static final class style {
        public static int Theme_TherapyChat = 2131492873;

        private style() {
        }
    }

    /**
     * XML resource IDs.
     * For accessing XML files in {@code res/xml/}, such as backup rules.
     */
    public static final class xml {
        public static int backup_rules = 2131623936;
        public static int data_extraction_rules = 2131623937;

        private xml() {
        }
    }
}
