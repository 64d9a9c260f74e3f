/*
 * Stand-in for the news servers that the app names (www.news-feed.example, www.news-portal.example,
 * media.example, ads.news-feed.example), which can't be reached here. It is an HTTP proxy target:
 * the app's HttpURLConnection, pointed at it by the standard http.proxyHost/http.proxyPort settings,
 * sends the absolute address, and the server answers with the file <folder>/<host>/<path>, or 404
 * where there is none. It records each request so that tests can tell whether one was made.
 *
 * Alone: java newsserver.NewsServer PORT FOLDER   (for a device or emulator pointed at it)
 */
package newsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewsServer {

	private final HttpServer server;
	private final File folder;
	private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

	public NewsServer(int port, File folder) throws IOException {
		this.folder = folder.getCanonicalFile();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::serve);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/** Addresses requested so far, as "host/path". */
	public List<String> getRequests() {
		synchronized (requests) {
			return new ArrayList<String>(requests);
		}
	}

	public void stop() {
		server.stop(0);
	}

	private void serve(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
		if (host != null && host.contains(":")) {
			host = host.substring(0, host.indexOf(':'));
		}
		requests.add(host + uri.getPath());
		File file = new File(folder, host + uri.getPath()).getCanonicalFile();
		byte[] body;
		int status;
		if (file.isFile() && file.getPath().startsWith(folder.getPath() + File.separator)) {
			body = Files.readAllBytes(file.toPath());
			status = 200;
			exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
		} else {
			body = ("Not found: " + uri).getBytes("UTF-8");
			status = 404;
		}
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static String contentType(String name) {
		if (name.endsWith(".xml")) return "text/xml; charset=utf-8";
		if (name.endsWith(".html")) return "text/html; charset=utf-8";
		if (name.endsWith(".png")) return "image/png";
		return "application/octet-stream";
	}

	public static void main(String[] args) throws IOException {
		NewsServer server = new NewsServer(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("News servers stand-in on 127.0.0.1:" + server.getPort() + ", serving " + args[1]);
	}
}
