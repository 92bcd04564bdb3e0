package com.galnero.webservice;

import android.content.Context;

import com.galnero.appdata.TalvoNorPreferenceData;

import java.util.HashMap;

/**
 * The server's URLs and the headers that tell it who the user is.
 */
public class URLData {

    public static HashMap<String, String> getHeaders(Context context) {
        return getHeaders(context, WebserviceHelper.HEADER_TYPE_NORMAL);
    }

    /** The same user headers for every header type; a new map each call, so callers may add to it. */
    public static HashMap<String, String> getHeaders(Context context, int headerType) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("userId", TalvoNorPreferenceData.getPreferenceItem(context, TalvoNorPreferenceData.id, ""));
        headers.put("accessToken", TalvoNorPreferenceData.getPreferenceItem(context, TalvoNorPreferenceData.access_token, ""));
        headers.put("lang", TalvoNorPreferenceData.getPreferenceItem(context, TalvoNorPreferenceData.selectedLanguage, "en"));
        return headers;
    }

    /**
     * The Survekshan survey's paths after ".../sbm/v1/": the questions of a survey and where its
     * answers go. Home's survey card puts its survey_id in place of "#" (and the language after
     * the feedback path) before it opens SurveyActivity.
     */
    public static String SURVEY_POLL = "survekshan/#";
    public static final String POST_SURVEY_FEEDBACK_CONST = "survekshan/#/feedback?lang=";
    public static String POST_SURVEY_FEEDBACK = POST_SURVEY_FEEDBACK_CONST;
}
