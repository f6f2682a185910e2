/*
 * Serves app-wide settings from one lazily loaded ConfigurationModel: getConfiguration reads the
 * JSON kept under "CONFIGURATION_MODEL" in shared preferences, lays it over the model built by
 * createDefaultConfiguration, and caches the result in the static configuration field. The getters
 * and flags below first ask isConfigurationUpdated, which holds only when the model's
 * configuration-updated value is exactly "1". Until then each one answers with a literal written
 * into its own body. After the update, text getters return stored strings, number getters parse
 * them with Integer.parseInt, and flags count only the exact string "1" as true. Methods differ in
 * whether an empty value also falls back or is simply read, so each one's fallback rule must be
 * checked on its own.
 */
package app.config;

import com.tornevo.core.Appx;
import com.tornevo.core.model.ApiVersions;
import com.tornevo.core.model.Authentication;
import com.tornevo.core.model.Basic;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.Course;
import com.tornevo.core.model.CurrentAffairs;
import com.tornevo.core.model.FilterKey;
import com.tornevo.core.model.FolderCourse;
import com.tornevo.core.model.JobAlerts;
import com.tornevo.core.model.PaidCourse;
import com.tornevo.core.model.Quiz;
import com.tornevo.core.model.Sections;
import com.tornevo.core.model.Social;
import com.tornevo.core.model.StudyMaterial;
import com.tornevo.core.model.Test;
import com.tornevo.core.model.TestPass;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every member is static and reaches the shared model through getConfiguration, so whichever
 * accessor runs first performs the load and the rest reuse it.
 */
public final class AppConfig {
    /**
     * Cached model. Null means it is not loaded yet, and getConfiguration fills it on first use.
     * The field is public: assigning null makes the next accessor reload from shared preferences,
     * and assigning a model changes what every accessor returns from then on.
     */
    public static ConfigurationModel configuration;
    /**
     * A single instance made at class initialization. It holds no fields, since the cached model
     * lives in the static configuration field.
     */
    public static final AppConfig INSTANCE = new AppConfig();

