/*
 * Sends one HTTP request per constructor call through the Volley queue held by AppController. The
 * constructor checks connectivity, merges the channel params from URLDataSwachhManch into the
 * caller's map, and dispatches on the method constant to doGet, doPost, doPut, doDelete or
 * doPatch. Each of those builds a Volley request with headers from URLData.getHeaders for the
 * header type, optionally wraps it in a progress dialog, reads the reply as JSON and calls either
 * OnResponseSuccess or OnResponseFailure on the listener. The body's "httpCode" field decides the
 * outcome, and a body without that field counts as success. On an httpCode of 401, GET clears
 * preferences and restarts at Splashscreen, while POST and PATCH renew the token through
 * GenerateNewAccessToken and resend. CacheRequest is a separate Volley request that stores raw
 * responses in the cache with fixed expiry times.
 */
package com.galnero.webservice;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.galnero.appdata.AppController;
import com.galnero.appdata.AppUtils;
import com.galnero.appdata.TalvoNorPreferenceData;
import com.galnero.callback.OnResponseListener;
import com.galnero.callback.OnTaskCompleted;
import com.galnero.swachhbharat.R;
import com.galnero.swachhbharat.activity.onboarding.Splashscreen;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance keeps no fields of its own, so building one both starts and finishes its job.
 * Results reach the caller only through the OnResponseListener. When the connectivity check fails,
 * nothing is queued and the listener is never called.
 */
public class WebserviceHelper {
    /**
     * Holds the simple name of AppController, not of this class. doPost and doPatch queue under
     * this tag, doGet and doPut under AppController.TAG, and doDelete under the calling activity's
     * class name. This matters because the 401 paths cancel pending requests only by
     * AppController.TAG.
     */
    public static final String TAG = AppController.class.getSimpleName();

    /**
     * These are the constructor's own codes, not Volley's Request.Method values. Each one maps to
     * one do* method, and any other value only shows a toast.
     */
    public static final int METHOD_GET = 1;
    public static final int METHOD_POST = 2;
    public static final int METHOD_PUT = 3;
    public static final int METHOD_DELETE = 4;
    public static final int METHOD_PATCH = 5;

    /**
     * The header type is passed unchanged to URLData.getHeaders for every request. It also decides
     * in doPost whether handleVolleyError runs for a failed call and whether a 401 renews the token.
     */
    public static final int HEADER_TYPE_NORMAL = 0;
    public static final int HEADER_TYPE_EVENTS = 1;
    public static final int HEADER_TYPE_NONE = 2;
    public static final int HEADER_TYPE_ANNOUNCEMENT = 3;
    public static final int HEADER_TYPE_ROLE = 4;
    public static final int HEADER_TYPE_NOTIFICATION = 5;
    public static final int HEADER_TYPE_PUBLIC_TOILETS = 6;
    public static final int HEADER_TYPE_AUTH = 7;
    public static final int HEADER_TYPE_PROFILE = 8;
    public static final int HEADER_TYPE_CONVERT_COMPLAINT_TO_EVENT = 9;
    /**
     * doPost checks this value in two places: a failed Volley call of this type skips
     * handleVolleyError, and a 401 body of this type skips the renewal branch.
     */
    public static final int HEADER_TYPE_AUTH_REGENERATE_TOKEN = 10;
    public static final int HEADER_TYPE_GTL = 11;

