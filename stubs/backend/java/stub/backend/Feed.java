/*
 * Stand-in for the back end's quote and index websockets (wss://trading.example/..., markets.,
 * ws., broker., streaming.example): after the client's first text frame (its access token) it
 * pushes, every few seconds and for a bounded number of rounds, one frame per issuer of the feed
 * ({"ns0:MarketDataTuple":...}) or one index frame ({"ns0:StockMarketIndexTuple":...}), built by
 * Api from the current state. Minimal RFC 6455 framing, no extensions.
 */
package stub.backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

final class Feed {

	private Feed() { }

	static void serve(Socket s, InputStream in, OutputStream out, String path, Map<String, String> h) throws Exception {
		String accept = StubBackend.sha1Base64(h.getOrDefault("sec-websocket-key", "") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11");
		out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
				+ accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
		out.flush();
		s.setSoTimeout(0);
		String feed = path.contains("FACTS") ? "INDEX" : path.contains("SIC") ? "SIC" : path.contains("ALL") ? "ALL" : "BMV";
		Thread pusher = null;
		while (true) {
			int b0 = in.read(), b1 = in.read();
			if (b0 < 0 || b1 < 0) break;
			long len = b1 & 0x7F;
			if (len == 126) len = (in.read() << 8) | in.read();
			else if (len == 127) { len = 0; for (int k = 0; k < 8; k++) len = (len << 8) | in.read(); }
			byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
			byte[] data = in.readNBytes((int) len);
			if (mask != null) for (int k = 0; k < data.length; k++) data[k] ^= mask[k & 3];
			int op = b0 & 0x0F;
			if (op == 8) { send(out, 8, data); break; }
			if (op == 9) send(out, 10, data);
			if (op == 1 && pusher == null) {
				String token = new String(data, StandardCharsets.UTF_8).trim();
				if (!Api.validToken(token)) {
					StubBackend.log("websocket " + path + ": unknown token, closing");
					send(out, 8, new byte[]{0x03, (byte) 0xF0}); // 1008 policy violation
					break;
				}
				pusher = new Thread(() -> push(s, out, feed), "stub-backend-feed");
				pusher.setDaemon(true);
				pusher.setUncaughtExceptionHandler(StubBackend.OWN_FAULTS);
				pusher.start();
			}
		}
		if (pusher != null) pusher.interrupt();
	}

	private static void push(Socket s, OutputStream out, String feed) {
		int rounds = Api.setting("feedRounds", 300);
		long pause = Api.setting("feedMillis", 2000);
		try {
			for (int r = 0; r < rounds && !s.isClosed(); r++) {
				List<String> frames = Api.frames(feed, r);
				for (String f : frames) send(out, 1, f.getBytes(StandardCharsets.US_ASCII));
				Thread.sleep(pause);
			}
			send(out, 8, new byte[]{0x03, (byte) 0xE8}); // 1000 normal closure
			s.close();
		} catch (IOException | InterruptedException ignored) {
			// the client went away
		}
	}

	private static void send(OutputStream out, int op, byte[] p) throws IOException {
		synchronized (out) {
			out.write(0x80 | op);
			if (p.length < 126) out.write(p.length);
			else if (p.length < 65536) { out.write(126); out.write(p.length >> 8); out.write(p.length & 0xFF); }
			else { out.write(127); for (int k = 7; k >= 0; k--) out.write(k > 3 ? 0 : (p.length >>> (8 * k)) & 0xFF); }
			out.write(p);
			out.flush();
		}
	}
}
