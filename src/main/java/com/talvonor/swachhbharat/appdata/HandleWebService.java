package com.talvonor.swachhbharat.appdata;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.galnero.appdata.AppController;
import com.galnero.swachhbharat.R;
import com.galnero.webservice.URLData;
import com.talvonor.swachhbharat.callback.AlertCallback;
import com.talvonor.swachhbharat.callback.OnResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The older generation's web service calls: one request per task, the reply body handed back as
 * text, and the plain alert those screens show.
 */
public class HandleWebService {

	/** Request codes the callers pass. */
	public static final int GET = 1000;
	public static final int DELETE = 1005;

	/** An alert with the message and an OK button; each button goes to the callback. */
	public static AlertDialog.Builder showAlert(Context context, String title, String message,
			final AlertCallback alertCallback) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setCancelable(false);
		builder.setPositiveButton(context.getResources().getString(R.string.ok),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						alertCallback.onPositiveButtonClicked(dialog);
					}
				});
		builder.show();
		return builder;
	}

	/**
	 * Calls url (GET for code 1000, DELETE for 1005) with the user's headers, through the server
	 * setting (AppController.toServerUrl). A non-empty message shows a progress dialog meanwhile.
	 * A 2xx reply goes to onResponseSuccess, anything else to onResponseFailure, both with the body.
	 */
	public static class HandleHttpWebservice extends AsyncTask<Void, Void, Boolean> {

		private final Context context;
		private final String url;
		private final int code;
		private final String message;
		private final OnResponse onResponse;
		private final HashMap<String, String> headers;
		private final boolean cancelable;
		private ProgressDialog progressDialog;
		private String body = "";

		/**
		 * @param headers    headers sent besides the user's; may be null
		 * @param cancelable whether the progress dialog can be cancelled
		 */
		public HandleHttpWebservice(Context context, String url, int code, String message,
				OnResponse onResponse, HashMap<String, String> headers, boolean cancelable) {
			this.context = context;
			this.url = url;
			this.code = code;
			this.message = message;
			this.onResponse = onResponse;
			this.headers = headers;
			this.cancelable = cancelable;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (message != null && message.trim().length() > 0) {
				progressDialog = new ProgressDialog(context);
				progressDialog.setMessage(message);
				progressDialog.setCancelable(cancelable);
				progressDialog.show();
			}
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			HttpURLConnection connection = null;
			try {
				connection = (HttpURLConnection) new URL(AppController.toServerUrl(url)).openConnection();
				connection.setRequestMethod(code == DELETE ? "DELETE" : "GET");
				connection.setConnectTimeout(AppController.MY_SOCKET_TIMEOUT_MS);
				connection.setReadTimeout(AppController.MY_SOCKET_TIMEOUT_MS);
				Map<String, String> all = URLData.getHeaders(context);
				if (headers != null) {
					all.putAll(headers);
				}
				for (Map.Entry<String, String> header : all.entrySet()) {
					connection.setRequestProperty(header.getKey(), header.getValue());
				}
				int status = connection.getResponseCode();
				InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
				body = in == null ? "" : read(in);
				return status >= 200 && status < 300;
			} catch (Exception e) {
				body = failureBody(context.getResources().getString(R.string.could_not_connect_to_internet));
				return false;
			} finally {
				if (connection != null) {
					connection.disconnect();
				}
			}
		}

		@Override
		protected void onPostExecute(Boolean success) {
			super.onPostExecute(success);
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			if (success) {
				onResponse.onResponseSuccess(body);
			} else {
				onResponse.onResponseFailure(body);
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}

		private static String read(InputStream in) throws java.io.IOException {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		}

		private static String failureBody(String text) {
			try {
				return new JSONObject().put("message", text).toString();
			} catch (Exception e) {
				return "";
			}
		}
	}
}