    /**
     * The context must be an activity, because GET's 401 path finishes it. params may be null. A
     * non-null map is changed in place, so the caller's map keeps the channel entries afterwards.
     * GET and PATCH never send params, even though they are merged here.
     */
    public WebserviceHelper(AppCompatActivity context, int method, String url, HashMap<String, String> params, OnResponseListener onResponseListener, boolean showProgress, int header_type) {

        // Check internet connection
        if (!isInternetConnected(context)) {
            // isInternetConnected has already shown its toast, so the caller gets no callback at
            // all.
            return;
        }
        // Append channel params
        if (params != null) {
            // putAll overwrites any caller key that has the same name as a channel param with the
            // channel value.
            params.putAll(URLDataSwachhManch.getChannelParam());
        } else {
            params = new HashMap<>();
            params.putAll(URLDataSwachhManch.getChannelParam());
        }
        AppController.traceLog("params", "" + params);
        switch (method) {
            case METHOD_GET:
                try {
                    // Any exception from hiding is swallowed so the GET is still sent; doGet may
                    // then open a new dialog.
                    AppUtils.getInstance().hideProgressDialog(context);
                } catch (Exception e) {
                }
                doGet(context, url, onResponseListener, showProgress, header_type);
                break;
            case METHOD_POST:
                doPost(context, url, params, onResponseListener, showProgress, header_type);
                break;
            case METHOD_PUT:
                doPut(context, url, params, onResponseListener, showProgress, header_type);
                break;
            case METHOD_DELETE:
                doDelete(context, url, params, onResponseListener, showProgress, header_type);
                break;
            case METHOD_PATCH:
                // Only PATCH encodes spaces, so "a b" is sent as "a%20b"; the other methods use
                // the URL exactly as given.
                doPatch(context, url.replace(" ", "%20"), onResponseListener, showProgress, header_type);
                break;
            default:
                // No request is sent and the listener is not called.
                AppUtils.getInstance().showToast(context, AppUtils.TOAST_EXCEPTION, "unknown api method call");
                break;
        }
    }

    /**
     * DELETE is sent as a JSON request whose body holds the params as a JSON object. Volley takes
     * the body from the JSON argument rather than from getParams, and a response that is not a
     * JSON object ends in the error listener.
     */
    private void doDelete(AppCompatActivity context, String url, final HashMap<String, String> params, OnResponseListener onResponseListener, boolean showProgress, int header_type) {
        // The dialog is hidden in both listeners below, so showProgress must stay the same value
        // for the whole request; the lambdas capture it.
        if (showProgress)
            AppUtils.getInstance().showProgressDialog(context, context.getResources().getString(R.string.loading));


        // new JSONObject(params) copies the merged map when the request is built, so the body
        // holds the caller's entries plus the channel params.
        Request<JSONObject> jsonObjReq = new JsonObjectRequest(
                Request.Method.DELETE, url, new JSONObject(params),
                response -> {
                    try {
                        if (showProgress)
                            AppUtils.getInstance().hideProgressDialog(context);

                        // Unlike GET and POST, DELETE has no 401 or 404 branch: any httpCode other
                        // than 200 or 201 goes to failure, with the body's "message" shown as a
                        // toast.
                        if (response.has("httpCode")) {
                            if (response.optInt("httpCode") == 200 || response.optInt("httpCode") == 201) {
                                AppUtils.getInstance().showToast(context, AppUtils.TOAST_SUCCESS, response.optString("message"));
                                onResponseListener.OnResponseSuccess(response);
                            } else {
                                onResponseListener.OnResponseFailure(response);
                                AppUtils.getInstance().showToast(context, AppUtils.TOAST_FAILURE, response.optString("message"));
                            }
                        } else {
                            // If OnResponseSuccess throws, the same body is passed to
                            // OnResponseFailure, so one response can reach both callbacks in turn.
                            try {
                                onResponseListener.OnResponseSuccess(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppUtils.getInstance().showToast(context, AppUtils.TOAST_EXCEPTION, e.getMessage());
                                onResponseListener.OnResponseFailure(response);
                            }
                        }
                    } catch (Exception e) {
                        // This outer catch only prints exceptions thrown by the failure callback
                        // or by a toast; the listener hears nothing more.
                        e.printStackTrace();
                    }
                },
                error -> {
                    if (showProgress)
                        AppUtils.getInstance().hideProgressDialog(context);
                    AppUtils.getInstance().handleVolleyError(context, null, error);
                    // The caller gets an empty object, so the HTTP status of a failed DELETE is
                    // not passed on.
                    onResponseListener.OnResponseFailure(new JSONObject());
                }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                return URLData.getHeaders(context, header_type);
            }
        };
        // The policy means one retry with backoff multiplier 1. Volley adds timeout × multiplier
        // on each retry, so a first timeout T becomes 2T for the second attempt. The other methods
        // use the same policy.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(AppController.MY_SOCKET_TIMEOUT_MS, 1, 1f));
        // This request is tagged with the activity's class name, so a cancel by AppController.TAG
        // in a 401 path does not include it.
        AppController.getInstance().addToRequestQueue(jsonObjReq, context.getClass().getSimpleName());
    }