    /**
     * Base URL text from the Basic section. When the update flag is off or AppUtils.isEmpty flags
     * the stored value, the literal below is used instead. Otherwise the stored text is passed on
     * without any check that it is a URL.
     */
    public static final String getBackupApiUrl() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getBACKUP_API_URL())) {
            return "https://tempapi.example";
        }
        return getConfiguration().getBasic().getBACKUP_API_URL();
    }

    /**
     * The fallback is "", so a caller gets the same empty answer whether the configuration is not
     * yet updated or the stored redirect URL is blank. The two cases cannot be told apart from
     * this value alone.
     */
    public static final String getBrokerRedirectUrl() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getCourse().getBROKER_REDIRECT_URL())) {
            return "";
        }
        return getConfiguration().getCourse().getBROKER_REDIRECT_URL();
    }

    /**
     * Text comes from the Course section. The stored value is returned verbatim, without trimming,
     * and "Buy Now" covers both the not-updated case and the case AppUtils.isEmpty flags.
     */
    public static final String getBuyNowText() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getCourse().getBUY_NOW_TEXT())) {
            return "Buy Now";
        }
        return getConfiguration().getCourse().getBUY_NOW_TEXT();
    }

    public static final int getBytesCurrentAffairsPosition() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getBYTES_CURRENT_AFFAIRS_POSITION())) {
            // The position is stored as text and parsed here: "3" gives 3 and "-1" gives -1. "3.0"
            // or " 3" makes Integer.parseInt throw NumberFormatException, which nothing in this
            // method catches. Before the update, or when AppUtils.isEmpty flags the text, the
            // answer is -1 instead.
            return Integer.parseInt(getConfiguration().getCurrentAffairs().getBYTES_CURRENT_AFFAIRS_POSITION());
        }
        return -1;
    }

    /**
     * The parsed limit is returned as is. "0" or a negative text passes through, since no lower or
     * upper bound is applied here. 100 is used only for the not-updated case or when
     * AppUtils.isEmpty flags the value.
     */
    public static final int getChatCharacterLimit() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getCHAT_CHARACTER_LIMIT())) {
            return Integer.parseInt(getConfiguration().getCourse().getCHAT_CHARACTER_LIMIT());
        }
        return 100;
    }

    /**
     * Falls back to 0. The stored number is passed through exactly as parsed, with no unit
     * conversion. Parse failures propagate as they do in the other number getters.
     */
    public static final int getChatDelay() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getCHAT_DELAY())) {
            return Integer.parseInt(getConfiguration().getCourse().getCHAT_DELAY());
        }
        return 0;
    }

    /**
     * Returns the stored client id text unchanged. The fallback literal is used before the update
     * and when AppUtils.isEmpty flags the value; the same literal also appears among the Basic
     * defaults in createDefaultConfiguration.
     */
    public static final String getChromeClientId() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getCHROME_CLIENT_ID())) {
            return "123456";
        }
        return getConfiguration().getBasic().getCHROME_CLIENT_ID();
    }

    /**
     * This group of current-affairs titles falls back to fixed English words, here "Bytes",
     * whenever the update flag is off or AppUtils.isEmpty flags the stored title. The same six
     * words are also passed to CurrentAffairs in createDefaultConfiguration.
     */
    public static final String getCurrentAffairsBytesTitle() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getBYTES_IN_CURRENT_AFFAIRS_TITLE())) {
            return "Bytes";
        }
        return getConfiguration().getCurrentAffairs().getBYTES_IN_CURRENT_AFFAIRS_TITLE();
    }

    public static final String getCurrentAffairsDailyTitle() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getDAILY_IN_CURRENT_AFFAIRS_TITLE())) {
            return "Daily";
        }
        return getConfiguration().getCurrentAffairs().getDAILY_IN_CURRENT_AFFAIRS_TITLE();
    }

    public static final String getCurrentAffairsMonthlyTitle() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getMONTHLY_IN_CURRENT_AFFAIRS_TITLE())) {
            return "Monthly";
        }
        return getConfiguration().getCurrentAffairs().getMONTHLY_IN_CURRENT_AFFAIRS_TITLE();
    }

    public static final String getCurrentAffairsPdfTitle() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getPDF_IN_CURRENT_AFFAIRS_TITLE())) {
            return "PDF";
        }
        return getConfiguration().getCurrentAffairs().getPDF_IN_CURRENT_AFFAIRS_TITLE();
    }

    public static final String getCurrentAffairsQuizTitle() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getQUIZ_IN_CURRENT_AFFAIRS_TITLE())) {
            return "Quiz";
        }
        return getConfiguration().getCurrentAffairs().getQUIZ_IN_CURRENT_AFFAIRS_TITLE();
    }

    public static final String getCurrentAffairsVideosTitle() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getVIDEOS_IN_CURRENT_AFFAIRS_TITLE())) {
            return "Videos";
        }
        return getConfiguration().getCurrentAffairs().getVIDEOS_IN_CURRENT_AFFAIRS_TITLE();
    }

    /**
     * Any stored layout name reaches the caller unvalidated. Only the not-updated or flagged-empty
     * case yields "CIRCLE", and a stored variant such as "circle" is not normalized.
     */
    public static final String getCustomTabLayoutType() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getCUSTOM_TAB_LAYOUT_TYPE())) {
            return "CIRCLE";
        }
        return getConfiguration().getBasic().getCUSTOM_TAB_LAYOUT_TYPE();
    }

    public static final int getDailyCurrentAffairsPosition() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getDAILY_CURRENT_AFFAIRS_POSITION())) {
            return Integer.parseInt(getConfiguration().getCurrentAffairs().getDAILY_CURRENT_AFFAIRS_POSITION());
        }
        return -1;
    }

    // Loads the stored configuration once and falls back to the built-in defaults.
    public static ConfigurationModel getConfiguration() {
        // Only the first call, or a call after the field was set back to null, reads storage.
        // Every later call returns the cached object, so anything written to shared preferences
        // afterwards is not seen until the field is cleared.
        if (configuration == null) {
            // Reads through AppUtils.getSharedPreferences with Appx.context, so the first accessor
            // call must come after that context is set. A missing key yields null, the default
            // passed to getString.
            String string = AppUtils.getSharedPreferences(Appx.context).getString("CONFIGURATION_MODEL", null);
            Gson gson = new Gson();
            // This first parse only tells whether anything usable was stored. Gson returns null
            // for a null input, so a missing key goes to the default branch. Text that is not
            // valid JSON makes Gson throw JsonSyntaxException, which is not caught; the field then
            // stays null, so the next call tries again.
            configuration = (ConfigurationModel) gson.fromJson(string, ConfigurationModel.class);
            if (configuration == null) {
                // With nothing stored, the defaults alone become the cached model. No merge is
                // needed because there is no stored key to lay over them.
                configuration = createDefaultConfiguration();
            } else {
                // A key the server left out reads as the built-in default: the kept keys are laid
                // over the default model's.
                com.google.gson.JsonObject merged = gson.toJsonTree(createDefaultConfiguration()).getAsJsonObject();
                // The stored text is parsed a second time, now as a tree, and overlaid onto the
                // defaults. The default model is serialized by a plain Gson, which leaves out
                // fields whose value is null, so only non-null defaults can fill a gap.
                overlay(merged, com.google.gson.JsonParser.parseString(string).getAsJsonObject());
                // Binding the merged tree back to ConfigurationModel drops any stored key that
                // matches no field of the model, since Gson ignores unknown names by default.
                // Example: a stored section object holding just one flag ends up with that flag
                // plus every other default key of the section, rather than nulls.
                configuration = gson.fromJson(merged, ConfigurationModel.class);
            }
        }
        // Returns the same shared object on every call once cached, so anything holding it sees
        // the same model the accessors read.
        return configuration;
    }

    /**
     * Merges `from` into `into` in place, depth first. For each key of `from`, two JSON objects
     * are merged by recursion, so sibling keys of `into` survive. Any other non-null value
     * replaces or adds the entry, and a JSON null is skipped, so the existing value stays. Arrays
     * and primitives are swapped whole, never merged by element. Example: into
     * {"a":{"x":"0","y":"1"},"b":"0"} with from {"a":{"x":"1"},"b":null,"c":"2"} leaves into as
     * {"a":{"x":"1","y":"1"},"b":"0","c":"2"}.
     */
    private static void overlay(com.google.gson.JsonObject into, com.google.gson.JsonObject from) {
        // Iterates over the stored side only, so keys that exist only in the defaults are never
        // visited and keep their default values.
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> entry : from.entrySet()) {
            com.google.gson.JsonElement kept = into.get(entry.getKey());
            // Recursion needs an object on both sides. An object in `from` over a primitive in
            // `into`, or under a key `into` lacks, takes the next branch and is stored whole.
            if (entry.getValue().isJsonObject() && kept != null && kept.isJsonObject()) {
                overlay(kept.getAsJsonObject(), entry.getValue().getAsJsonObject());
            } else if (!entry.getValue().isJsonNull()) {
                into.add(entry.getKey(), entry.getValue());
            }
        }
    }

    // Only "1" and "2" are accepted; any other value falls back to "2".
    public static final String getDefaultChatModeInLive() {
        // Intrinsics.areEqual is a null-safe equality, so a null value fails both comparisons.
        // Examples: stored "1" returns "1"; stored "3", " 2" or "" returns "2", the same as before
        // the update.
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE())
                && (Intrinsics.areEqual(getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE(), "1")
                || Intrinsics.areEqual(getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE(), "2"))) {
            return getConfiguration().getCourse().getDEFAULT_CHAT_MODE_IN_LIVE();
        }
        return "2";
    }

    public static final String getDoubtBuddyUrl() {
        return (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getDOUBT_BUDDY_URL())) ? "" : getConfiguration().getBasic().getDOUBT_BUDDY_URL();
    }

    /**
     * Returns "E-Books" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getEbooksStudyMaterialName() {
        if (!isConfigurationUpdated() || getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_NAME() == null) {
            return "E-Books";
        }
        return getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL_NAME();
    }

    /**
     * Returns "Demo" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getFolderCourseDemoTitle() {
        if (!isConfigurationUpdated() || getConfiguration().getFolderCourse().getFC_DEMO_TITLE() == null) {
            return "Demo";
        }
        return getConfiguration().getFolderCourse().getFC_DEMO_TITLE();
    }

    /**
     * Unlike getFolderCourseDemoTitle above, this title is guarded by AppUtils.isEmpty rather than
     * a null test. A stored value that isEmpty flags therefore falls back to "Groups" instead of
     * being returned.
     */
    public static final String getFolderCourseGroupsTitle() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getFolderCourse().getFC_GROUPS_TITLE())) {
            return "Groups";
        }
        return getConfiguration().getFolderCourse().getFC_GROUPS_TITLE();
    }

    /**
     * Returns "" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getFolderCoursesFilterEightKey() {
        // Because the fallback is "" as well, an unset key and an un-updated configuration both
        // come back as "". The null test only decides which branch produces that value, and a
        // stored "" is returned directly.
        if (!isConfigurationUpdated() || getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_EIGHT_KEY() == null) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_EIGHT_KEY();
    }

    /**
     * Returns "" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getFolderCoursesFilterFiveKey() {
        if (!isConfigurationUpdated() || getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FIVE_KEY() == null) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FIVE_KEY();
    }

    /**
     * One-line form of the usual rule: "" whenever the update flag is off or AppUtils.isEmpty
     * flags the stored key, otherwise the stored key. The folder filter keys and the plain filter
     * keys come from separate FilterKey getters and are read independently.
     */
    public static final String getFolderCoursesFilterFolderEightKey() {
        return (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY())) ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY();
    }

    public static final String getFolderCoursesFilterFolderFiveKey() {
        return (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FIVE_KEY())) ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FIVE_KEY();
    }

    public static final String getFolderCoursesFilterFolderFourKey() {
        return (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FOUR_KEY())) ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_FOUR_KEY();
    }

    public static final String getFolderCoursesFilterFolderOneKey() {
        return (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_ONE_KEY())) ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_ONE_KEY();
    }

    public static final String getFolderCoursesFilterFolderSevenKey() {
        return (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY())) ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY();
    }

    public static final String getFolderCoursesFilterFolderSixKey() {
        return (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SIX_KEY())) ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_SIX_KEY();
    }

    public static final String getFolderCoursesFilterFolderThreeKey() {
        return (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_THREE_KEY())) ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_THREE_KEY();
    }

    public static final String getFolderCoursesFilterFolderTwoKey() {
        return (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_TWO_KEY())) ? "" : getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOLDER_TWO_KEY();
    }

    /**
     * Returns "" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getFolderCoursesFilterFourKey() {
        if (!isConfigurationUpdated() || getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOUR_KEY() == null) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_FOUR_KEY();
    }

    /**
     * Returns "" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getFolderCoursesFilterOneKey() {
        if (!isConfigurationUpdated() || getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_ONE_KEY() == null) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_ONE_KEY();
    }

    /**
     * Returns "" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getFolderCoursesFilterSevenKey() {
        if (!isConfigurationUpdated() || getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_SEVEN_KEY() == null) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_SEVEN_KEY();
    }

    /**
     * Returns "" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getFolderCoursesFilterSixKey() {
        if (!isConfigurationUpdated() || getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_SIX_KEY() == null) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_SIX_KEY();
    }

    /**
     * Returns "" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getFolderCoursesFilterThreeKey() {
        if (!isConfigurationUpdated() || getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_THREE_KEY() == null) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_THREE_KEY();
    }

    /**
     * Returns "" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getFolderCoursesFilterTwoKey() {
        if (!isConfigurationUpdated() || getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_TWO_KEY() == null) {
            return "";
        }
        return getConfiguration().getFilterKey().getFOLDER_COURSES_FILTER_TWO_KEY();
    }

    /**
     * Returns "" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getInfoInHome() {
        if (!isConfigurationUpdated() || getConfiguration().getBasic().getINFO_IN_HOME() == null) {
            return "";
        }
        return getConfiguration().getBasic().getINFO_IN_HOME();
    }

    /**
     * Fallback positions differ per tab: 2 here, 1 for results, -1 for syllabus and 0 for
     * vacancies. A stored value replaces only its own getter's answer. Nothing here checks the
     * four against each other, so two tabs can end up with the same number.
     */
    public static final int getJobAlertAdmitCardPosition() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_POSITION())) {
            return Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_ADMIT_CARD_POSITION());
        }
        return 2;
    }

    public static final int getJobAlertResultPosition() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_POSITION())) {
            return Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_RESULT_POSITION());
        }
        return 1;
    }

    public static final int getJobAlertSyllabusPosition() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_POSITION())) {
            return Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_SYLLABUS_POSITION());
        }
        return -1;
    }

    public static final int getJobAlertVacancyPosition() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_POSITION())) {
            return Integer.parseInt(getConfiguration().getJobAlerts().getJOB_ALERT_VACANCY_POSITION());
        }
        return 0;
    }

    /**
     * Returns "Live" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getLiveTabName() {
        if (!isConfigurationUpdated() || getConfiguration().getCourse().getLIVE_TAB_NAME() == null) {
            return "Live";
        }
        return getConfiguration().getCourse().getLIVE_TAB_NAME();
    }

    public static final String getMainTileFilterKey() {
        return (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getFilterKey().getMAIN_TILE_FILTER_KEY())) ? "" : getConfiguration().getFilterKey().getMAIN_TILE_FILTER_KEY();
    }

    /**
     * The redirection is a name returned as plain text. A stored value is passed on without
     * checking that it names anything, and "BottomMyCourseActivity" is used only before the update
     * or when AppUtils.isEmpty flags it.
     */
    public static final String getMainTileRedirection() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getMAIN_TILE_REDIRECTION())) {
            return "BottomMyCourseActivity";
        }
        return getConfiguration().getBasic().getMAIN_TILE_REDIRECTION();
    }

    public static final String getMainTileTitleInHome() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getMAIN_TILE_TITLE_IN_HOME())) {
            return "My Courses";
        }
        return getConfiguration().getBasic().getMAIN_TILE_TITLE_IN_HOME();
    }

    public static final int getMonthlyCurrentAffairsPosition() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getMONTHLY_CURRENT_AFFAIRS_POSITION())) {
            return Integer.parseInt(getConfiguration().getCurrentAffairs().getMONTHLY_CURRENT_AFFAIRS_POSITION());
        }
        return -1;
    }

    /**
     * Returns "Notes" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getNotesStudyMaterialName() {
        if (!isConfigurationUpdated() || getConfiguration().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL_NAME() == null) {
            return "Notes";
        }
        return getConfiguration().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL_NAME();
    }

    public static final int getPdfCurrentAffairsPosition() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getPDF_CURRENT_AFFAIRS_POSITION())) {
            return Integer.parseInt(getConfiguration().getCurrentAffairs().getPDF_CURRENT_AFFAIRS_POSITION());
        }
        return -1;
    }

    /**
     * Guarded by AppUtils.isEmpty, so a blank title falls back to "Doubts AI". The same text is
     * passed to PaidCourse among the defaults in createDefaultConfiguration.
     */
    public static final String getPaidCourseDoubtBuddyTitle() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getPaidCourse().getPC_DOUBT_BUDDY_TITLE())) {
            return "Doubts AI";
        }
        return getConfiguration().getPaidCourse().getPC_DOUBT_BUDDY_TITLE();
    }

    /**
     * Returns "" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getPaidCoursesFilterFourKey() {
        if (!isConfigurationUpdated() || getConfiguration().getFilterKey().getPAID_COURSES_FILTER_FOUR_KEY() == null) {
            return "";
        }
        return getConfiguration().getFilterKey().getPAID_COURSES_FILTER_FOUR_KEY();
    }

    /**
     * Returns "" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getPaidCoursesFilterOneKey() {
        if (!isConfigurationUpdated() || getConfiguration().getFilterKey().getPAID_COURSES_FILTER_ONE_KEY() == null) {
            return "";
        }
        return getConfiguration().getFilterKey().getPAID_COURSES_FILTER_ONE_KEY();
    }

    /**
     * Returns "" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getPaidCoursesFilterThreeKey() {
        if (!isConfigurationUpdated() || getConfiguration().getFilterKey().getPAID_COURSES_FILTER_THREE_KEY() == null) {
            return "";
        }
        return getConfiguration().getFilterKey().getPAID_COURSES_FILTER_THREE_KEY();
    }

    /**
     * Returns "" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getPaidCoursesFilterTwoKey() {
        if (!isConfigurationUpdated() || getConfiguration().getFilterKey().getPAID_COURSES_FILTER_TWO_KEY() == null) {
            return "";
        }
        return getConfiguration().getFilterKey().getPAID_COURSES_FILTER_TWO_KEY();
    }

    public static final String getPlayerReferralCode() {
        return (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getPLAYER_REFERAL_CODE())) ? "https://player.example/" : getConfiguration().getBasic().getPLAYER_REFERAL_CODE();
    }

    public static final int getQuizCurrentAffairsPosition() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getQUIZ_CURRENT_AFFAIRS_POSITION())) {
            return Integer.parseInt(getConfiguration().getCurrentAffairs().getQUIZ_CURRENT_AFFAIRS_POSITION());
        }
        return -1;
    }

    public static final String getRazorpayCheckoutName() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getRAZORPAY_CHECKOUT_NAME())) {
            return "";
        }
        return getConfiguration().getBasic().getRAZORPAY_CHECKOUT_NAME();
    }

    public static final String getRazorpayKey() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getRAZORPAY_KEY())) {
            return "RAZORPAY_KEY_PLACEHOLDER";
        }
        return getConfiguration().getBasic().getRAZORPAY_KEY();
    }

    /**
     * Parsed like the other number getters: "90" gives 90, while "90s" or "1.5" makes
     * Integer.parseInt throw NumberFormatException. 120 is used before the update or when
     * AppUtils.isEmpty flags the value.
     */
    public static final int getRecordedMaxBufferTime() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getRECORDED_MAX_BUFFER_TIME())) {
            return Integer.parseInt(getConfiguration().getCourse().getRECORDED_MAX_BUFFER_TIME());
        }
        return 120;
    }

    public static final String getSaveWithPasswordApiBaseUrl() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getSAVE_WITH_PASSWORD_API_BASEURL())) {
            return "";
        }
        return getConfiguration().getBasic().getSAVE_WITH_PASSWORD_API_BASEURL();
    }

    public static final String getSecondaryMainTileFilterKey() {
        return (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getFilterKey().getSECONDARY_MAIN_TILE_FILTER_KEY())) ? "" : getConfiguration().getFilterKey().getSECONDARY_MAIN_TILE_FILTER_KEY();
    }

    /**
     * Answers independently of isSecondaryMainTileInHome. A redirection comes back even when that
     * flag is false, so whether it is used is left to the caller.
     */
    public static final String getSecondaryMainTileRedirection() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getSECONDARY_MAIN_TILE_REDIRECTION())) {
            return "BottomMyCourseActivity";
        }
        return getConfiguration().getBasic().getSECONDARY_MAIN_TILE_REDIRECTION();
    }

    public static final String getSecondaryMainTileTitleInHome() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getSECONDARY_MAIN_TILE_TITLE_IN_HOME())) {
            return "Courses";
        }
        return getConfiguration().getBasic().getSECONDARY_MAIN_TILE_TITLE_IN_HOME();
    }

    // A delay with a decimal point is rounded down to whole units.
    public static final int getSliderDelay() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getSLIDER_DELAY())) {
            String sliderDelay = getConfiguration().getBasic().getSLIDER_DELAY();
            // The dot test is a plain substring check, so any dot sends the text down the
            // floating-point path. "7.9" gives 7 and "-1.5" gives -2, because Math.floor rounds
            // toward negative infinity, not toward zero.
            if (StringsKt.contains(sliderDelay, ".", false)) {
                // The int cast saturates: "9999999999.5" floors to a double above the int range
                // and becomes 2147483647. Text such as "7.9.1" makes Double.parseDouble throw
                // NumberFormatException.
                return (int) Math.floor(Double.parseDouble(getConfiguration().getBasic().getSLIDER_DELAY()));
            }
            String sliderDelay2 = getConfiguration().getBasic().getSLIDER_DELAY();
            // Without a dot, the text must be a plain integer. "10" gives 10, while "1e3", "10 "
            // or "9999999999" makes Integer.parseInt throw NumberFormatException, which this
            // method does not catch.
            return Integer.parseInt(sliderDelay2);
        }
        return 10;
    }

    public static final String getSliderRunningText() {
        return (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getSLIDER_RUNNING_TEXT())) ? "" : getConfiguration().getBasic().getSLIDER_RUNNING_TEXT();
    }

    /**
     * Returns "Books" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getStoreStudyMaterialName() {
        if (!isConfigurationUpdated() || getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_NAME() == null) {
            return "Books";
        }
        return getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL_NAME();
    }

    /**
     * Returns "Syllabus" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getStudyMaterialSyllabusName() {
        if (!isConfigurationUpdated() || getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS_NAME() == null) {
            return "Syllabus";
        }
        return getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS_NAME();
    }

    /**
     * The Test section titles here and below fall back to literals that are also passed to Test in
     * createDefaultConfiguration, such as "Test Title", "Test PDF" and "Test Subjective".
     */
    public static final String getTestPdfTitle() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getTest().getTEST_PDF_TITLE())) {
            return "Test PDF";
        }
        return getConfiguration().getTest().getTEST_PDF_TITLE();
    }

    /**
     * The price stays text, so "39" or any stored string such as "49.00" reaches the caller
     * unparsed. The TestPass readers are the only ones here that check their section for null; a
     * missing section yields "39" instead of a NullPointerException.
     */
    public static final String getTestPassPrice() {
        if (isConfigurationUpdated() && getConfiguration().getTestPass() != null && !AppUtils.isEmpty(getConfiguration().getTestPass().getTEST_PASS_PRICE())) {
            return getConfiguration().getTestPass().getTEST_PASS_PRICE();
        }
        return "39";
    }

    public static final String getTestSubjectiveTitle() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getTest().getTEST_SUBJECTIVE_TITLE())) {
            return "Test Subjective";
        }
        return getConfiguration().getTest().getTEST_SUBJECTIVE_TITLE();
    }

    /**
     * Returns "Tests" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getTestTabName() {
        if (!isConfigurationUpdated() || getConfiguration().getCourse().getTEST_TAB_NAME() == null) {
            return "Tests";
        }
        return getConfiguration().getCourse().getTEST_TAB_NAME();
    }

    public static final String getTestTelegramTitle() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getTest().getTEST_TELEGRAM_TITLE())) {
            return "Telegram";
        }
        return getConfiguration().getTest().getTEST_TELEGRAM_TITLE();
    }

    public static final String getTestTitleTitle() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getTest().getTEST_TITLE_TITLE())) {
            return "Test Title";
        }
        return getConfiguration().getTest().getTEST_TITLE_TITLE();
    }

    public static final int getVideosCurrentAffairsPosition() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCurrentAffairs().getVIDEOS_CURRENT_AFFAIRS_POSITION())) {
            return Integer.parseInt(getConfiguration().getCurrentAffairs().getVIDEOS_CURRENT_AFFAIRS_POSITION());
        }
        return -1;
    }

    public static final String getWebChatUrl() {
        return (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getWEB_CHAT_URL())) ? "https://generic-website.example" : getConfiguration().getBasic().getWEB_CHAT_URL();
    }

    /**
     * Returns "Books" before the update, or when the server left the key out; afterwards, the stored
     * value as is, even if empty.
     */
    public static final String getWebStoreStudyMaterialName() {
        if (!isConfigurationUpdated() || getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_NAME() == null) {
            return "Books";
        }
        return getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL_NAME();
    }

    public static final String getWebsiteDomainUrl() {
        return (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getWEBSITE_DOMAIN_URL())) ? "" : getConfiguration().getBasic().getWEBSITE_DOMAIN_URL();
    }

    /**
     * The advance predictor's page; falls back to the website link when not updated or empty.
     */
    public static final String getAdvancePredictorUrl() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getADVANCE_PREDICTOR_URL())) {
            return getWebsiteLink();
        }
        return getConfiguration().getBasic().getADVANCE_PREDICTOR_URL();
    }

    /**
     * Also serves as the fallback of getAdvancePredictorUrl, so any change to this rule changes
     * that getter's answer as well.
     */
    public static final String getWebsiteLink() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getWEBSITE_LINK())) {
            return "https://website.example";
        }
        return getConfiguration().getBasic().getWEBSITE_LINK();
    }

    /**
     * Defaults to true before the update and when AppUtils.isEmpty flags the stored value.
     * Otherwise only "1" keeps it on; "0", "true" or "yes" turn it off.
     */
    public static final boolean isAadhaarCheckOnViewCourse() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getAADHAAR_CHECK_ON_VIEW_COURSE())) {
            return true;
        }
        String aadhaar_check_on_view_course = getConfiguration().getBasic().getAADHAAR_CHECK_ON_VIEW_COURSE();
        return "1".equals(aadhaar_check_on_view_course);
    }

    /**
     * No emptiness guard here. After the update, a null or blank value is not "1" and gives false,
     * which is also the not-updated answer, so a guard would not change the result.
     */
    public static final boolean isAadhaarEnabled() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String enable_aadhar = getConfiguration().getCourse().getENABLE_AADHAR();
        return "1".equals(enable_aadhar);
    }

    // The value is read but the result is not used.
    public static final void checkContactUpload() {
        if (!isConfigurationUpdated()) {
            return;
        }
        AppUtils.isEmpty(getConfiguration().getBasic().getENABLE_CONTACT_UPLOAD());
    }

    // The flag is compared but the result is not used.
    public static final void checkShowViewDetails() {
        if (!isConfigurationUpdated()) {
            return;
        }
        String show_view_details = getConfiguration().getCourse().getSHOW_VIEW_DETAILS();
        "1".equals(show_view_details);
    }

    /**
     * Reads the Authentication section. As with the other unguarded flags that fall back to false,
     * a blank or null value and a not-updated configuration both give false.
     */
    public static final boolean isAdvancePasswordValidation() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String advance_password_validation = getConfiguration().getAuthentication().getADVANCE_PASSWORD_VALIDATION();
        return "1".equals(advance_password_validation);
    }

    /**
     * Returns true before the update, but after it a missing or blank value reads as false,
     * because only the update flag is guarded and "1".equals(null) is false. Example: updated with
     * "" gives false; not updated gives true.
     */
    public static final boolean isAlphabeticTestOptions() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        String aplhabetic_test_options = getConfiguration().getTest().getAPLHABETIC_TEST_OPTIONS();
        return "1".equals(aplhabetic_test_options);
    }

    public static final boolean isAppCategoryInHome() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String app_category_in_home = getConfiguration().getBasic().getAPP_CATEGORY_IN_HOME();
        return "1".equals(app_category_in_home);
    }

    public static final boolean isAppDetailsInResult() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String app_details_in_result = getConfiguration().getTest().getAPP_DETAILS_IN_RESULT();
        return "1".equals(app_details_in_result);
    }

    /**
     * Same shape as isAlphabeticTestOptions: true until the update, then true only for a stored
     * "1".
     */
    public static final boolean isAppLogoForSharing() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        String app_logo_for_sharing = getConfiguration().getBasic().getAPP_LOGO_FOR_SHARING();
        return "1".equals(app_logo_for_sharing);
    }

    public static final boolean isBlogSelectionDisabled() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getDISABLE_SELECTION_IN_BLOG())) {
            String disable_selection_in_blog = getConfiguration().getBasic().getDISABLE_SELECTION_IN_BLOG();
            return "1".equals(disable_selection_in_blog);
        }
        return false;
    }

    public static final boolean isBooksDynamicLinkSharing() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String books_dynamic_link_sharing = getConfiguration().getSocial().getBOOKS_DYNAMIC_LINK_SHARING();
        return "1".equals(books_dynamic_link_sharing);
    }

    public static final boolean isBuyButtonDisabled() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getDISABLE_BUY_BUTTON())) {
            String disable_buy_button = getConfiguration().getBasic().getDISABLE_BUY_BUTTON();
            return "1".equals(disable_buy_button);
        }
        return false;
    }

    public static final boolean isCardTypeSlider() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String card_type_slider = getConfiguration().getBasic().getCARD_TYPE_SLIDER();
        return "1".equals(card_type_slider);
    }

    public static final boolean isCategorizedFolderUi() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getCATEGORIZED_FOLDER_UI())) {
            String categorized_folder_ui = getConfiguration().getCourse().getCATEGORIZED_FOLDER_UI();
            return "1".equals(categorized_folder_ui);
        }
        return false;
    }

    /**
     * Returns true only for a stored "1". The client id comes separately from getChromeClientId,
     * which is not consulted here.
     */
    public static final boolean isChromeGoogleLogin() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getCHROME_GOOGLE_LOGIN())) {
            String chrome_google_login = getConfiguration().getBasic().getCHROME_GOOGLE_LOGIN();
            return "1".equals(chrome_google_login);
        }
        return false;
    }

    public static final boolean isCombinedInResult() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String combined_in_result = getConfiguration().getTest().getCOMBINED_IN_RESULT();
        return "1".equals(combined_in_result);
    }

    public static final boolean isCompulsoryReportInfo() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getCOMPULSORY_REPORT_INFO())) {
            String compulsory_report_info = getConfiguration().getTest().getCOMPULSORY_REPORT_INFO();
            return "1".equals(compulsory_report_info);
        }
        return false;
    }

    /**
     * Gate for the accessors. Calling it loads the model through getConfiguration when needed, so
     * the first accessor call of any kind triggers the shared-preferences read. Only the exact
     * string "1" counts; "true", " 1" or null leave every gated accessor on its fallback.
     */
    public static boolean isConfigurationUpdated() {
        return "1".equals(getConfiguration().getConfigurationUpdated());
    }

    public static final boolean isContentSearchInFolderCourses() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getCONTENT_SEARCH_IN_FOLDER_COURSES())) {
            String content_search_in_folder_courses = getConfiguration().getCourse().getCONTENT_SEARCH_IN_FOLDER_COURSES();
            return "1".equals(content_search_in_folder_courses);
        }
        return false;
    }

    public static final boolean isCourseChatEnquiryEnabled() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getENABLE_COURSE_CHAT_ENQUIRY())) {
            String enable_course_chat_enquiry = getConfiguration().getBasic().getENABLE_COURSE_CHAT_ENQUIRY();
            return "1".equals(enable_course_chat_enquiry);
        }
        return false;
    }

    public static final boolean isCourseDynamicLinkSharing() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String course_dynamic_link_sharing = getConfiguration().getSocial().getCOURSE_DYNAMIC_LINK_SHARING();
        return "1".equals(course_dynamic_link_sharing);
    }

    /**
     * Here a blank value keeps the true fallback, because AppUtils.isEmpty is checked along with
     * the update flag. Contrast isAlphabeticTestOptions, where a blank value after the update
     * gives false.
     */
    public static final boolean isCourseValidityEnabled() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getCourse().getENABLE_COURSE_VALIDITY())) {
            return true;
        }
        String enable_course_validity = getConfiguration().getCourse().getENABLE_COURSE_VALIDITY();
        return "1".equals(enable_course_validity);
    }

    /**
     * Another on-by-default flag: only a stored value that AppUtils.isEmpty does not flag and that
     * differs from "1" turns it off.
     */
    public static final boolean isCustomFontInTestSeries() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getTest().getCUSTOM_FONT_IN_TEST_SERIES())) {
            return true;
        }
        String custom_font_in_test_series = getConfiguration().getTest().getCUSTOM_FONT_IN_TEST_SERIES();
        return "1".equals(custom_font_in_test_series);
    }

    public static final boolean isCustomTabLayoutEnabled() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getENABLE_CUSTOM_TAB_LAYOUT())) {
            String enable_custom_tab_layout = getConfiguration().getBasic().getENABLE_CUSTOM_TAB_LAYOUT();
            return "1".equals(enable_custom_tab_layout);
        }
        return false;
    }

    public static final boolean isDirectTestSubmitOnAppSwitch() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getDIRECT_TEST_SUBMIT_ON_APP_SWITCH())) {
            String direct_test_submit_on_app_switch = getConfiguration().getTest().getDIRECT_TEST_SUBMIT_ON_APP_SWITCH();
            return "1".equals(direct_test_submit_on_app_switch);
        }
        return false;
    }

    public static final boolean isDisplayCorrectPercentageInSolution() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getDISPLAY_CORRECT_PERCENTAGE_IN_SOLUTION())) {
            String display_correct_percentage_in_solution = getConfiguration().getTest().getDISPLAY_CORRECT_PERCENTAGE_IN_SOLUTION();
            return "1".equals(display_correct_percentage_in_solution);
        }
        return false;
    }

    public static final boolean isDisplayLanguageInCourseList() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getDISPLAY_LANGUAGE_IN_COURSE_LIST())) {
            String display_language_in_course_list = getConfiguration().getCourse().getDISPLAY_LANGUAGE_IN_COURSE_LIST();
            return "1".equals(display_language_in_course_list);
        }
        return false;
    }

    public static final boolean isDisplayPostPurchaseDialog() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getDISPLAY_POST_PURCHASE_DIALOG())) {
            String display_post_purchase_dialog = getConfiguration().getBasic().getDISPLAY_POST_PURCHASE_DIALOG();
            return "1".equals(display_post_purchase_dialog);
        }
        return false;
    }

    public static final boolean isDisplayPrePurchaseDialog() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getDISPLAY_PRE_PURCHASE_DIALOG())) {
            String display_pre_purchase_dialog = getConfiguration().getBasic().getDISPLAY_PRE_PURCHASE_DIALOG();
            return "1".equals(display_pre_purchase_dialog);
        }
        return false;
    }

    public static final boolean isDisplayQuesSelectionInSolution() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getDISPLAY_QUES_SELECTION_IN_SOLUTION())) {
            String display_ques_selection_in_solution = getConfiguration().getTest().getDISPLAY_QUES_SELECTION_IN_SOLUTION();
            return "1".equals(display_ques_selection_in_solution);
        }
        return false;
    }

    public static final boolean isDisplayTimeConsumedInSolution() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getDISPLAY_TIME_CONSUMED_IN_SOLUTION())) {
            String display_time_consumed_in_solution = getConfiguration().getTest().getDISPLAY_TIME_CONSUMED_IN_SOLUTION();
            return "1".equals(display_time_consumed_in_solution);
        }
        return false;
    }

    public static final boolean isDisplayValidityInFolderCourse() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getDISPLAY_VALIDITY_IN_FOLDER_COURSE())) {
            String display_validity_in_folder_course = getConfiguration().getBasic().getDISPLAY_VALIDITY_IN_FOLDER_COURSE();
            return "1".equals(display_validity_in_folder_course);
        }
        return false;
    }

    public static final boolean isDisqualificationCheckInUi6() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getCHECK_DISQUALIFICATION_IN_UI6())) {
            String check_disqualification_in_ui6 = getConfiguration().getTest().getCHECK_DISQUALIFICATION_IN_UI6();
            return "1".equals(check_disqualification_in_ui6);
        }
        return false;
    }

    public static final boolean isDistrictFieldInOtpSignup() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String district_field_in_otp_signup = getConfiguration().getAuthentication().getDISTRICT_FIELD_IN_OTP_SIGNUP();
        return "1".equals(district_field_in_otp_signup);
    }

    public static final boolean isDoubtBuddyInFolderCourse() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getDOUBT_BUDDY_IN_FOLDER_COURSE())) {
            String doubt_buddy_in_folder_course = getConfiguration().getCourse().getDOUBT_BUDDY_IN_FOLDER_COURSE();
            return "1".equals(doubt_buddy_in_folder_course);
        }
        return false;
    }

    public static final boolean isDynamicCoursesFilterFix() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getDYNAMIC_COURSES_FILTER_FIX())) {
            String dynamic_courses_filter_fix = getConfiguration().getCourse().getDYNAMIC_COURSES_FILTER_FIX();
            return "1".equals(dynamic_courses_filter_fix);
        }
        return false;
    }

    public static final boolean isEbooksDynamicLinkSharing() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String ebooks_dynamic_link_sharing = getConfiguration().getSocial().getEBOOKS_DYNAMIC_LINK_SHARING();
        return "1".equals(ebooks_dynamic_link_sharing);
    }

    /**
     * True before the update. Afterwards the stored value alone decides, so a blank or null value
     * gives false.
     */
    public static final boolean isEbooksInStudyMaterial() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        String ebooks_in_study_material = getConfiguration().getStudyMaterial().getEBOOKS_IN_STUDY_MATERIAL();
        return "1".equals(ebooks_in_study_material);
    }

    /**
     * On by default: true before the update and when AppUtils.isEmpty flags the stored value.
     * Turning it off needs a non-empty stored value other than "1", such as "0".
     */
    public static final boolean isEmulatorSecurity() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getEMULATOR_SECURITY())) {
            String emulator_security = getConfiguration().getBasic().getEMULATOR_SECURITY();
            return "1".equals(emulator_security);
        }
        return true;
    }

    public static final boolean isExampurStylePaidCourse() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        String paid_course_style = getConfiguration().getCourse().getEXAMPUR_STYLE_PAID_COURSE();
        return "1".equals(paid_course_style);
    }

    public static final boolean isExpiryDateEnabled() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        String expiry_date_enabled = getConfiguration().getCourse().getEXPIRY_DATE_ENABLED();
        return "1".equals(expiry_date_enabled);
    }

    public static final boolean isExtraFieldsInBookOrder() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String extra_fields_in_book_order = getConfiguration().getStudyMaterial().getEXTRA_FIELDS_IN_BOOK_ORDER();
        return "1".equals(extra_fields_in_book_order);
    }

    public static final boolean isFeaturedFolderCoursesInHome() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String featured_folder_courses_in_home = getConfiguration().getBasic().getFEATURED_FOLDER_COURSES_IN_HOME();
        return "1".equals(featured_folder_courses_in_home);
    }

    public static final boolean isFeaturedNormalCoursesInHome() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String featured_normal_courses_in_home = getConfiguration().getBasic().getFEATURED_NORMAL_COURSES_IN_HOME();
        return "1".equals(featured_normal_courses_in_home);
    }

    public static final boolean isFeedsSharingEnabled() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getENABLE_FEEDS_SHARING())) {
            String enable_feeds_sharing = getConfiguration().getBasic().getENABLE_FEEDS_SHARING();
            return "1".equals(enable_feeds_sharing);
        }
        return false;
    }

    /**
     * This is the only one of the four folder-filter flags that tests AppUtils.isEmpty first. With
     * a false fallback and the "1".equals test, an empty value gives false either way, so its
     * answer matches the unguarded form of the other three.
     */
    public static final boolean isFolderFilterFourInHome() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getFOLDER_FILTER_FOUR_IN_HOME())) {
            String folder_filter_four_in_home = getConfiguration().getBasic().getFOLDER_FILTER_FOUR_IN_HOME();
            return "1".equals(folder_filter_four_in_home);
        }
        return false;
    }

    public static final boolean isFolderFilterOneInHome() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String folder_filter_one_in_home = getConfiguration().getBasic().getFOLDER_FILTER_ONE_IN_HOME();
        return "1".equals(folder_filter_one_in_home);
    }

    public static final boolean isFolderFilterThreeInHome() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String folder_filter_three_in_home = getConfiguration().getBasic().getFOLDER_FILTER_THREE_IN_HOME();
        return "1".equals(folder_filter_three_in_home);
    }

    public static final boolean isFolderFilterTwoInHome() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String folder_filter_two_in_home = getConfiguration().getBasic().getFOLDER_FILTER_TWO_IN_HOME();
        return "1".equals(folder_filter_two_in_home);
    }

    public static final boolean isGridUiInFolderCourses() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getGRID_UI_IN_FOLDER_COURSES())) {
            String grid_ui_in_folder_courses = getConfiguration().getCourse().getGRID_UI_IN_FOLDER_COURSES();
            return "1".equals(grid_ui_in_folder_courses);
        }
        return false;
    }

    public static final boolean isHelplineInHome() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String helpline_in_home = getConfiguration().getBasic().getHELPLINE_IN_HOME();
        return "1".equals(helpline_in_home);
    }

    public static final boolean isHideOtpInfoSpinnerHeader() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getHIDE_OTP_INFO_SPINNER_HEADER())) {
            String hide_otp_info_spinner_header = getConfiguration().getBasic().getHIDE_OTP_INFO_SPINNER_HEADER();
            return "1".equals(hide_otp_info_spinner_header);
        }
        return false;
    }

    public static final boolean isHidePreviousLive() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String hide_previous_live = getConfiguration().getCourse().getHIDE_PREVIOUS_LIVE();
        return "1".equals(hide_previous_live);
    }

    public static final boolean isHideProgressDialog() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getHIDE_PROGRESS_DIALOG())) {
            String hide_progress_dialog = getConfiguration().getBasic().getHIDE_PROGRESS_DIALOG();
            return "1".equals(hide_progress_dialog);
        }
        return false;
    }

    public static final boolean isHideReportInLive() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String hide_report_in_live = getConfiguration().getCourse().getHIDE_REPORT_IN_LIVE();
        return "1".equals(hide_report_in_live);
    }

    public static final boolean isHideSlider() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String hide_slider = getConfiguration().getBasic().getHIDE_SLIDER();
        return "1".equals(hide_slider);
    }

    public static final boolean isHideTestButtonsOnLock() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String hide_test_buttons_on_lock = getConfiguration().getTest().getHIDE_TEST_BUTTONS_ON_LOCK();
        return "1".equals(hide_test_buttons_on_lock);
    }

    public static final boolean isHideTestPassBanner() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getHIDE_TEST_PASS_BANNER())) {
            String hide_test_pass_banner = getConfiguration().getBasic().getHIDE_TEST_PASS_BANNER();
            return "1".equals(hide_test_pass_banner);
        }
        return false;
    }

    /**
     * Reads as true unless a non-empty value other than "1" is stored. A value that
     * AppUtils.isEmpty flags keeps the true fallback, as does a configuration that is not updated.
     */
    public static final boolean isHideTestSeriesNameHeading() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getHIDE_TEST_SERIES_NAME_HEADING())) {
            return true;
        }
        String hide_test_series_name_heading = getConfiguration().getBasic().getHIDE_TEST_SERIES_NAME_HEADING();
        return "1".equals(hide_test_series_name_heading);
    }

    public static final boolean isHorizontalFeaturedFolderCoursesOldUi() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getHORIZONTAL_FEATURED_FOLDER_COURSES_OLD_UI())) {
            String horizontal_featured_folder_courses_old_ui = getConfiguration().getCourse().getHORIZONTAL_FEATURED_FOLDER_COURSES_OLD_UI();
            return "1".equals(horizontal_featured_folder_courses_old_ui);
        }
        return false;
    }

    public static final boolean isHorizontalFolderFilterOneUi() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getHORIZONTAL_FOLDER_FILTER_ONE_UI())) {
            String horizontal_folder_filter_one_ui = getConfiguration().getCourse().getHORIZONTAL_FOLDER_FILTER_ONE_UI();
            return "1".equals(horizontal_folder_filter_one_ui);
        }
        return true;
    }

    public static final boolean isAlternateTypeUi() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getHRANKAR_TYPE_UI())) {
            String type_ui = getConfiguration().getBasic().getHRANKAR_TYPE_UI();
            return "1".equals(type_ui);
        }
        return false;
    }

    public static final boolean isInfo1AsWelcomeTitle() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getINFO1_AS_WELCOME_TITLE())) {
            String info1_as_welcome_title = getConfiguration().getBasic().getINFO1_AS_WELCOME_TITLE();
            return "1".equals(info1_as_welcome_title);
        }
        return false;
    }

    public static final boolean isItemLikeEnabled() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getENABLE_ITEM_LIKE())) {
            String enable_item_like = getConfiguration().getBasic().getENABLE_ITEM_LIKE();
            return "1".equals(enable_item_like);
        }
        return false;
    }

    public static final boolean isLatentUiChanges() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getLATENT_UI_CHANGES())) {
            String latent_ui_changes = getConfiguration().getBasic().getLATENT_UI_CHANGES();
            return "1".equals(latent_ui_changes);
        }
        return false;
    }

    /**
     * On by default: a stored "0" turns it off. A value that AppUtils.isEmpty flags, or a
     * not-updated configuration, leaves it on.
     */
    public static final boolean isLinksInLiveChatEnabled() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getENABLE_LINKS_IN_LIVE_CHAT_MESSAGE())) {
            String enable_links_in_live_chat_message = getConfiguration().getBasic().getENABLE_LINKS_IN_LIVE_CHAT_MESSAGE();
            return "1".equals(enable_links_in_live_chat_message);
        }
        return true;
    }

    public static final boolean isLivechatFallbackDisabled() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getDISABLE_LIVECHAT_FALLBACK())) {
            String disable_livechat_fallback = getConfiguration().getBasic().getDISABLE_LIVECHAT_FALLBACK();
            return "1".equals(disable_livechat_fallback);
        }
        return false;
    }

    /**
     * Independent of the main-tile getters: getMainTileTitleInHome and getMainTileRedirection
     * still return values when this flag is false.
     */
    public static final boolean isMainTileInHome() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String main_tile_in_home = getConfiguration().getBasic().getMAIN_TILE_IN_HOME();
        return "1".equals(main_tile_in_home);
    }

    /**
     * True before the update. Once updated, only a stored "1" keeps it on, so a missing value
     * turns it off rather than keeping the earlier true.
     */
    public static final boolean isMathsViewEnabled() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        String maths_view_enabled = getConfiguration().getTest().getMATHS_VIEW_ENABLED();
        return "1".equals(maths_view_enabled);
    }

    public static final boolean isMinuteTimerInGateUiEnabled() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getENABLE_MINUTE_TIMER_IN_GATE_UI())) {
            String enable_minute_timer_in_gate_ui = getConfiguration().getTest().getENABLE_MINUTE_TIMER_IN_GATE_UI();
            return "1".equals(enable_minute_timer_in_gate_ui);
        }
        return false;
    }

    public static final boolean isMultiAttemptsTestResultEnabled() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getENABLE_MULTI_ATTEMPTS_TEST_RESULT())) {
            String enable_multi_attempts_test_result = getConfiguration().getTest().getENABLE_MULTI_ATTEMPTS_TEST_RESULT();
            return "1".equals(enable_multi_attempts_test_result);
        }
        return false;
    }

    public static final boolean isNewTestTitleUi() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getTest().getNEW_TEST_TITLE_UI())) {
            return true;
        }
        String new_test_title_ui = getConfiguration().getTest().getNEW_TEST_TITLE_UI();
        return "1".equals(new_test_title_ui);
    }

    public static final boolean isNewUiInFolderCourses() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        String new_ui_in_folder_courses = getConfiguration().getBasic().getNEW_UI_IN_FOLDER_COURSES();
        return "1".equals(new_ui_in_folder_courses);
    }

    public static final boolean isNewUiTopScorerEnabled() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getENABLE_NEW_UI_TOP_SCORER())) {
            String enable_new_ui_top_scorer = getConfiguration().getTest().getENABLE_NEW_UI_TOP_SCORER();
            return "1".equals(enable_new_ui_top_scorer);
        }
        return false;
    }

    public static boolean isNonPaidContentSubscription() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getSocial().getNON_PAID_CONTENT_SUBSCRIPTION())) {
            String non_paid_content_subscription = getConfiguration().getSocial().getNON_PAID_CONTENT_SUBSCRIPTION();
            return "1".equals(non_paid_content_subscription);
        }
        return false;
    }

    public static final boolean isNotesInStudyMaterial() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        String notes_in_study_material = getConfiguration().getStudyMaterial().getNOTES_IN_STUDY_MATERIAL();
        return "1".equals(notes_in_study_material);
    }

    /**
     * This flag, isOpenCounsellingFromMainTile and isOpenShortsFromMainTile are read separately,
     * so more than one can be true at once. Nothing here picks between them.
     */
    public static final boolean isOpenBlogsFromMainTile() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getOPEN_BLOGS_FROM_MAIN_TILE())) {
            String open_blogs_from_main_tile = getConfiguration().getBasic().getOPEN_BLOGS_FROM_MAIN_TILE();
            return "1".equals(open_blogs_from_main_tile);
        }
        return false;
    }

    public static final boolean isOpenCounsellingFromMainTile() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getOPEN_COUNSELLING_FROM_MAIN_TILE())) {
            String open_counselling_from_main_tile = getConfiguration().getBasic().getOPEN_COUNSELLING_FROM_MAIN_TILE();
            return "1".equals(open_counselling_from_main_tile);
        }
        return false;
    }

    public static final boolean isOpenEmbedsFromSecondaryTile() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getOPEN_EMBEDS_FROM_SECONDARY_TILE())) {
            String open_embeds_from_secondary_tile = getConfiguration().getBasic().getOPEN_EMBEDS_FROM_SECONDARY_TILE();
            return "1".equals(open_embeds_from_secondary_tile);
        }
        return false;
    }

    public static final boolean isOpenExternalLinkFromSlider() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getOPEN_EXTERNAL_LINK_FROM_SLIDER())) {
            String open_external_link_from_slider = getConfiguration().getBasic().getOPEN_EXTERNAL_LINK_FROM_SLIDER();
            return "1".equals(open_external_link_from_slider);
        }
        return false;
    }

    public static final boolean isOpenLiveClassLinkExternal() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getOPEN_LIVE_CLASS_LINK_EXTERNAL())) {
            String open_live_class_link_external = getConfiguration().getBasic().getOPEN_LIVE_CLASS_LINK_EXTERNAL();
            return "1".equals(open_live_class_link_external);
        }
        return false;
    }

    public static final boolean isOpenNotificationWebUrlExternal() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getOPEN_NOTIFICATION_WEB_TYPE_URL_EXTERNAL())) {
            String open_notification_web_type_url_external = getConfiguration().getBasic().getOPEN_NOTIFICATION_WEB_TYPE_URL_EXTERNAL();
            return "1".equals(open_notification_web_type_url_external);
        }
        return false;
    }

    public static final boolean isOpenPdfBelowVideo() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getOPEN_PDF_BELOW_VIDEO())) {
            String open_pdf_below_video = getConfiguration().getCourse().getOPEN_PDF_BELOW_VIDEO();
            return "1".equals(open_pdf_below_video);
        }
        return false;
    }

    public static final boolean isOpenShortsFromMainTile() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getOPEN_SHORTS_FROM_MAIN_TILE())) {
            String open_shorts_from_main_tile = getConfiguration().getBasic().getOPEN_SHORTS_FROM_MAIN_TILE();
            return "1".equals(open_shorts_from_main_tile);
        }
        return false;
    }

    public static final boolean isOpenTileUrlInExternal() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getOPEN_TILE_URL_IN_EXTERNAL())) {
            String open_tile_url_in_external = getConfiguration().getBasic().getOPEN_TILE_URL_IN_EXTERNAL();
            return "1".equals(open_tile_url_in_external);
        }
        return false;
    }

    public static final boolean isPaginationInCourseList() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getPAGINATION_IN_COURSE_LIST())) {
            String pagination_in_course_list = getConfiguration().getCourse().getPAGINATION_IN_COURSE_LIST();
            return "1".equals(pagination_in_course_list);
        }
        return true;
    }

    public static final boolean isPdfExportDownloadDisabled() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getDISABLE_PDF_EXPORT_DOWNLOAD())) {
            String disable_pdf_export_download = getConfiguration().getBasic().getDISABLE_PDF_EXPORT_DOWNLOAD();
            return "1".equals(disable_pdf_export_download);
        }
        return false;
    }

    public static final boolean isPdfInStudyMaterial() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String pdf_in_study_material = getConfiguration().getStudyMaterial().getPDF_IN_STUDY_MATERIAL();
        return "1".equals(pdf_in_study_material);
    }

    public static final boolean isPlayFromPreviousPosition() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String play_from_previous_position = getConfiguration().getCourse().getPLAY_FROM_PREVIOUS_POSITION();
        return "1".equals(play_from_previous_position);
    }

    public static final boolean isPlayInWakelock() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        String play_in_wakelock = getConfiguration().getCourse().getPLAY_IN_WAKELOCK();
        return "1".equals(play_in_wakelock);
    }

    public static final boolean isPlayProcessingVideos() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String play_processing_videos = getConfiguration().getCourse().getPLAY_PROCESSING_VIDEOS();
        return "1".equals(play_processing_videos);
    }

    public static final boolean isPlayerZoomInZoomOut() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getPLAYER_ZOOM_IN_ZOOM_OUT())) {
            String player_zoom_in_zoom_out = getConfiguration().getBasic().getPLAYER_ZOOM_IN_ZOOM_OUT();
            return "1".equals(player_zoom_in_zoom_out);
        }
        return false;
    }

    public static final boolean isPremiumApp() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getPREMIUM_APP())) {
            String premium_app = getConfiguration().getBasic().getPREMIUM_APP();
            return "1".equals(premium_app);
        }
        return false;
    }

    public static final boolean isPoweredByLabelShown() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String powered_by = getConfiguration().getBasic().getPOWERED_BY_APPX();
        return "1".equals(powered_by);
    }

    /**
     * Hidden by default: true before the update and for a value that AppUtils.isEmpty flags. Any
     * other non-empty value than "1" makes it false.
     */
    public static final boolean isQrPaymentHidden() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getHIDE_QR_PAYMENT())) {
            String hide_qr_payment = getConfiguration().getBasic().getHIDE_QR_PAYMENT();
            return "1".equals(hide_qr_payment);
        }
        return true;
    }

    public static final boolean isQuizInVerticalForm() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getQUIZ_IN_VERTICAL_FORM())) {
            String quiz_in_vertical_form = getConfiguration().getTest().getQUIZ_IN_VERTICAL_FORM();
            return "1".equals(quiz_in_vertical_form);
        }
        return false;
    }

    public static final boolean isRateTeacher() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String rate_teacher = getConfiguration().getBasic().getRATE_TEACHER();
        return "1".equals(rate_teacher);
    }

    public static final boolean isRecaptchaOnVideoEnabled() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getENABLE_RECAPTCHA_ON_VIDEO())) {
            String enable_recaptcha_on_video = getConfiguration().getBasic().getENABLE_RECAPTCHA_ON_VIDEO();
            return "1".equals(enable_recaptcha_on_video);
        }
        return false;
    }

    public static final boolean isRedirectToVideoCourseDetail() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String redirect_to_video_course_detail = getConfiguration().getCourse().getREDIRECT_TO_VIDEO_COURSE_DETAIL();
        return "1".equals(redirect_to_video_course_detail);
    }

    public static final boolean isRefreshComments() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getREFRESH_COMMENTS())) {
            String refresh_comments = getConfiguration().getBasic().getREFRESH_COMMENTS();
            return "1".equals(refresh_comments);
        }
        return false;
    }

    public static final boolean isSearchInFolderCourses() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String search_in_folder_courses = getConfiguration().getCourse().getSEARCH_IN_FOLDER_COURSES();
        return "1".equals(search_in_folder_courses);
    }

    public static final boolean isSearchInTestListEnabled() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getENABLE_SEARCH_IN_TEST_LIST())) {
            String enable_search_in_test_list = getConfiguration().getTest().getENABLE_SEARCH_IN_TEST_LIST();
            return "1".equals(enable_search_in_test_list);
        }
        return false;
    }

    public static final boolean isSecondaryMainTileInHome() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String secondary_main_tile_in_home = getConfiguration().getBasic().getSECONDARY_MAIN_TILE_IN_HOME();
        return "1".equals(secondary_main_tile_in_home);
    }

    public static final boolean isSetPortraitOnLandscape() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getSET_PORTRAIT_ON_LANDSCAPE())) {
            String set_portrait_on_landscape = getConfiguration().getBasic().getSET_PORTRAIT_ON_LANDSCAPE();
            return "1".equals(set_portrait_on_landscape);
        }
        return false;
    }

    public static final boolean isShowBuyInFolderFilterCourses() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getSHOW_BUY_IN_FOLDER_FILTER_COURSES())) {
            String show_buy_in_folder_filter_courses = getConfiguration().getBasic().getSHOW_BUY_IN_FOLDER_FILTER_COURSES();
            return "1".equals(show_buy_in_folder_filter_courses);
        }
        return false;
    }

    public static final boolean isShowChatInRecordedVideos() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String show_chat_in_recorded_videos = getConfiguration().getCourse().getSHOW_CHAT_IN_RECORDED_VIDEOS();
        return "1".equals(show_chat_in_recorded_videos);
    }

    public static boolean isShowContentWatchButton() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getSHOW_CONTENT_WATCH_BUTTON())) {
            String show_content_watch_button = getConfiguration().getCourse().getSHOW_CONTENT_WATCH_BUTTON();
            return "1".equals(show_content_watch_button);
        }
        return true;
    }

    public static final boolean isShowCourseFaq() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getSHOW_COURSE_FAQ())) {
            String show_course_faq = getConfiguration().getCourse().getSHOW_COURSE_FAQ();
            return "1".equals(show_course_faq);
        }
        return false;
    }

    public static final boolean isShowCourseInstructor() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getSHOW_COURSE_INSTRUCTOR())) {
            String show_course_instructor = getConfiguration().getCourse().getSHOW_COURSE_INSTRUCTOR();
            return "1".equals(show_course_instructor);
        }
        return false;
    }

    public static final boolean isShowDateTimeInPaidCourseRecord() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        String show_date_time_in_paid_course_record_adapter = getConfiguration().getCourse().getSHOW_DATE_TIME_IN_PAID_COURSE_RECORD_ADAPTER();
        return "1".equals(show_date_time_in_paid_course_record_adapter);
    }

    public static final boolean isShowDialogOnPause() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getSHOW_DIALOG_ON_PAUSE())) {
            String show_dialog_on_pause = getConfiguration().getTest().getSHOW_DIALOG_ON_PAUSE();
            return "1".equals(show_dialog_on_pause);
        }
        return true;
    }

    public static final boolean isShowDefaultChatOnLiveClass() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getSHOW_DEFAULT_CHAT_ON_LIVECLASS())) {
            String show_default_chat_on_liveclass = getConfiguration().getBasic().getSHOW_DEFAULT_CHAT_ON_LIVECLASS();
            return "1".equals(show_default_chat_on_liveclass);
        }
        return false;
    }

    public static final boolean isShowEmbedsInHome() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getSHOW_EMBEDS_IN_HOME())) {
            String show_embeds_in_home = getConfiguration().getBasic().getSHOW_EMBEDS_IN_HOME();
            return "1".equals(show_embeds_in_home);
        }
        return false;
    }

    public static final boolean isShowExpiryInStudyMaterial() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getStudyMaterial().getSHOW_EXPIRY_IN_STUDY_MATERIAL())) {
            String show_expiry_in_study_material = getConfiguration().getStudyMaterial().getSHOW_EXPIRY_IN_STUDY_MATERIAL();
            return "1".equals(show_expiry_in_study_material);
        }
        return false;
    }

    public static final boolean isShowExpiryInTestSeries() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getSHOW_EXPIRY_IN_TEST_SERIES())) {
            String show_expiry_in_test_series = getConfiguration().getTest().getSHOW_EXPIRY_IN_TEST_SERIES();
            return "1".equals(show_expiry_in_test_series);
        }
        return false;
    }

    public static final boolean isShowFolderDetailTabOnSlider() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String show_folder_detail_tab_on_slider = getConfiguration().getBasic().getSHOW_FOLDER_DETAIL_TAB_ON_SLIDER();
        return "1".equals(show_folder_detail_tab_on_slider);
    }

    public static final boolean isShowPaymentForm() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String show_payment_form = getConfiguration().getBasic().getSHOW_PAYMENT_FORM();
        return "1".equals(show_payment_form);
    }

    public static final boolean isShowReels() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getSHOW_REELS())) {
            return "1".equals(getConfiguration().getBasic().getSHOW_REELS());
        }
        return false;
    }

    /**
     * Independent of isShowReels. Each flag reads its own stored value, so this one can be true
     * while isShowReels is false.
     */
    public static final boolean isShowReelsInHome() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getSHOW_REELS_IN_HOME())) {
            return "1".equals(getConfiguration().getBasic().getSHOW_REELS_IN_HOME());
        }
        return false;
    }

    public static final boolean isShowSocialsInHome() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String show_socials_in_home = getConfiguration().getBasic().getSHOW_SOCIALS_IN_HOME();
        return "1".equals(show_socials_in_home);
    }

    public static final boolean isShowSolutionsOnSubjectiveTest() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getSHOW_SOLUTIONS_ON_SUBJECTIVE_TEST())) {
            String show_solutions_on_subjective_test = getConfiguration().getTest().getSHOW_SOLUTIONS_ON_SUBJECTIVE_TEST();
            return "1".equals(show_solutions_on_subjective_test);
        }
        return false;
    }

    public static final boolean isShowSubjectiveTestTopScorers() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getSHOW_SUBJECTIVE_TEST_TOP_SCORERS())) {
            String show_subjective_test_top_scorers = getConfiguration().getBasic().getSHOW_SUBJECTIVE_TEST_TOP_SCORERS();
            return "1".equals(show_subjective_test_top_scorers);
        }
        return false;
    }

    public static final boolean isShowTestSeriesListingInHome() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getSHOW_TEST_SERIES_LISTING_IN_HOME())) {
            String show_test_series_listing_in_home = getConfiguration().getBasic().getSHOW_TEST_SERIES_LISTING_IN_HOME();
            return "1".equals(show_test_series_listing_in_home);
        }
        return false;
    }

    public static final boolean isShowTestSeriesPrice() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String show_test_series_price = getConfiguration().getTest().getSHOW_TEST_SERIES_PRICE();
        return "1".equals(show_test_series_price);
    }

    public static final boolean isShowTestimonials() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String show_testimonials = getConfiguration().getBasic().getSHOW_TESTIMONIALS();
        return "1".equals(show_testimonials);
    }

    /**
     * True before the update. After it, the stored value alone decides, and a blank or null value
     * gives false.
     */
    public static final boolean isShowTestResultShare() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        String show_test_result_share = getConfiguration().getTest().getSHOW_TEST_RESULT_SHARE();
        return "1".equals(show_test_result_share);
    }

    public static final boolean isShowUnpurchasedCourses() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        String show_unpurchased_courses = getConfiguration().getBasic().getSHOW_UNPURCHASED_COURSES();
        return "1".equals(show_unpurchased_courses);
    }

    public static final boolean isShowVideoSize() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String show_video_size = getConfiguration().getCourse().getSHOW_VIDEO_SIZE();
        return "1".equals(show_video_size);
    }

    public static final boolean isSscTestInterfaceChangeOptionEnabled() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getENABLE_SSC_TEST_INTERFACE_CHANGE_OPTION())) {
            String enable_ssc_test_interface_change_option = getConfiguration().getTest().getENABLE_SSC_TEST_INTERFACE_CHANGE_OPTION();
            return "1".equals(enable_ssc_test_interface_change_option);
        }
        return false;
    }

    public static final boolean isStartEndLayout() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getSTART_END_LAYOUT())) {
            String start_end_layout = getConfiguration().getCourse().getSTART_END_LAYOUT();
            return "1".equals(start_end_layout);
        }
        return false;
    }

    /**
     * Same rule as the other update-only flags with a true fallback. The answer can flip from true
     * to false merely because the update arrives without this value.
     */
    public static final boolean isStateFieldInSignup() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        String state_field_in_signup = getConfiguration().getAuthentication().getSTATE_FIELD_IN_SIGNUP();
        return "1".equals(state_field_in_signup);
    }

    public static final boolean isStoreInStudyMaterial() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        String store_in_study_material = getConfiguration().getStudyMaterial().getSTORE_IN_STUDY_MATERIAL();
        return "1".equals(store_in_study_material);
    }

    public static final boolean isStudyMaterialSearch() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SEARCH())) {
            String study_material_search = getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SEARCH();
            return "1".equals(study_material_search);
        }
        return false;
    }

    /**
     * Separate from getStudyMaterialSyllabusName, which answers with a name whatever this flag
     * says.
     */
    public static final boolean isStudyMaterialSyllabus() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String study_material_syllabus = getConfiguration().getStudyMaterial().getSTUDY_MATERIAL_SYLLABUS();
        return "1".equals(study_material_syllabus);
    }

    public static final boolean isSubjectiveTestTitleNewUi() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getSUBJECTIVE_TEST_TITLE_NEW_UI())) {
            String subjective_test_title_new_ui = getConfiguration().getTest().getSUBJECTIVE_TEST_TITLE_NEW_UI();
            return "1".equals(subjective_test_title_new_ui);
        }
        return false;
    }

    public static final boolean isTabUiAsHome() {
        if (!isConfigurationUpdated() || AppUtils.isEmpty(getConfiguration().getBasic().getTAB_UI_AS_HOME())) {
            return true;
        }
        String tab_ui_as_home = getConfiguration().getBasic().getTAB_UI_AS_HOME();
        return "1".equals(tab_ui_as_home);
    }

    public static final boolean isTelegramTab() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String telegram_tab = getConfiguration().getCourse().getTELEGRAM_TAB();
        return "1".equals(telegram_tab);
    }

    public static final boolean isTestBookmarkEnabled() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getENABLE_TEST_BOOKMARK())) {
            String enable_test_bookmark = getConfiguration().getTest().getENABLE_TEST_BOOKMARK();
            return "1".equals(enable_test_bookmark);
        }
        return false;
    }

    /**
     * Evaluation order matters: short-circuiting tests getTestPass() for null before the value is
     * read. A model with no TestPass section therefore answers false instead of throwing.
     */
    public static final boolean isTestPassEnabled() {
        if (isConfigurationUpdated() && getConfiguration().getTestPass() != null && !AppUtils.isEmpty(getConfiguration().getTestPass().getTEST_PASS_ENABLED())) {
            String test_pass_enabled = getConfiguration().getTestPass().getTEST_PASS_ENABLED();
            return "1".equals(test_pass_enabled);
        }
        return false;
    }

    /**
     * Reads only its own value and never consults isTestPassEnabled. A stored "1" here returns
     * true even while that flag is false.
     */
    public static final boolean isTestPassMandatory() {
        if (isConfigurationUpdated() && getConfiguration().getTestPass() != null && !AppUtils.isEmpty(getConfiguration().getTestPass().getTEST_PASS_MANDATORY())) {
            String test_pass_mandatory = getConfiguration().getTestPass().getTEST_PASS_MANDATORY();
            return "1".equals(test_pass_mandatory);
        }
        return false;
    }

    public static final boolean isTestPassTileAfterPurchase() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getTEST_PASS_TILE_AFTER_PURHCASE())) {
            String test_pass_tile_after_purhcase = getConfiguration().getBasic().getTEST_PASS_TILE_AFTER_PURHCASE();
            return "1".equals(test_pass_tile_after_purhcase);
        }
        return false;
    }

    public static final boolean isTestResultCombinedQuestions() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getTEST_RESULT_COMBINED_QUESTIONS())) {
            String test_result_combined_questions = getConfiguration().getTest().getTEST_RESULT_COMBINED_QUESTIONS();
            return "1".equals(test_result_combined_questions);
        }
        return false;
    }

    /**
     * On unless switched off: true before the update and for a value AppUtils.isEmpty flags, and
     * false for any other text than "1".
     */
    public static final boolean isTestResultNewUpdatedUi() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getTEST_RESULT_NEW_UPDATED_UI())) {
            String test_result_new_updated_ui = getConfiguration().getTest().getTEST_RESULT_NEW_UPDATED_UI();
            return "1".equals(test_result_new_updated_ui);
        }
        return true;
    }

    public static final boolean isTestStatsEnabled() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getENABLE_TEST_STATS())) {
            String enable_test_stats = getConfiguration().getTest().getENABLE_TEST_STATS();
            return "1".equals(enable_test_stats);
        }
        return false;
    }

    public static final boolean isTestSeriesViewDemo() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        String test_series_view_demo = getConfiguration().getTest().getTEST_SERIES_VIEW_DEMO();
        return "1".equals(test_series_view_demo);
    }

    public static final boolean isTestTabInNotPurchasedFolderCourse() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getTEST_TAB_IN_NOT_PURCHASED_FOLDER_COURSE())) {
            String test_tab_in_not_purchased_folder_course = getConfiguration().getCourse().getTEST_TAB_IN_NOT_PURCHASED_FOLDER_COURSE();
            return "1".equals(test_tab_in_not_purchased_folder_course);
        }
        return false;
    }

    /**
     * Separate from isShowTestimonials, which reads a different Basic value, so the two can
     * disagree.
     */
    public static final boolean isTestimonialDisplay() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String testimonial_display = getConfiguration().getBasic().getTESTIMONIAL_DISPLAY();
        return "1".equals(testimonial_display);
    }

    public static final boolean isTestimonialNewUi() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getTESTIMONIAL_NEW_UI())) {
            String testimonial_new_ui = getConfiguration().getBasic().getTESTIMONIAL_NEW_UI();
            return "1".equals(testimonial_new_ui);
        }
        return true;
    }

    public static final boolean isTestsDynamicLinkSharing() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String tests_dynamic_link_sharing = getConfiguration().getSocial().getTESTS_DYNAMIC_LINK_SHARING();
        return "1".equals(tests_dynamic_link_sharing);
    }

    /**
     * Separate from isNewUiTopScorerEnabled and isShowSubjectiveTestTopScorers. Each reads its own
     * stored value, and none of them consults the others.
     */
    public static final boolean isTopScorersEnabled() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String top_scorers_enabled = getConfiguration().getTest().getTOP_SCORERS_ENABLED();
        return "1".equals(top_scorers_enabled);
    }

    public static final boolean isUpdateWebviewCheckEnabled() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getENABLE_UPDATE_WEBVIEW_CHECK())) {
            String enable_update_webview_check = getConfiguration().getTest().getENABLE_UPDATE_WEBVIEW_CHECK();
            return "1".equals(enable_update_webview_check);
        }
        return false;
    }

    public static final boolean isUseGridInQuizList() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getUSE_GRID_IN_QUIZ_LIST())) {
            String use_grid_in_quiz_list = getConfiguration().getBasic().getUSE_GRID_IN_QUIZ_LIST();
            return "1".equals(use_grid_in_quiz_list);
        }
        return false;
    }

    public static final boolean isVideoDownloadRemoved() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String remove_video_download = getConfiguration().getCourse().getREMOVE_VIDEO_DOWNLOAD();
        return "1".equals(remove_video_download);
    }

    public static final boolean isVideoMarkAsComplete() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getVIDEO_MARK_AS_COMPLETE())) {
            String video_mark_as_complete = getConfiguration().getCourse().getVIDEO_MARK_AS_COMPLETE();
            return "1".equals(video_mark_as_complete);
        }
        return false;
    }

    public static final boolean isVideoPopupDisabled() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String disable_video_popup = getConfiguration().getCourse().getDISABLE_VIDEO_POPUP();
        return "1".equals(disable_video_popup);
    }

    public static final boolean isVideoQuizEnabled() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        String video_quiz_enabled = getConfiguration().getCourse().getVIDEO_QUIZ_ENABLED();
        return "1".equals(video_quiz_enabled);
    }

    public static final boolean isVideoTimestamp() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getVIDEO_TIMESTAMP())) {
            String video_timestamp = getConfiguration().getCourse().getVIDEO_TIMESTAMP();
            return "1".equals(video_timestamp);
        }
        return false;
    }

    /**
     * True before the update. Afterwards a blank or null value gives false, as with the other
     * flags that guard only the update.
     */
    public static final boolean isViewCourseIfNotPurchased() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        String view_course_if_not_purchased = getConfiguration().getCourse().getVIEW_COURSE_IF_NOT_PURCHASED();
        return "1".equals(view_course_if_not_purchased);
    }

    public static final boolean isVodCoursesInFolder() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String view_vod_course_in_folder_course = getConfiguration().getCourse().getVOD_COURSES_IN_FOLDER();
        return "1".equals(view_vod_course_in_folder_course);
    }

    public static final boolean isVpnCheck() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getVPN_CHECK())) {
            String vpn_check = getConfiguration().getBasic().getVPN_CHECK();
            return "1".equals(vpn_check);
        }
        return false;
    }

    public static final boolean isWaterMarkForVideos() {
        if (!isConfigurationUpdated()) {
            return true;
        }
        String water_mark_for_videos = getConfiguration().getBasic().getWATER_MARK_FOR_VIDEOS();
        return "1".equals(water_mark_for_videos);
    }

    public static final boolean isWebStoreInStudyMaterial() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String web_store_in_study_material = getConfiguration().getStudyMaterial().getWEB_STORE_IN_STUDY_MATERIAL();
        return "1".equals(web_store_in_study_material);
    }

    public static final boolean isWebviewCustomized() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getCourse().getWEBVIEW_CUSTOMIZED())) {
            String webview_customized = getConfiguration().getCourse().getWEBVIEW_CUSTOMIZED();
            return "1".equals(webview_customized);
        }
        return false;
    }

    public static final boolean isWebviewInNotification() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getWEBVIEW_IN_NOTIFICATION())) {
            String webview_in_notification = getConfiguration().getBasic().getWEBVIEW_IN_NOTIFICATION();
            return "1".equals(webview_in_notification);
        }
        return false;
    }

    public static final boolean isWebviewWideViewport() {
        if (!isConfigurationUpdated()) {
            return false;
        }
        String webview_wide_viewport = getConfiguration().getTest().getWEBVIEW_WIDE_VIEWPORT();
        return "1".equals(webview_wide_viewport);
    }

    public static final boolean isYoutubePlayer2OriginChange() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getBasic().getYOUTUBE_PLAYER2_ORIGIN_CHANGE())) {
            String youtube_player2_origin_change = getConfiguration().getBasic().getYOUTUBE_PLAYER2_ORIGIN_CHANGE();
            return "1".equals(youtube_player2_origin_change);
        }
        return false;
    }

    public static final boolean isZoomSupportInWebview() {
        if (isConfigurationUpdated() && !AppUtils.isEmpty(getConfiguration().getTest().getZOOM_SUPPORT_IN_WEBVIEW())) {
            String zoom_support_in_webview = getConfiguration().getTest().getZOOM_SUPPORT_IN_WEBVIEW();
            return "1".equals(zoom_support_in_webview);
        }
        return false;
    }

    // Built-in defaults used when no stored configuration can be read.
    public static ConfigurationModel createDefaultConfiguration() {
        // Each call builds a fresh model, and getConfiguration only serializes it, so no caller
        // shares it. Arguments are positional: inserting, removing or moving one value shifts
        // every later field of that section. Several accessor fallbacks, such as "Buy Now",
        // "Live", "Tests", "Doubts AI" and the current-affairs titles, appear here too. After the
        // merge, a key the stored JSON lacks takes its value from this model, so where a literal
        // here and an accessor fallback serve the same key, changing only one makes the
        // before-update and merged answers differ.
        return new ConfigurationModel("",
                new Authentication("0", "0", "0", "1", "0", "1", "0", "0"),
                new Basic("0", "1", "0", "1", "0", "1", "1", "1", "1", "0", "1", "0", "10", "1", "1", "0", "1",
                        "0", "1", "300", "1", "1", "", "1", "10", "0", "1", "30", "0", "0", "1", "0", "1800", "0", "1", "0",
                        "1", "0", "0", "0", "https://codeeditor.example/code-editor123",
                        "https://codeeditor.example/code-fixer123", "", "0", "0", "0", "", "0", "0", "0", "0", "0", "3000",
                        "0", "0", "1", "0", "7", "1", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                        "https://tempapi.example", "https://website.example", "1", "0", "0", "0", "0", "1", "1", "0",
                        "0", "0", "", "0", "0", "0", "0", "1", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "1", "0",
                        "My Courses", "Courses", "BottomMyCourseActivity", "BottomMyCourseActivity", "0", "0", "0", "", "0",
                        "1", "RAZORPAY_KEY_PLACEHOLDER", "0", "1", "1", "1", "0", "CIRCLE", "0", "0", "0", "0",
                        "https://player.example/", "0", "123456", "0", "0", "0", "0", "", "", "0", "0", "0", "0", "0",
                        "0", "0", "0", "0", "0", "0", "0", "0", "", "1", "0", "0", "0", "0", "", "0", "0", "3", "0", "0", "0",
                        "0", "0", "0", "0", "0", "0", "0", "", "api/password-protect-pdf4", "0", "0", "0", "0", "0", "0", "0",
                        "https://generic-website.example", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "1", "0",
                        "0", "0", "0", "0", "0", "0", "0", "514234105", "0"),
                "",
                new Course("1", "0", "100", "1", "0", "1", "0", "0", "0", "0", "1", "1", "0", "0", "Live", "1",
                        "0", "Content", "Content", "0", "0", "0", "1", "0", "1", "0", "0", "0", "Tests", "1", "1", "", "Web",
                        "0", "1", "0", "0", "0", "0", "VOD", "VOD", "0", "0", "0", "0", "0", "1", "1", "1", "0", "0", "0",
                        "120", "120", "0", "0", "1", "0", "0", "0", "0", "0", "1", "0", "0", "0", "0", "0", "Buy Now", "1", "7",
                        "60", "0", "2", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "", "0", "1", "0", "1", "0",
                        "0", "0", "0", "0", "1", "1", "http://zoom-hook.example/index.php/developer/dev/player2",
                        "http://zoom-hook.example/index.php/developer/dev/player2",
                        "https://player.example/app-player?isMobile=true", "0", "1", "0", "0", "0", "1", "0", "0"),
                new CurrentAffairs("-1", "1", "-1", "1", "-1", "1", "-1", "0", "-1", "1", "-1", "1",
                        "Videos", "Daily", "Monthly", "Quiz", "PDF", "Bytes"),
                false, "", -1, "",
                new JobAlerts("1", "1", "1", "0", "0", "2", "1", "0", "-1", "Vacancy", "Results",
                        "Admit Card", "Syllabus"),
                new TestPass("0", "39", "", "0"),
                new Quiz("0", "1", "0", "0", "0", "1", "0", "1", "0", "1", "0", "1", "10"),
                "",
                new Sections("2500", "1", "0", "0"),
                new Social("0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                        "0", "0", "0"),
                new StudyMaterial("1", "E-Books", "0", "0", "1", "Notes", "1", "Books", "0",
                        "Syllabus", "0", "Books", "0", "-1", "-1", "-1", "-1", "-1", "0", "0", "0"),
                new ApiVersions("1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1",
                        "1", "1"),
                new Test("0", "0", "0", "0", "1", "1", "0", "0", "0", "0", "0", "1", "Previous Year Papers", "1",
                        "0", "1", "1", "0", "0", "0", "1", "0", "0", "0", "1", "0", "2", "3", "Test Title", "Test PDF",
                        "Test Subjective", "Telegram", "0", "0", "0", "0", "0", "0", "1", "1", "1", "1", "1", "0", "0", "0",
                        "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "1", "0", "0", "1",
                        "0"),
                new FilterKey("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", ""),
                "", false,
                new PaidCourse("1", "Live", "1", "1", "Content", "0", "0", "Recorded Upcoming", "-1", "1",
                        "Test", "2", "0", "Telegram", "-1", "0", "Forum", "-1", "0", "My Forum", "-1", "0", "Demo", "-1", "0",
                        "VOD", "-1", "0", "Feed", "-1", "0", "Live Doubts", "-1", "0", "Video Doubts", "-1", "0", "Quiz", "-1",
                        "0", "Timetable", "-1", "0", "Groups", "-1", "0", "Doubts AI", "-1"),
                new FolderCourse("1", "Live", "0", "1", "Content", "1", "0", "Recorded Upcoming", "-1",
                        "0", "Test", "-1", "0", "Telegram", "-1", "0", "Forum", "-1", "0", "My Forum", "-1", "0", "Demo", "-1",
                        "0", "Web", "-1", "0", "Feed", "-1", "0", "Live Doubts", "-1", "0", "Video Doubts", "-1", "0", "Quiz",
                        "-1", "0", "Timetable", "-1", "0", "Groups", "-1"));
    }

    /** The store checkout's care-of field is shown and required when the configuration's ENABLE_CARE_OF is "1". */
    public static final boolean isCareOfEnabled() {
        // Written as one expression: the short-circuit && skips the lookup when the configuration
        // is not updated, and a null or blank value fails "1".equals. Every path other than a
        // stored "1" therefore gives false.
        return isConfigurationUpdated() && "1".equals(getConfiguration().getBasic().getENABLE_CARE_OF());
    }
}
