/*
 * Runs one HTTP request per create() call on a new thread and reports the outcome as Handler
 * messages, so the handler's own thread does any UI work. A multipart entity set beforehand makes
 * the request a POST with that entity as its body; otherwise method POST sends data as a
 * URL-encoded form, and GET sends no body. The whole response body is read into memory and decoded
 * as UTF-8 before DID_SUCCEED is sent.
 */
package com.syberel.datahandler;

import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.entity.mime.MultipartEntity;

/**
 * Makes one HTTP request on a background thread and reports to the handler: DID_START when it
 * starts, DID_ERROR with the exception when it fails (an HTTP error status fails too), DID_SUCCEED
 * with the response body as a String.
 */
public class HttpConnection implements Runnable {

	public static final int GET = 0;
	public static final int POST = 1;

	public static final int DID_START = 0;
	public static final int DID_ERROR = 1;
	public static final int DID_SUCCEED = 2;

	private Handler handler;
	/**
	 * Never cleared, so once it is set every later request on this object is a multipart POST.
	 */
	private MultipartEntity entity;
	private int method;
	private String url;
	private String data;

	public HttpConnection(Handler handler) {
		this.handler = handler;
	}

	/** Sent as the body of the request, which is then a POST. */
	public void setMultipartEntity(MultipartEntity entity) {
		this.entity = entity;
	}

	/** Starts the request: method GET or POST, data the POST body when no entity is set. */
	public void create(int method, String url, String data) {
		this.method = method;
		this.url = url;
		this.data = data;
		// Each call starts its own thread; the fields are written before start(), so the new
		// thread sees them.
		new Thread(this).start();
	}

	@Override
	public void run() {
		handler.obtainMessage(DID_START).sendToTarget();
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			// The entity wins over data: when both are present, data is not sent.
			if (entity != null || method == POST) {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				OutputStream out;
				if (entity != null) {
					connection.setRequestProperty("Content-Type", entity.getContentType().getValue());
					out = connection.getOutputStream();
					entity.writeTo(out);
				} else {
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					out = connection.getOutputStream();
					out.write(data.getBytes("UTF-8"));
				}
				out.close();
			}
			// getResponseCode sends the request and waits for the status line; a status of 400 or
			// more, such as 404, becomes an exception and reaches the handler as DID_ERROR, not as
			// a body.
			int status = connection.getResponseCode();
			if (status >= 400) {
				throw new IOException("HTTP " + status + " " + connection.getResponseMessage() + ": " + url);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			// Copies in 8 KB chunks until read returns -1 at the end of the stream.
			while ((n = in.read(buffer)) != -1) {
				body.write(buffer, 0, n);
			}
			in.close();
			handler.obtainMessage(DID_SUCCEED, body.toString("UTF-8")).sendToTarget();
		} catch (Exception e) {
			handler.obtainMessage(DID_ERROR, e).sendToTarget();
		} finally {
			// Runs on both success and failure, so the connection is always released.
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