    /**
     * The request carries no body and no form params, so any query values must already be part of
     * url.
     */
    private static void doGet(AppCompatActivity context, String url, OnResponseListener onResponseListener, boolean showProgress, int header_type) {
        if (showProgress)
            AppUtils.getInstance().showProgressDialog(context, context.getResources().getString(R.string.loading));
        Request<JSONObject> jsonObjReq = new JsonObjectRequest(
                Request.Method.GET, url, null,
                response -> {
                    AppUtils.getInstance().hideProgressDialog(context);
                    AppController.traceLog("URL : ", url);
                    AppController.traceLog("Response : ", "" + response);
                    // Volley calls this listener only for an HTTP status from 200 to 299. A server
                    // that reports an error inside a 200 reply is caught here only through the
                    // body's httpCode.
                    if (response.has("httpCode")) {
                        if (response.optInt("httpCode") == 200 || response.optInt("httpCode") == 201) {
                            try {
                                onResponseListener.OnResponseSuccess(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                                onResponseListener.OnResponseFailure(response);
                            }
                        } else if (response.optInt("httpCode") == 401) {
                            // A 401 in the body ends the session here. The toast is shown,
                            // requests tagged AppController.TAG are cancelled, the shared
                            // preferences are cleared, and Splashscreen is started above a cleared
                            // stack before this activity finishes. The listener is never called in
                            // this branch.
                            AppUtils.getInstance().showToast(context, AppUtils.TOAST_FAILURE, "Session expired. Login again.");
                            new AppController().cancelPendingRequests(AppController.TAG);
                            TalvoNorPreferenceData.clearPreferences(context, TalvoNorPreferenceData.preferenceName);
                            context.startActivity(new Intent(context, Splashscreen.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            context.finish();

                        }else if (response.optInt("httpCode") == 404) {
                            onResponseListener.OnResponseFailure(response);

                        } else {
                            try {
                                onResponseListener.OnResponseFailure(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Bodies with no httpCode field are passed through as success; as in
                        // DELETE, a throwing success callback is followed by a failure callback.
                        try {
                            onResponseListener.OnResponseSuccess(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                            onResponseListener.OnResponseFailure(response);
                        }
                    }
                },
                error -> {
                    if (showProgress)
                        AppUtils.getInstance().hideProgressDialog(context);
                    // A server reply turns into a one-field object, for example HTTP 500 gives
                    // {"httpCode":500}. The listener is called before handleVolleyError, which is
                    // the reverse of DELETE's order.
                    try {
                        // Timeouts and connection errors carry no network response: an empty object.
                        onResponseListener.OnResponseFailure(error.networkResponse == null ? new JSONObject()
                                : new JSONObject().put("httpCode", error.networkResponse.statusCode));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AppUtils.getInstance().handleVolleyError(context, null, error);
                }) {

            @Override
            protected Map<String, String> getParams() {
                return new HashMap<>();
            }

            @Override
            public Map<String, String> getHeaders() {
                return URLData.getHeaders(context, header_type);
            }

            @Override
            public Priority getPriority() {
                // Volley's queue takes waiting requests in priority order, so GET and POST, both
                // IMMEDIATE, go ahead of PUT, DELETE and PATCH, which keep the default NORMAL.
                return Priority.IMMEDIATE;
            }
        };
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(AppController.MY_SOCKET_TIMEOUT_MS, 1, 1f));
        // Queued under AppController.TAG, so the cancel in the 401 paths can reach it.
        AppController.getInstance().addToRequestQueue(jsonObjReq, AppController.TAG);
    }

    /**
     * Sends no body, because the JSON argument is null and getParams returns an empty map. url
     * arrives with its spaces already encoded by the constructor.
     */
    private static void doPatch(AppCompatActivity context, String url, OnResponseListener onResponseListener, boolean showProgress, int header_type) {
        if (showProgress)
            AppUtils.getInstance().showProgressDialog(context, context.getResources().getString(R.string.loading));
        Request<JSONObject> jsonObjReq = new JsonObjectRequest(
                Request.Method.PATCH, url, null,
                response -> {
                    if (showProgress)
                        AppUtils.getInstance().hideProgressDialog(context);
                    AppController.traceLog("URL : ", url);
                    AppController.traceLog("Response : ", "" + response);
                    if (response.has("httpCode")) {
                        if (response.optInt("httpCode") == 200 || response.optInt("httpCode") == 201) {
                            try {
                                onResponseListener.OnResponseSuccess(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                                onResponseListener.OnResponseFailure(response);
                                AppUtils.getInstance().showToast(context, AppUtils.TOAST_EXCEPTION, e.getMessage());
                            }
                        } else if (response.optInt("httpCode") == 401) {
                            // Other queued requests under AppController.TAG are cancelled before
                            // the renewal call starts.
                            new AppController().cancelPendingRequests(AppController.TAG);
                            // The request is sent again once the token is renewed.
                            new GenerateNewAccessToken().generateNewAccessToken(context, new OnTaskCompleted() {
                                @Override
                                public void onTaskFailure(VolleyError error) {
                                    // When renewal fails, the caller receives the original 401
                                    // body, so it can read httpCode 401 from it.
                                    onResponseListener.OnResponseFailure(response);
                                }

                                @Override
                                public void onTaskSuccess(JSONObject object) {
                                    // The URL is passed on as received. Its spaces are already
                                    // %20, so the retry is not encoded again. A fresh 401 on the
                                    // resend starts another renewal in the same way.
                                    doPatch(context, url, onResponseListener, showProgress, header_type);
                                }
                            });

                        }else if (response.optInt("httpCode") == 404) {
                            onResponseListener.OnResponseFailure(response);

                        } else {
                            try {
                                onResponseListener.OnResponseFailure(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppUtils.getInstance().showToast(context, AppUtils.TOAST_EXCEPTION, e.getMessage());
                            }
                        }
                    } else {
                        try {
                            onResponseListener.OnResponseSuccess(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppUtils.getInstance().showToast(context, AppUtils.TOAST_EXCEPTION, e.getMessage());
                            onResponseListener.OnResponseFailure(response);
                        }
                    }
                },
                error -> {
                    if (showProgress)
                        AppUtils.getInstance().hideProgressDialog(context);
                    // Volley errors give an empty object, so the status code is not passed on for
                    // PATCH.
                    onResponseListener.OnResponseFailure(new JSONObject());
                    AppUtils.getInstance().handleVolleyError(context, null, error);
                }) {


            @Override
            protected Map<String, String> getParams() {
                return new HashMap<>();
            }

            @Override
            public Map<String, String> getHeaders() {
                return URLData.getHeaders(context, header_type);
            }
        };
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(AppController.MY_SOCKET_TIMEOUT_MS, 1, 1f));
        AppController.getInstance().addToRequestQueue(jsonObjReq, TAG);


    }

    /**
     * As a StringRequest, Volley's default body encodes getParams as form fields. The JSON parsing
     * happens here rather than in Volley, so a non-JSON reply can be turned into a failure.
     */
    private static void doPost(AppCompatActivity context, String url, final HashMap<String, String> params, OnResponseListener onResponseListener, boolean showProgress, int header_type) {
        if (showProgress)
            AppUtils.getInstance().showProgressDialog(context, context.getResources().getString(R.string.loading));
        Request<String> jsonObjReq = new StringRequest(
                Request.Method.POST, url,
                response -> {
                    AppController.traceLog("URL : ", url);
                    AppController.traceLog("Response : ", "" + response);
                    try {
                        if (showProgress)
                            AppUtils.getInstance().hideProgressDialog(context);
                        // The dialog is hidden before parsing, so it also closes when the reply is
                        // not JSON and the catch below runs.
                        JSONObject jsonObject = new JSONObject(response);
                        // The order matters: the codes 200/201, 401 and 404 are checked before
                        // has(), so any other httpCode is a failure, and only a body without the
                        // field reaches the final success branch. A refresh-token call answered
                        // 401 is a failure too, not another refresh.
                        if (jsonObject.optInt("httpCode") == 201 || jsonObject.optInt("httpCode") == 200) {
                            try {
                                onResponseListener.OnResponseSuccess(jsonObject);
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppUtils.getInstance().showToast(context, AppUtils.TOAST_EXCEPTION, e.getMessage());
                            }
                        }
                        else if (jsonObject.optInt("httpCode") == 401 && header_type != HEADER_TYPE_AUTH_REGENERATE_TOKEN) {
                            new AppController().cancelPendingRequests(AppController.TAG);
                            // The request is sent again once the token is renewed.
                            new GenerateNewAccessToken().generateNewAccessToken(context, new OnTaskCompleted() {
                                @Override
                                public void onTaskFailure(VolleyError error) {
                                    onResponseListener.OnResponseFailure(jsonObject);
                                }

                                @Override
                                public void onTaskSuccess(JSONObject object) {
                                    // doPost is called directly, not through the constructor. The
                                    // same params map, which already holds the channel entries, is
                                    // sent again without a second merge or connectivity check.
                                    doPost(context, url, params, onResponseListener, showProgress, header_type);
                                }
                            });

                        }
                        else if (jsonObject.optInt("httpCode") == 404) {
                            onResponseListener.OnResponseFailure(jsonObject);

                        }
                        else if (jsonObject.has("httpCode")) {
                            onResponseListener.OnResponseFailure(jsonObject);

                        } else {
                            try {
                                onResponseListener.OnResponseSuccess(jsonObject);
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppUtils.getInstance().showToast(context, AppUtils.TOAST_EXCEPTION, e.getMessage());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onResponseListener.OnResponseFailure(new JSONObject());
                    }
                },
                error -> {
                    if (showProgress)
                        AppUtils.getInstance().hideProgressDialog(context);
                    // Errors from a token-renewal call are not passed to handleVolleyError; the
                    // caller still gets a failure below.
                    if(header_type!=HEADER_TYPE_AUTH_REGENERATE_TOKEN)
                        AppUtils.getInstance().handleVolleyError(context, null, error);
                    // Timeouts and connection errors carry no network response
                    if (error.networkResponse == null) {
                        onResponseListener.OnResponseFailure(new JSONObject());
                        return;
                    }
                    try {
                        // An HTTP 401 status arrives here and not in the renewal branch above, so
                        // it yields {"httpCode":401} with no token renewal. Only a 401 inside a
                        // 2xx body triggers renewal.
                        onResponseListener.OnResponseFailure(new JSONObject("{\"httpCode\":" + error.networkResponse.statusCode + "}"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onResponseListener.OnResponseFailure(new JSONObject());
                    }

                }) {

            @Override
            protected Map<String, String> getParams() {
                // These form fields are the caller's params plus the channel params merged by the
                // constructor.
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                return URLData.getHeaders(context, header_type);
            }

            @Override
            public Priority getPriority() {
                return Priority.IMMEDIATE;
            }
        };
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(AppController.MY_SOCKET_TIMEOUT_MS, 1, 1f));
        AppController.getInstance().addToRequestQueue(jsonObjReq, TAG);
    }

    /**
     * PUT sends params as form fields like POST, but it has no 401 renewal: any httpCode other
     * than 200 or 201 is a failure, and "message" is shown as a toast either way.
     */
    private void doPut(AppCompatActivity context, String url, final HashMap<String, String> params, OnResponseListener onResponseListener, boolean showProgress, int header_type) {
        if (showProgress)
            AppUtils.getInstance().showProgressDialog(context, context.getString(R.string.loading));
        Request<String> jsonObjReq = new StringRequest(
                Request.Method.PUT, url,
                response -> {
                    JSONObject jsonObject;
                    try {
                        // Parsing runs before the dialog is hidden, so the JSONException path
                        // hides it separately before reporting an empty failure.
                        jsonObject = new JSONObject(response);
                        if (showProgress)
                            AppUtils.getInstance().hideProgressDialog(context);

                        if (jsonObject.has("httpCode")) {
                            if (jsonObject.optInt("httpCode") == 200 || jsonObject.optInt("httpCode") == 201) {
                                AppUtils.getInstance().showToast(context, AppUtils.TOAST_SUCCESS, jsonObject.optString("message"));
                                onResponseListener.OnResponseSuccess(jsonObject);
                            } else {
                                onResponseListener.OnResponseFailure(jsonObject);
                                AppUtils.getInstance().showToast(context, AppUtils.TOAST_FAILURE, jsonObject.optString("message"));
                            }
                        } else {
                            try {
                                onResponseListener.OnResponseSuccess(jsonObject);
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppUtils.getInstance().showToast(context, AppUtils.TOAST_EXCEPTION, e.getMessage());
                                onResponseListener.OnResponseFailure(jsonObject);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (showProgress)
                            AppUtils.getInstance().hideProgressDialog(context);
                        onResponseListener.OnResponseFailure(new JSONObject());
                    }
                },
                error -> {
                    if (showProgress)
                        AppUtils.getInstance().hideProgressDialog(context);
                    // The status code is not passed on; the failure arrives as an empty object
                    // before the error toast logic runs.
                    onResponseListener.OnResponseFailure(new JSONObject());
                    AppUtils.getInstance().handleVolleyError(context, null, error);
                }) {

            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                return URLData.getHeaders(context, header_type);
            }
        };
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(AppController.MY_SOCKET_TIMEOUT_MS, 1, 1f));
        AppController.getInstance().addToRequestQueue(jsonObjReq, AppController.TAG);
    }

    /**
     * Delivers the raw NetworkResponse, leaving the parsing to the listener, and always stores it
     * in Volley's cache, whatever the server's cache headers say.
     */
    public static class CacheRequest extends Request<NetworkResponse> {

        /**
         * Both listeners are kept here; deliverError calls the stored error listener directly
         * instead of relying on the base class.
         */
        private final Response.Listener<NetworkResponse> mListener;
        private final Response.ErrorListener mErrorListener;

        public CacheRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.mListener = listener;
            this.mErrorListener = errorListener;
        }

        @Override
        public void deliverError(VolleyError error) {
            mErrorListener.onErrorResponse(error);
        }

        @Override
        protected VolleyError parseNetworkError(VolleyError volleyError) {
            return super.parseNetworkError(volleyError);
        }

        @Override
        protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
            // parseCacheHeaders returns null when the server forbids caching, for example with
            // no-store. A fresh entry is made in that case, so the reply is cached anyway.
            Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
            if (cacheEntry == null) {
                cacheEntry = new Cache.Entry();
            }
            // 3*60*1000 is 180000 ms, and the 24-hour value below is 86400000 ms. Both are
            // computed in int, and 86400000 stays below the int maximum of 2147483647.
            final long cacheHitButRefreshed = 3 * 60 * 1000; // in 3 minutes cache will be hit, but also refreshed on background
            final long cacheExpired = 24 * 60 * 60 * 1000; // in 24 hours this cache entry expires completely
            long now = System.currentTimeMillis();
            // For a reply at time now, cache hits are served as-is until now+180000. Between then
            // and now+86400000, Volley serves the cached copy and also refreshes it. After that,
            // the request goes to the network.
            final long softExpire = now + cacheHitButRefreshed;
            final long ttl = now + cacheExpired;
            // A newly built entry has no data, so the body is always copied in.
            cacheEntry.data = response.data;
            cacheEntry.softTtl = softExpire;
            cacheEntry.ttl = ttl;
            String headerValue;
            headerValue = response.headers.get("Date");
            if (headerValue != null) {
                cacheEntry.serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
            }
            headerValue = response.headers.get("Last-Modified");
            if (headerValue != null) {
                cacheEntry.lastModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
            }
            // The headers are stored so that a cache hit returns the same headers as the original
            // reply.
            cacheEntry.responseHeaders = response.headers;
            return Response.success(response, cacheEntry);
        }

        @Override
        protected void deliverResponse(NetworkResponse response) {
            mListener.onResponse(response);
        }
    }

    /**
     * Returns true only when a network looks usable, and shows a toast when it does not. On API 23
     * and above, when capabilities are available, the network must be connected or connecting and
     * also validated by the system. A Wi-Fi network joined behind a sign-in portal is connected
     * but not validated, so it returns false.
     */
    private boolean isInternetConnected(Context context) {
        boolean isInternetConnected = true;
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // This is null when the device has no default network, and the checks below treat null as
        // offline.
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (nc != null) {
                boolean isValidated = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    isValidated = nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                }
                // When capabilities are null on API 23 and above, the branch below falls back to
                // the NetworkInfo check alone.
                isInternetConnected = activeNetInfo != null && activeNetInfo.isConnectedOrConnecting() && isValidated;
            } else if (!(activeNetInfo != null && activeNetInfo.isConnectedOrConnecting()))
                isInternetConnected = false;
        } else {
            if (!(activeNetInfo != null && activeNetInfo.isConnectedOrConnecting())) {
                isInternetConnected = false;
            }
        }


        // This toast is the only feedback the constructor gives when it returns early.
        if (!isInternetConnected)
            AppUtils.getInstance().showToast(context, AppUtils.TOAST_FAILURE, context.getResources().getString(R.string.could_not_connect_to_internet));
        return isInternetConnected;
    }
}
