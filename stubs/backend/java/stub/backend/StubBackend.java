/*
 * Stand-in for the brokerage back end of gartemex.bursanet, which cannot be had here. Written from
 * the app's side of the contract only (the app's calls and parsers): the JSON services under
 * https://servicio.example/BursanetRest/, the quote and index websockets, and the chart, document,
 * portfolio and geocoding hosts the app fetches from.
 *
 * One TLS listener on 127.0.0.1:443 answers every host name (the app's hosts are pointed there by
 * stubs/hosts through -Djdk.net.hosts.file). At start it makes a key pair and a certificate for
 * those names with the JDK's keytool and installs a trust for it as this JVM's default, so the
 * app (HttpsURLConnection, nv-websocket-client) connects unchanged when it runs in the same JVM.
 * State lives in memory (Api), seeded from stubs/backend/data.json. SMS codes and PINs are printed
 * on stdout, as an SMS gateway log would show them.
 */
package stub.backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class StubBackend {

	/** The stand-in's own threads log their faults: the app replaces the process-wide handler, and would take them for its own crash. */
	static final Thread.UncaughtExceptionHandler OWN_FAULTS = (thread, e) -> log("thread " + thread.getName() + ": " + e);

	/** The loopback address that the hosts file gives the app's hosts (127.0.0.1 unless a run's own hosts file says another). */
	static InetAddress bindAddress() throws java.io.IOException {
		try {
			return InetAddress.getByName("servicio.example");
		} catch (java.net.UnknownHostException noHostsFile) {
			return InetAddress.getByName("127.0.0.1");
		}
	}

	/** Every host name the app names (api.md §1, §5, §7); all resolve to 127.0.0.1 via stubs/hosts. */
	static final String[] HOSTS = {"servicio.example", "trading.example", "markets.example", "ws.example",
			"broker.example", "streaming.example", "quotes.example", "www.portfolios.example", "legales.example",
			"www.fondos.example", "docs.example", "www.casadebolsa.example", "maps.googleapis.com", "localhost"};

	// Shared through system properties (plain strings), so that copies of this class loaded by
	// other class loaders in the same JVM (Robolectric sandboxes) see one server and one last code.
	private static final String STARTED = "stub.backend.started", LAST = "stub.backend.lastCode";
	private static ServerSocket server;

	private StubBackend() { }

	/** README command: starts the stand-in and keeps running until the process is stopped. */
	public static void main(String[] args) throws Exception {
		start();
		log("listening on https://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + " for " + String.join(", ", HOSTS));
		Thread.currentThread().join();
	}

	/** Starts the servers on daemon threads; does nothing when already running in this JVM. */
	public static synchronized void start() {
		if (System.getProperty(STARTED) != null) return;
		try {
			Api.load();
			SSLContext tls = tls();
			int port = Integer.getInteger("stub.backend.port", 443);
			long waitUntil = System.nanoTime() + Long.getLong("stub.backend.waitSeconds", 120) * 1_000_000_000L;
			InetAddress address = bindAddress();
			while (server == null) {
				try {
					server = tls.getServerSocketFactory().createServerSocket(port, 64, address);
				} catch (BindException busy) {
					if (System.nanoTime() > waitUntil) throw busy;
					log(address.getHostAddress() + ":" + port + " is busy (another stand-in running?); waiting for it");
					Thread.sleep(2000);
				}
			}
			Thread t = new Thread(StubBackend::acceptLoop, "stub-backend-accept");
			t.setDaemon(true);
			t.setUncaughtExceptionHandler(OWN_FAULTS);
			t.start();
			System.setProperty(STARTED, String.valueOf(port));
		} catch (Exception e) {
			throw new IllegalStateException("stand-in back end could not start: " + e, e);
		}
	}

	/** The last SMS code, PIN or token answer issued (what a person would read on the log). */
	public static String lastCode() {
		return System.getProperty(LAST);
	}

	/** Puts the state back to the seed in data.json (sessions, codes, orders, balances). */
	public static synchronized void reset() {
		if (server != null) { Api.load(); return; }
		try { // the server belongs to another class loader's copy: ask it over the wire
			HttpsURLConnection c = (HttpsURLConnection) new java.net.URL("https://servicio.example/stub-backend/reset").openConnection();
			c.getInputStream().readAllBytes();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	static void log(String line) {
		System.out.println("[stand-in] " + line);
	}

	/** An SMS gateway line: the code goes to the log and becomes lastCode(). */
	static void sms(String phone, String text, String code) {
		code("SMS to " + masked(phone) + ": " + text, code);
	}

	/** A phone number as the SMS log shows it: its last four digits. */
	static String masked(String phone) {
		String p = phone == null ? "" : phone;
		return p.length() > 4 ? "******" + p.substring(p.length() - 4) : p;
	}

	static void code(String text, String code) {
		System.setProperty(LAST, code);
		log(text + " " + code);
	}

	// ---------------------------------------------------------------- TLS

	private static SSLContext tls() throws Exception {
		// Robolectric puts Conscrypt first among the providers; the JDK's TLS classes then fail to
		// initialise (Conscrypt rejects the binary EC curves they list). Initialise them without it.
		java.security.Provider top = java.security.Security.getProviders()[0];
		boolean conscrypt = top.getName().toLowerCase().contains("conscrypt");
		if (conscrypt) java.security.Security.removeProvider(top.getName());
		try {
			SSLContext init = SSLContext.getInstance("TLS", "SunJSSE");
			init.init(null, null, null);
			init.createSSLEngine(); // loads NamedGroup, SignatureScheme
		} finally {
			if (conscrypt) java.security.Security.insertProviderAt(top, 1);
		}
		char[] pw = "changeit".toCharArray();
		String fixed = System.getProperty("stub.backend.tlsDir");
		Path dir = fixed != null ? Files.createDirectories(Paths.get(fixed)) : Files.createTempDirectory("stub-backend-tls");
		Path ks = dir.resolve("stub.p12"), pem = dir.resolve("stub.pem");
		Files.deleteIfExists(ks);
		if (fixed == null) for (Path f : new Path[]{dir, ks, pem}) f.toFile().deleteOnExit();
		StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
		for (String h : HOSTS) san.append(",dns:").append(h);
		Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
				"-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
				"-dname", "CN=servicio.example, O=Back-end stand-in", "-ext", san.toString(),
				"-keystore", ks.toString(), "-storetype", "PKCS12", "-storepass", "changeit", "-keypass", "changeit")
				.redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		if (p.waitFor() != 0) throw new IllegalStateException("keytool failed: " + out);
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(ks)) { store.load(in, pw); }
		X509Certificate cert = (X509Certificate) store.getCertificate("stub");
		Files.writeString(pem, "-----BEGIN CERTIFICATE-----\n"
				+ Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(cert.getEncoded())
				+ "\n-----END CERTIFICATE-----\n");
		log("certificate for the stand-in hosts: " + pem);

		KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
		kmf.init(store, pw);
		SSLContext serverCtx = SSLContext.getInstance("TLS", "SunJSSE");
		serverCtx.init(kmf.getKeyManagers(), null, null);

		// Client side of this JVM: the usual trust plus the stand-in's certificate.
		TrustManagerFactory sys = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
		sys.init((KeyStore) null);
		KeyStore own = KeyStore.getInstance("PKCS12");
		own.load(null, null);
		own.setCertificateEntry("stub", cert);
		TrustManagerFactory mine = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
		mine.init(own);
		X509TrustManager a = (X509TrustManager) mine.getTrustManagers()[0], b = (X509TrustManager) sys.getTrustManagers()[0];
		X509TrustManager both = new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] c, String t) throws CertificateException { b.checkClientTrusted(c, t); }
			public void checkServerTrusted(X509Certificate[] c, String t) throws CertificateException {
				try { a.checkServerTrusted(c, t); } catch (CertificateException e) { b.checkServerTrusted(c, t); }
			}
			public X509Certificate[] getAcceptedIssuers() {
				X509Certificate[] x = b.getAcceptedIssuers(), r = java.util.Arrays.copyOf(x, x.length + 1);
				r[x.length] = cert;
				return r;
			}
		};
		SSLContext client = SSLContext.getInstance("TLS", "SunJSSE");
		client.init(null, new TrustManager[]{both}, null);
		SSLContext.setDefault(client);
		HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
		return serverCtx;
	}

	// ---------------------------------------------------------------- HTTP

	private static void acceptLoop() {
		while (true) {
			try {
				Socket s = server.accept();
				Thread t = new Thread(() -> serve(s), "stub-backend-conn");
				t.setDaemon(true);
				t.setUncaughtExceptionHandler(OWN_FAULTS);
				t.start();
			} catch (IOException e) {
				log("accept failed: " + e);
			}
		}
	}

	private static void serve(Socket sock) {
		try (Socket s = sock) {
			s.setSoTimeout(60000);
			InputStream in = new BufferedInputStream(s.getInputStream());
			OutputStream out = s.getOutputStream();
			String line = readLine(in);
			if (line == null || line.isEmpty()) return;
			String[] rl = line.split(" ");
			Map<String, String> h = new HashMap<>();
			for (String l = readLine(in); l != null && !l.isEmpty(); l = readLine(in)) {
				int c = l.indexOf(':');
				if (c > 0) h.put(l.substring(0, c).trim().toLowerCase(), l.substring(c + 1).trim());
			}
			String target = rl.length > 1 ? rl[1] : "/";
			if ("websocket".equalsIgnoreCase(h.get("upgrade"))) {
				Feed.serve(s, in, out, target, h);
				return;
			}
			byte[] body = readBody(in, h);
			int q = target.indexOf('?');
			String path = URLDecoder.decode((q < 0 ? target : target.substring(0, q)).replace("+", "%2B"), StandardCharsets.UTF_8);
			String query = q < 0 ? "" : target.substring(q + 1);
			Object[] res = route(rl[0], path, query, h, body);
			byte[] data = res[2] instanceof byte[] ? (byte[]) res[2] : ((String) res[2]).getBytes(StandardCharsets.US_ASCII);
			String head = "HTTP/1.1 " + res[0] + "\r\nContent-Type: " + res[1] + "\r\nContent-Length: " + data.length
					+ "\r\nConnection: close\r\n\r\n";
			out.write(head.getBytes(StandardCharsets.US_ASCII));
			if (!"HEAD".equals(rl[0])) out.write(data);
			out.flush();
		} catch (Exception e) {
			if (!(e instanceof java.net.SocketException) && !(e instanceof javax.net.ssl.SSLException)) log("connection: " + e);
		}
	}

	/** Returns {status line, content type, String (ASCII JSON) or byte[]}. */
	private static Object[] route(String method, String path, String query, Map<String, String> h, byte[] body) {
		String json = "application/json";
		if (path.startsWith("/BursanetRest/")) return new Object[]{"200 OK", json, Api.handle(path.substring(14), query, h, body)};
		if (path.equals("/stub-backend/reset")) { Api.load(); return new Object[]{"200 OK", json, "{\"result\":1}"}; }
		String[] seg = path.split("/");
		if (path.contains("/cmc03/") && seg.length >= 2) return new Object[]{"200 OK", json, Api.intraday(seg[seg.length - 2], seg[seg.length - 1])};
		if (path.contains("/ftp01/") && seg.length >= 2) return new Object[]{"200 OK", json, Api.history(seg[seg.length - 2], seg[seg.length - 1])};
		if (path.endsWith("/portfolios.json")) return new Object[]{"200 OK", json, Api.portfolios()};
		if (path.endsWith("/geocode/json")) return new Object[]{"200 OK", json, Api.geocode(query)};
		if (path.toLowerCase().endsWith(".pdf")) return new Object[]{"200 OK", "application/pdf", Api.pdf(seg[seg.length - 1].replaceAll("(?i)\\.pdf$", ""), List.of(h.getOrDefault("host", "")))};
		if (path.toLowerCase().endsWith(".png")) return new Object[]{"200 OK", "image/png", Base64.getDecoder().decode(PNG)};
		return new Object[]{"404 Not Found", json, "{\"result\":2,\"mensaje\":\"Recurso no encontrado\"}"};
	}

	/** A 16x16 solid placeholder image (portfolio avatars). */
	private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mOQz99CEmIY1TCqYfhqAACa5EIQhijAZQAAAABJRU5ErkJggg==";

	static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) != -1 && c != '\n') if (c != '\r') b.write(c);
		return c == -1 && b.size() == 0 ? null : b.toString(StandardCharsets.ISO_8859_1);
	}

	private static byte[] readBody(InputStream in, Map<String, String> h) throws IOException {
		if ("chunked".equalsIgnoreCase(h.get("transfer-encoding"))) {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) b.write(in.readNBytes(n));
			readLine(in);
			return b.toByteArray();
		}
		return in.readNBytes(Integer.parseInt(h.getOrDefault("content-length", "0").trim()));
	}

	static String sha1Base64(String s) throws Exception {
		return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.US_ASCII)));
	}
}
