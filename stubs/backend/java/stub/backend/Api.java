/*
 * Stand-in for the brokerage back end's JSON services (https://servicio.example/BursanetRest/...)
 * and the side hosts (charts, portfolios.json, documents, geocoding). Each answer is computed
 * from the in-memory state (seeded from stubs/backend/data.json) and the request; shapes follow
 * the app's own parsers (see api.md). Answers are ASCII-only JSON (non-ASCII as \\uXXXX).
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

final class Api {

	private Api() { }

	private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
	private static final String LOCK = "Ha excedido el máximo número de intentos fallidos.";
	private static final String WRONG = "Datos incorrectos";
	private static final String NO_CLIENT = "El número de cliente no existe.";
	private static final String NO_SESSION = "Sesión no válida o expirada. Inicie sesión nuevamente.";
	private static final String NOT_CANCELABLE = "La orden no puede ser cancelada.";
	private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy"),
			HMS = DateTimeFormatter.ofPattern("HH:mm:ss"), STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd H:mm:ss");
	/** Passphrase the app hands to Security.init (StartActivity); the body wrapper is keyed from it. */
	private static final String[] PASSPHRASES = {"PLACEHOLDER_SECURITY_KEY", ""};
	private static final Set<String> OPEN = Set.of("userValidation", "userNameClientQuery", "firstNamePassTypeUser",
			"refreshToken", "logout", "biometricLogRegistration", "activationKeyRequest", "firstNameUser", "pinSendUser",
			"validatePinUser", "pinSending", "pinRecoveryValidation", "countries", "generator", "validation",
			"validateContract", "curpValidationQuery", "postalCodeQuery", "watchlistquery", "notificationsAndAlertsRest",
			"occupation", "economicActivity", "sourceResources", "useContract", "investmentPurpose",
			"digitalAccountRegistrationOnboarding");

	private static final Random RND = new SecureRandom();
	private static final Map<String, Sess> SESSIONS = new HashMap<>();
	/** SMS codes and PINs by purpose: temp:, pin:, sess: + client; ch: + sendingID (token answer). */
	private static final Map<String, String> CODES = new HashMap<>();
	private static final Map<Integer, JsonObject> OTPS = new HashMap<>();
	private static JsonObject data, settings;
	private static int seq;

	private static final class Sess {
		final String client, device;
		String refresh = hex(16);
		long seen = now();
		Sess(String client, String device) { this.client = client; this.device = device; }
	}

	private static final class Req {
		String name, client;
		JsonObject p = new JsonObject();
		Map<String, String> h;
		boolean unreadable;
	}

	// ================================================================ state

	static synchronized void load() {
		try {
			Path p = Paths.get(System.getProperty("stub.backend.data", "stubs/backend/data.json"));
			for (Path dir = Paths.get("").toAbsolutePath(); !Files.exists(p) && dir != null; dir = dir.getParent())
				p = dir.resolve("stubs/backend/data.json");
			data = JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (Exception e) {
			throw new IllegalStateException("stubs/backend/data.json: " + e, e);
		}
		settings = data.getAsJsonObject("settings");
		SESSIONS.clear();
		CODES.clear();
		OTPS.clear();
		seq = 700000;
		LocalDate t = today();
		for (Map.Entry<String, JsonElement> e : contracts().entrySet()) {
			JsonObject c = e.getValue().getAsJsonObject();
			c.addProperty("opened", t.minusDays(c.get("openedDaysAgo").getAsLong()).toString());
			for (JsonElement m : c.getAsJsonArray("movements")) {
				JsonObject mv = m.getAsJsonObject();
				LocalDate d = t.minusDays(mv.get("daysAgo").getAsLong());
				mv.addProperty("date", d.toString());
				mv.addProperty("liq", biz(d, mv.get("liqDays").getAsInt()).toString());
				mv.addProperty("ref", String.valueOf(++seq));
			}
			for (JsonElement x : c.getAsJsonArray("orders")) { // seed orders: their effects are already in the balances
				JsonObject o = x.getAsJsonObject();
				double[] q = quote(num(o, "t"), num(o, "p"), !"VENTA".equals(s(o, "desc")));
				fillOrder(o, e.getKey(), s(o, "type"), s(o, "i"), s(o, "s"), s(o, "desc"), num(o, "t"), num(o, "p"), q[3], q[1], q[2],
						s(o, "status"), t.minusDays(o.get("daysAgo").getAsLong()));
				if ("ORDEN VIGENTE".equals(s(o, "status")))
					eff(o, "cash").add(arr(e.getKey(), "VENTA".equals(s(o, "desc")) ? q[3] : -q[3]));
			}
		}
		StubBackend.log("state loaded: " + clients().size() + " clients, " + contracts().size() + " contracts");
	}

	static int setting(String k, int def) {
		return settings != null && settings.has(k) ? settings.get(k).getAsInt() : def;
	}

	private static JsonObject clients() { return data.getAsJsonObject("clients"); }
	private static JsonObject contracts() { return data.getAsJsonObject("contracts"); }
	private static JsonObject contract(String n) { return obj(contracts(), n); }

	/** A client by client number, or by one of its contract numbers. */
	private static JsonObject clientOf(String id) {
		JsonObject c = obj(clients(), id.trim());
		if (c == null && contract(id.trim()) != null) c = obj(clients(), s(contract(id.trim()), "client"));
		return c;
	}

	private static String idOf(JsonObject client) {
		for (Map.Entry<String, JsonElement> e : clients().entrySet()) if (e.getValue() == client) return e.getKey();
		return "";
	}

	private static List<String> contractsOf(String client) {
		List<String> r = new ArrayList<>();
		for (Map.Entry<String, JsonElement> e : contracts().entrySet())
			if (s(e.getValue().getAsJsonObject(), "client").equals(client)) r.add(e.getKey());
		return r;
	}

	static synchronized boolean validToken(String token) {
		Sess se = SESSIONS.get(token);
		return se != null && !expired(se);
	}

	private static boolean expired(Sess se) {
		return now() - se.seen > setting("sessionMinutes", 15) * 60_000L;
	}

	private static Sess active(String client) {
		for (Sess se : SESSIONS.values()) if (se.client.equals(client) && !expired(se)) return se;
		return null;
	}

	private static String bearer(Req r) {
		String t = r.h.getOrDefault("authorization", "").replaceFirst("(?i)^bearer", "").trim();
		if (t.isEmpty() || "null".equals(t)) t = r.h.getOrDefault("token", "");
		return t.isEmpty() && !OPEN.contains(r.name) ? s(r.p, "token") : t;
	}

	// ================================================================ request entry

	static String handle(String path, String query, Map<String, String> h, byte[] body) {
		JsonElement res;
		synchronized (Api.class) {
			Req r = new Req();
			r.h = h;
			String[] seg = path.split("/");
			r.name = seg[seg.length - 1];
			try {
				read(r, new String(body, StandardCharsets.UTF_8).trim(), query);
				res = dispatch(r);
			} catch (Exception e) {
				StubBackend.log(path + " failed: " + e);
				e.printStackTrace(System.out);
				res = err("ERROR DE INFRAESTRUCTURA");
			}
		}
		return ascii(GSON.toJson(res));
	}

	/** Body: plain JSON, the {"data": HEX} wrapper of Security._encrypt, or a form; plus query parameters. */
	private static void read(Req r, String text, String query) {
		if (text.startsWith("{")) {
			JsonObject o = JsonParser.parseString(text).getAsJsonObject();
			if (o.size() == 1 && o.has("data") && o.get("data").isJsonPrimitive()) {
				String plain = decrypt(o.get("data").getAsString());
				if (plain != null) o = JsonParser.parseString(plain).getAsJsonObject();
				else if (!o.get("data").getAsString().matches("[0-9A-Fa-f]{32,}")) { // not a wrapper after all
					r.unreadable = "null".equals(o.get("data").getAsString());
				} else r.unreadable = true;
				if (r.unreadable) StubBackend.log(r.name + ": request body could not be opened (" + text + ")");
			}
			r.p = o;
		} else if (text.contains("=")) {
			query = query.isEmpty() ? text : query + "&" + text;
		}
		for (String kv : query.split("&")) {
			int e = kv.indexOf('=');
			if (e > 0 && !r.p.has(kv.substring(0, e)))
				r.p.addProperty(URLDecoder.decode(kv.substring(0, e), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
		}
	}

	private static String decrypt(String hex) {
		if (!hex.matches("([0-9A-Fa-f]{2})+")) return null;
		byte[] enc = new byte[hex.length() / 2];
		for (int k = 0; k < enc.length; k++) enc[k] = (byte) Integer.parseInt(hex.substring(2 * k, 2 * k + 2), 16);
		for (String phrase : PASSPHRASES) {
			try {
				byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
						.generateSecret(new PBEKeySpec(phrase.toCharArray(), new byte[16], 1000, 128)).getEncoded();
				Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
				c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
				String plain = new String(c.doFinal(enc), StandardCharsets.UTF_8).trim();
				if (plain.startsWith("{")) return plain;
			} catch (Exception ignored) {
				// try the next passphrase
			}
		}
		return null;
	}

	private static JsonElement dispatch(Req r) {
		if (!OPEN.contains(r.name)) {
			Sess se = SESSIONS.get(bearer(r));
			if (se == null || expired(se)) return err(NO_SESSION);
			se.seen = now();
			r.client = se.client;
		}
		JsonObject p = r.p;
		switch (r.name) {
			// ---------------------------------------------------- login and security
			case "userValidation": return login(r);
			case "userNameClientQuery": case "firstNameUser": {
				JsonObject c = clientOf(s(p, "clientID"));
				return c == null ? err(NO_CLIENT) : ok("data", fullName(c));
			}
			case "firstNamePassTypeUser": {
				JsonObject c = clientOf(s(p, "clientID"));
				return c == null ? err(NO_CLIENT) : ok("data", o("passType", s(c, "passType"), "name", s(c, "name") + " " + s(c, "lastName")));
			}
			case "userOperationBrkgHouseValidation":
				return ok("out_UserOperationBrkgHouseValidation", o("clientOperationFlag", clients().getAsJsonObject(r.client).get("funded").getAsBoolean()));
			case "refreshToken": return refresh(r);
			case "logout": {
				Sess se = SESSIONS.remove(bearer(r));
				if (se == null) return o("result", 2, "mensaje", "Token no encontrado");
				StubBackend.log("logout of client " + se.client);
				return o("result", 1, "mensaje", "Sesión finalizada.");
			}
			case "biometricLogRegistration": {
				JsonObject c = clientOf(s(p, "clientID"));
				if (c == null) return err(NO_CLIENT);
				c.addProperty("biometric", s(p, "biometricFlag"));
				c.addProperty("biometricDevice", s(p, "description"));
				return ok();
			}
			case "tokenChallengeByClientRequest": {
				String sending = digits(8), challenge = digits(6), answer = digits(6);
				CODES.put("ch:" + sending, r.client + ":" + answer);
				StubBackend.code("security token of client " + r.client + ", challenge " + challenge + ", answer:", answer);
				return ok("sendingID", sending, "newValueType", "RE" + challenge);
			}
			case "passCodeChallengeByClientValidation": {
				String want = CODES.get("ch:" + s(p, "sendingID"));
				if (want == null || !want.equals(r.client + ":" + s(p, "newValueType"))) return err("El código del token es incorrecto.");
				CODES.remove("ch:" + s(p, "sendingID"));
				return ok("passCodeAvailable", true);
			}
			case "activationKeyRequest": {
				JsonObject c = clientOf(s(p, "clientNumber"));
				if (c == null) return err(NO_CLIENT);
				if ("1".equals(s(c, "passType")))
					return err("Error Negocio. El usuario ya se encuentra enrolado, no se puede generar contraseña.");
				String code = digits(8);
				CODES.put("temp:" + idOf(c), code);
				StubBackend.sms(s(c, "phone"), "Bursanet: tu código para definir tu contraseña es", code);
				return ok("data", o("phoneNumber", s(c, "phone")));
			}
			case "clientEnrollmentRequest": {
				JsonObject c = clients().getAsJsonObject(r.client);
				String temp = CODES.get("temp:" + r.client), old = s(p, "oldPassword");
				if (!old.equals(temp) && !old.equals(s(c, "password"))) return err("La contraseña actual es incorrecta.");
				String bad = checkPassword(c, r.client, s(p, "newPassword"));
				if (bad != null) return err(bad);
				setPassword(c, r.client, s(p, "newPassword"));
				return ok();
			}
			case "bursanetContractedPlansQueryOp": {
				JsonObject plan = settings.getAsJsonObject("plan");
				JsonArray list = new JsonArray();
				for (JsonElement f : plan.getAsJsonArray("fees")) {
					JsonArray a = f.getAsJsonArray();
					list.add(o("issuerName", a.get(0), "serie", a.get(1), "operationFeeAmount", a.get(2), "cost", a.get(3), "operationType", a.get(4)));
				}
				return ok("planID", plan.get("planID"), "planName", plan.get("planName"), "planClientList", list);
			}
			// ---------------------------------------------------- contracts and configuration
			case "getContractClientSesion": {
				JsonArray list = new JsonArray();
				for (String n : contractsOf(r.client)) {
					JsonObject c = contract(n);
					list.add(o("contractNumber", n, "contractStatus", s(c, "status"), "contractAlias", s(c, "alias"),
							"bankingArea", s(c, "area"), "serviceType", s(c, "service"), "accountN2", c.get("n2")));
				}
				return list.size() == 0 ? err("El cliente no tiene contratos asociados.") : ok("out_listContractClientSesion", list);
			}
			case "clientNotificationMeansQuery": return ok("email", s(clients().getAsJsonObject(r.client), "email"));
			default: return contractCall(r);
		}
	}

	private static JsonElement contractCall(Req r) {
		JsonObject p = r.p;
		switch (r.name) {
			case "countries": return countries();
			case "generator": return otp(p);
			case "validation": return otpCheck(p);
			case "validateContract": {
				boolean used = false;
				for (JsonElement c : clients().asMap().values()) used |= s(c.getAsJsonObject(), "phone").equals(s(p, "telephone"));
				return o("payload", o("existingAccount", used ? "1" : "0"));
			}
			case "curpValidationQuery": {
				JsonObject person = renapo(s(p, "curp"));
				return o("payload", person == null ? o("validRenapo", false) : o("validRenapo", true, "resultCurps", person));
			}
			case "postalCodeQuery": return postalCode(s(p, "postalCode"));
			case "watchlistquery":
				return o("payload", o("validList", watchListed(s(p, "name"), s(p, "lastName"), s(p, "secondLastName"))));
			case "notificationsAndAlertsRest": {
				if (!s(p, "emailTo").contains("@")) return err("El destinatario no es válido.");
				StubBackend.log("mail to " + s(p, "emailTo") + " from " + s(p, "emailFrom") + ": " + s(p, "emailSubject") + " | "
						+ s(p, "emailBodyText").replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim());
				return ok();
			}
			case "occupation": return o("payload", o("status", 1, "occupation", o("item", catalog("occupations", "ocupacion", "descripcion"))));
			case "economicActivity": return o("payload", o("estatus", 1, "economicActivity", o("item", catalog("economicActivities", "idGiro", "descripcion"))));
			case "sourceResources": return o("payload", o("status", 0, "items", catalog("sourcesOfFunds", "idORecursos", "descripcion")));
			case "useContract": return o("payload", o("status", 1, "useContract", o("item", catalog("contractUses", "id_uso", "tipouso"))));
			case "investmentPurpose": return o("payload", o("status", 1, "items", catalog("investmentPurposes", "idObjInv", "objInv")));
			case "digitalAccountRegistrationOnboarding": return onboarding(p);
			case "pinSendUser": case "pinSending": {
				JsonObject c = clientOf(s(p, "clientID"));
				if (c == null) return err(NO_CLIENT);
				String pin = digits(8), id = idOf(c), kind = r.name.equals("pinSending") ? "sess:" : "pin:";
				CODES.put(kind + id, pin);
				StubBackend.sms(s(c, "phone"), kind.equals("pin:") ? "Bursanet: tu PIN para recuperar tu contraseña es"
						: "Bursanet: tu PIN para recuperar tu sesión es", pin);
				return ok("data", StubBackend.masked(s(c, "phone")));
			}
			case "validatePinUser": {
				JsonObject c = clientOf(s(p, "usuario"));
				if (c == null) return err(NO_CLIENT);
				String id = idOf(c);
				if (!s(p, "token").equals(CODES.get("pin:" + id))) return err("El PIN es incorrecto o ha expirado.");
				String bad = checkPassword(c, id, s(p, "password"));
				if (bad != null) return err(bad);
				CODES.remove("pin:" + id);
				setPassword(c, id, s(p, "password"));
				return ok();
			}
			case "pinRecoveryValidation": {
				JsonObject c = clientOf(s(p, "userID"));
				if (c == null) return err(NO_CLIENT);
				String id = idOf(c);
				if (!s(p, "pin").equals(CODES.get("sess:" + id))) return err("El PIN es incorrecto o ha expirado.");
				CODES.remove("sess:" + id);
				c.remove("activeSessionDevice");
				SESSIONS.values().removeIf(se -> se.client.equals(id));
				StubBackend.log("sessions of client " + id + " ended by PIN");
				return ok();
			}
			case "getPorfolioByUser": {
				int prof = clients().getAsJsonObject(r.client).get("profile").getAsInt();
				JsonObject pr = obj(data.getAsJsonObject("profiles"), String.valueOf(prof));
				if (pr == null) return o("status", 2, "result", new JsonArray());
				JsonArray list = new JsonArray();
				for (JsonElement it : pr.getAsJsonArray("items")) {
					JsonArray a = it.getAsJsonArray();
					list.add(o("profile", prof, "profile_description", pr.get("desc"), "yield_profile", pr.get("yield"),
							"instrument", a.get(0), "percentage", a.get(1), "instrument_description", a.get(2)));
				}
				return o("status", 1, "result", list);
			}
			case "addPorfolioByUser": {
				int prof = (int) num(p, "profile");
				if (obj(data.getAsJsonObject("profiles"), String.valueOf(prof)) == null) return o("status", 2, "mensaje", "Perfil no válido.");
				clients().getAsJsonObject(r.client).addProperty("profile", prof);
				return o("status", 1, "mensaje", "EXITO");
			}
			case "modelPortfolioByCriterionQuery": {
				JsonArray list = new JsonArray();
				for (JsonElement e : data.getAsJsonArray("ideas")) {
					JsonObject i = e.getAsJsonObject();
					if (s(i, "criterion").equals(s(p, "key")))
						list.add(o("name", i.get("name"), "key", i.get("key"), "status", o("description", i.get("status"))));
				}
				return ok("out_ModelPortfolioByCriterionQuery", o("modelPortfolios", list));
			}
			case "modelPortfolioDetailQuery": {
				for (JsonElement e : data.getAsJsonArray("ideas")) {
					JsonObject i = e.getAsJsonObject();
					if (!s(i, "key").equals(s(p, "key"))) continue;
					JsonArray limits = new JsonArray();
					for (JsonElement l : i.getAsJsonArray("limits")) {
						JsonArray prods = new JsonArray();
						for (JsonElement x : l.getAsJsonArray().get(1).getAsJsonArray())
							prods.add(o("product", o("name", x.getAsJsonArray().get(0)), "percentage", x.getAsJsonArray().get(1)));
						limits.add(o("subGroup", o("grouper", o("name", l.getAsJsonArray().get(0))), "productLimits", prods));
					}
					return ok("modelPortfolios", o("name", i.get("name"), "portfolioType", o("name", i.get("type")), "limits", limits));
				}
				return err("El portafolio modelo no existe.");
			}
			case "iPCDayQuery": return ok("out_IPCDayQuery", ipcDay());
			case "clientIssuersMarketInfoQuery": return issuerList(r);
			case "issuerTradesForGraphicQuery": {
				JsonObject sec = security(s(p, "issuerName"), s(p, "serie"));
				if (sec == null) return err("La emisora no existe.");
				JsonArray list = new JsonArray();
				int days = p.has("days") ? (int) num(p, "days") : 90;
				for (LocalDate d = today().minusDays(days); d.isBefore(today()); d = d.plusDays(1))
					if (d.getDayOfWeek().getValue() < 6) list.add(o("date", d.toString(), "endOfDayPrice", r6(past(sec, d))));
				return ok("out_IssuerTradesForGraphicQuery", list);
			}
			case "issuerGeneralInfoQuery": {
				JsonObject i = security(s(p, "issuerName"), "");
				if (i == null || !i.has("co")) return err("La emisora no existe.");
				return ok("out_IssuerGeneralInfoQuery", arr(o("description", i.get("desc"), "fullDescription", s(i, "full"),
						"url", "https://www." + s(i, "n").toLowerCase() + ".example")));
			}
			case "contractIssuersMarketInfoQuery": {
				JsonArray list = new JsonArray();
				for (JsonElement e : data.getAsJsonArray("issuers")) {
					JsonObject i = e.getAsJsonObject();
					if (s(i, "n").equalsIgnoreCase(s(p, "issuerName")) && (s(p, "serie").isEmpty() || s(i, "s").equals(s(p, "serie")))) {
						JsonObject q = quoteRow(i, false);
						q.remove("companyName");
						JsonObject row = o("feed", "BMV");
						for (Map.Entry<String, JsonElement> x : q.entrySet()) row.add(x.getKey(), x.getValue());
						list.add(row);
					}
				}
				return list.size() == 0 ? err("La emisora no existe.") : ok("outContractIssuersMarketInfoQueryMarketDataTuple", list);
			}
			case "moneyMarketIssuersSeriesQuery": {
				JsonArray list = new JsonArray();
				for (JsonElement e : data.getAsJsonArray("bonds")) list.add(bondRow(e.getAsJsonObject()));
				return ok("out_MoneyMarketIssuersSeries", list);
			}
			case "fundOperationDataQuery": {
				JsonObject f = fund(s(p, "issuerName"), s(p, "serie"));
				if (f == null) return err("El fondo no existe.");
				int days = f.get("settle").getAsInt();
				String liq = days == 0 ? "MISMO DIA" : (24 * days) + " HRS";
				JsonArray list = arr(o("movementType", "COMPRA", "days", "0", "operationType", "MISMO DIA", "registrationType", f.get("reg"), "settlementType", liq),
						o("movementType", "VENTA", "days", String.valueOf(days), "operationType", days == 0 ? "MISMO DIA" : days + " DIAS", "registrationType", f.get("reg"), "settlementType", liq));
				if ("1".equals(s(f, "ant")))
					list.add(o("movementType", "VENTA ANTICIPADA", "days", "0", "operationType", "MISMO DIA", "registrationType", f.get("reg"), "settlementType", "MISMO DIA"));
				return ok("out_FundOperationDataQuery", list);
			}
			default: return contractOwned(r);
		}
	}

	/** Services that act on one contract of the logged-in client (contractNumber, or account). */
	private static JsonElement contractOwned(Req r) {
		JsonObject p = r.p;
		if (r.name.equals("stockMarketOrderCancelation") || r.name.equals("fundOrderCancelation") && !p.has("contractNumber"))
			return cancel(r, null);
		if (!p.has("contractNumber") && !p.has("account")) return err("La solicitud no indica el contrato (" + r.name + ").");
		String n = p.has("contractNumber") ? s(p, "contractNumber") : s(p, "account");
		JsonObject c = contract(n);
		if (c == null || !s(c, "client").equals(r.client)) return err("El contrato " + n + " no pertenece al cliente.");
		switch (r.name) {
			case "fundOrderCancelation": return cancel(r, n);
			case "paperlessServicesManagement": {
				String op = s(p, "operationType");
				if (op.equals("A") || op.equals("B")) c.addProperty("paperless", op.equals("A") ? "1" : "0");
				return o("result", 1, "mensaje", op.equals("A") ? "Servicio activado." : op.equals("B") ? "Servicio cancelado." : "EXITO",
						"status", s(c, "paperless"), "contractNumber", n);
			}
			case "bMVOnlineAdmin": return bmv(c, s(p, "option"));
			case "uCClientContractAliasRegistration": {
				String alias = s(p, "alias").trim();
				if (alias.length() > 30) return err("El alias no puede tener más de 30 caracteres.");
				c.addProperty("alias", alias);
				return ok();
			}
			case "brokerDestinationAccountQuery":
				return ok("out_BrokerDestinationAccountQuery", o("digit", String.valueOf(luhn(n)), "accounts", settings.get("depositBanks")));
			case "contractOpeningDateQuery":
				return ok("contractOpeningDateQuery", o("openingDate", LocalDate.parse(s(c, "opened")).format(DMY), "sysDate", today().format(DMY)));
			case "contractBankdataQuery":
				return ok("bankRelatedContractsInfoQuery", o("relatedContractsList", arr(o("contractBankData", o("contractNumber", n, "clabe", s(c, "clabe"))))));
			case "a2KContractBalance": return ok("balance", o("buyingPowerData", buyingPower(c)));
			case "buyingPower": return ok("out_BuyingPower", o("buyingPowerData", buyingPower(c), "client", o("contractNumber", n)));
			case "bankContractBalance":
				if (!"banco".equalsIgnoreCase(s(c, "area"))) return err("El contrato no es un contrato bancario.");
				return ok("balanceData", o("availableBalance", r2(num(c, "cash"))));
			case "cashByDate": {
				JsonArray list = new JsonArray();
				for (int k = 0; k <= 4; k++) list.add(o("settlementKey", k, "currencyTypeKey", "MXN", "cashAmount", r2(cashAt(c, k)), "exchangeRate", 1));
				return ok("out_CashByDate", list);
			}
			case "securitiesPortfolioQuery": {
				JsonArray list = new JsonArray();
				for (H x : holdings(c))
					list.add(o("market", x.m, "issuer", x.i, "serie", x.s, "finalPosition", x.t, "virtualCost", r6(x.c), "weightedLastPrice", r6(x.p),
							"accumulatedVariance", r2(x.cost() == 0 ? 0 : x.gain() / x.cost() * 100), "valuationLastPrice", r2(x.value()), "capitalGain", r2(x.gain())));
				return ok("out_SecuritiesPortfolioQuery", o("securitiesData", list, "cashData", cashList(c)));
			}
			case "securitiesPortfolioQuery_v1_2": {
				JsonArray list = new JsonArray();
				for (H x : holdings(c)) list.add(element(x));
				return ok("securitiesPortfolioQuery", o("marketDataElementList", list, "marketTotalDataList", totals(c), "cashDataElementList", cashList(c)));
			}
			case "brokerageHousePortfolioQuery_1_2": {
				double inv = num(c, "usd") * num(settings, "usd"), gain = 0, cash = r2(num(c, "cash"));
				List<H> hs = holdings(c);
				for (H x : hs) { inv += x.value(); gain += x.gain(); }
				JsonObject q = o("valueTotal", n(r2(inv + cash)).getAsString(), "marketTotalDataList", totals(c), "cashDataElementList", cashList(c),
						"cashTotal", cash, "investmentTotal", r2(inv), "gainLossTotal", r2(gain));
				for (String m : new String[]{"SD", "SR", "SC", "MD", "MC", "TP"}) {
					JsonArray els = new JsonArray();
					for (H x : hs) if (x.m.equals(m)) els.add(element(x));
					q.add("marketData" + m, o("marketDataElement", els));
				}
				return ok("brokerageHousePortfolioQuery", q, "portfolio", o("totalCash", cash, "totalSettlementOperations", r2(num(c, "cash") - cashAt(c, 0))));
			}
			case "a2KGetContractMovementsOp": {
				LocalDate from = date(s(p, "startDate"), today().minusMonths(1)), to = date(s(p, "endDate"), today());
				List<JsonObject> mv = new ArrayList<>();
				for (JsonElement e : c.getAsJsonArray("movements")) {
					LocalDate d = LocalDate.parse(s(e.getAsJsonObject(), "date"));
					if (!d.isBefore(from) && !d.isAfter(to)) mv.add(e.getAsJsonObject());
				}
				mv.sort(Comparator.comparing((JsonObject x) -> s(x, "date")).reversed());
				JsonArray list = new JsonArray();
				for (JsonObject x : mv) {
					boolean settled = !LocalDate.parse(s(x, "liq")).isAfter(today());
					list.add(o("issuer", o("issuerName", s(x, "i"), "serie", s(x, "s")),
							"movements", o("amountTitles", num(x, "t"), "operationDate", x.get("date"), "price", BigDecimal.valueOf(num(x, "p")).setScale(2, RoundingMode.HALF_UP).toPlainString(), "movementDescription", x.get("desc"),
									"debit", -num(x, "debit"), "credit", num(x, "credit"), "liquidationDate", x.get("liq"), "operationReference", x.get("ref"),
									"currencyTypeShortKey", "MXN", "operationDescription", settled ? "LIQUIDADA" : "POR LIQUIDAR", "movementType", x.get("type"),
									"movementKey", (int) num(x, "key"), "marketType", (int) num(x, "market"))));
				}
				return ok("out_A2KGetContractMovements", list);
			}
			case "accountStatementAvailabilityQuery": {
				int type = p.has("typeAccountStatement") ? (int) num(p, "typeAccountStatement") : 3;
				JsonArray list = new JsonArray();
				for (String per : periods(c, type))
					list.add(o("contractNumber", n, "period", per, "fileNameExtension", "pdf", "typeAccountStatement", type));
				return list.size() == 0 ? err("No hay estados de cuenta disponibles para este contrato.") : ok("out_AccountStatementAvailabilityQuery", list);
			}
			case "accountStatementQuery": {
				int type = (int) num(p, "typeAccountStatement");
				String per = type == 3 ? String.format("%02d", (int) num(p, "month")) + s(p, "year") : s(p, "year");
				if (!periods(c, type).contains(per)) return o("result", 2, "mensaje", "Documento no encontrado.");
				JsonObject cl = clients().getAsJsonObject(r.client);
				byte[] doc = pdf((type == 3 ? "Estado de cuenta " : "Constancia fiscal ") + per, List.of("Contrato: " + n,
						"Cliente: " + fullName(cl), "Efectivo: $" + n(r2(num(c, "cash"))).getAsString()));
				return ok("out_AccountStatementQuery", arr(o("arrayFile", Base64.getEncoder().encodeToString(doc), "fileNameExtension", "pdf",
						"sequential", 1, "separator", false, "digitizationDate", today().format(DMY), "documentTypeID", 1,
						"documentDescription", type == 3 ? "ESTADO DE CUENTA" : "CONSTANCIA FISCAL", "documentID", Math.abs((n + per).hashCode() % 1000000),
						"documentProcessID", 1)));
			}
			case "ordersByDateQueryOp": {
				String day = date(s(p, "auxiliaryDate"), today()).toString(), type = s(p, "orderType");
				JsonArray list = new JsonArray();
				for (JsonElement e : c.getAsJsonArray("orders")) {
					JsonObject x = e.getAsJsonObject();
					if (s(x, "date").equals(day) && (type.isEmpty() || type.equals("TM") || type.equals(s(x, "type")))) list.add(orderRow(x));
				}
				return ok("out_OrdersByDateQuery", list);
			}
			case "destinationAccountQuery": case "a2KBankAccountsQuery": {
				JsonObject cl = clients().getAsJsonObject(r.client);
				JsonArray list = new JsonArray();
				for (JsonElement e : cl.getAsJsonArray("bankAccounts")) {
					JsonObject a = e.getAsJsonObject().deepCopy();
					a.addProperty("email", s(cl, "email"));
					a.addProperty("destChannelAccount", "SPEI");
					list.add(o("bankAccounts", a));
				}
				return ok("out_A2KBankAccountsQuery", list);
			}
			case "transferOwnAccounts": return transfer(r, n, c);
			case "capitalMarketOrderManagementQuotation": case "capitalMarketOrderManagementRegistration": return stockOrder(r, n, c);
			case "clientIssuersSelectionRegistration": {
				JsonObject i = issuer(s(p, "issuerName"), s(p, "serie"));
				if (i == null) return err("La emisora no existe.");
				JsonArray fav = c.getAsJsonArray("favorites");
				JsonPrimitive key = new JsonPrimitive(s(i, "n") + " " + s(i, "s"));
				if ("D".equals(s(p, "operation"))) fav.remove(key);
				else if (!fav.contains(key)) fav.add(key);
				return ok();
			}
			case "bondMarketBands": {
				JsonObject b = obj(data.getAsJsonObject("bands"), s(p, "investmentID"));
				if (b == null) return err("El instrumento no está disponible.");
				JsonArray list = new JsonArray();
				for (JsonElement e : b.getAsJsonArray("items")) {
					JsonArray a = e.getAsJsonArray();
					int term = a.get(1).getAsInt();
					double rate = a.get(2).getAsDouble();
					long due = epoch(today().plusDays(term), LocalTime.MIDNIGHT);
					list.add(o("investmentID", s(p, "investmentID"), "description", a.get(0), "dueDate", due, "dueDateDisplay", due,
							"minAmount", b.get("min"), "maxAmount", b.get("max"), "maxNetAmount", b.get("max"), "minNetAmount", b.get("min"),
							"maxTerm", term, "minTerm", term, "initialRate", rate, "maxRate", rate, "optimumRate", rate, "rateDue", r2(rate - 0.05),
							"minRate", r2(rate - 0.25), "valueType", b.get("valueType")));
				}
				return ok("out_BondMarketBands", arr(o("instrumentID", s(p, "investmentID"), "instrumentDesc", b.get("desc"), "bondMarketBandsData", list)));
			}
			case "bondMarketOrderQuotation": case "bondMarketOrderRegistration": return reporto(r, n, c);
			case "moneyMarketOrderQuotation": case "moneyMarketOrderRegistration": return bondOrder(r, n, c);
			case "investmentIssuersQuery": {
				int fam = (int) num(p, "familyFundKey");
				JsonArray list = new JsonArray();
				for (JsonElement e : data.getAsJsonArray("funds")) {
					JsonObject f = e.getAsJsonObject();
					if (fam == 0 || f.get("fam").getAsInt() == fam)
						list.add(o("issuerName", f.get("n"), "serie", f.get("s"), "lastPrice", f.get("p"), "return365", fraction(f, "r1"), "return3Years", fraction(f, "r3"),
								"return5Years", fraction(f, "r5"), "familyFundClassification", f.get("cls"), "familyFundDescription", f.get("famDesc")));
				}
				return ok("out_InvestmentIssuersQuery", list);
			}
			case "fundQuery": {
				JsonObject f = fund(s(p, "issuerName"), s(p, "serie"));
				if (f == null) return err("El fondo no existe.");
				boolean sell = num(p, "movementType") == 2, early = "1".equals(s(p, "anticipatedSell")) && "1".equals(s(f, "ant"));
				JsonArray dates = new JsonArray();
				for (int k = 0; k < 5; k++) {
					LocalDate op = biz(today(), k);
					dates.add(o("movementType", sell ? "VENTA" : "COMPRA", "operationDate", op.toString(),
							"settlementDate", biz(op, early || !sell ? 0 : f.get("settle").getAsInt()).toString()));
				}
				JsonObject pos = position(c, s(f, "mk"), s(f, "n"), s(f, "s"));
				return ok("fund", o("anticipatedSell", f.get("ant"), "price", f.get("p"), "titlesQty", pos == null ? 0 : (long) num(pos, "t"),
						"issuer", o("issuerName", f.get("n"), "serie", f.get("s")), "operationDatesData", dates));
			}
			case "fundOrderQuotation": case "fundOrderRegistration": return fundOrder(r, n, c);
			default:
				return err("Servicio no disponible: " + r.name);
		}
	}

	/** A fund's return kept in the data as a percent, answered as the fraction the app multiplies by 100. */
	private static double fraction(JsonObject f, String key) {
		return f.get(key).getAsDouble() / 100;
	}

	// ================================================================ login

	private static JsonElement login(Req r) {
		if (r.unreadable) return err("No fue posible leer la solicitud.");
		JsonObject c = clientOf(s(r.p, "clientID"));
		if (c == null) return err(WRONG);
		String id = idOf(c), word = s(r.p, "word"), temp = CODES.get("temp:" + id);
		int max = setting("maxAttempts", 3), tries = c.has("attempts") ? c.get("attempts").getAsInt() : 0;
		if (tries >= max) return err(LOCK);
		boolean byCode = !word.isEmpty() && word.equals(temp);
		if (!byCode && (word.isEmpty() || !"1".equals(s(c, "passType")) || !word.equals(s(c, "password")))) {
			c.addProperty("attempts", ++tries);
			StubBackend.log("wrong password for client " + id + " (" + tries + " of " + max + ")");
			return err(tries >= max ? LOCK : WRONG);
		}
		c.addProperty("attempts", 0);
		String device = r.h.getOrDefault("deviceid", "");
		Sess act = active(id);
		String other = act != null ? act.device : s(c, "activeSessionDevice");
		if (!other.isEmpty() && !other.equals(device))
			return err("Actualmente ya tienes una sesion iniciada en otro dispositivo, para continuar finaliza la sesión activa.");
		SESSIONS.values().removeIf(se -> se.client.equals(id));
		Sess se = new Sess(id, device);
		String token = hex(24), last = s(c, "lastAccess"), stamp = LocalDateTime.now().format(STAMP);
		SESSIONS.put(token, se);
		c.addProperty("lastAccess", stamp);
		StubBackend.log("login of client " + id + (byCode ? " with the temporary code" : ""));
		return ok("clientID", id, "name", s(c, "name"), "userName", id, "lastName", s(c, "lastName"), "surname", s(c, "surname"),
				"passwordType", byCode ? "T" : "P", "passwordLifeTime", 90, "lastAccess", last.isEmpty() ? stamp : last,
				"secretImage", s(c, "secretImage"), "maturity", 0, "delayTime", setting("warnMinutes", 1),
				"remainingTime", setting("sessionMinutes", 15), "token", token, "refreshToken", se.refresh, "tiempoVida", setting("tokenSeconds", 900));
	}

	private static JsonElement refresh(Req r) {
		String t = bearer(r);
		Sess se = SESSIONS.get(t);
		if (se == null)
			for (Map.Entry<String, Sess> e : SESSIONS.entrySet())
				if (e.getValue().refresh.equals(s(r.p, "tokenRefresh"))) { t = e.getKey(); se = e.getValue(); }
		JsonObject c = clientOf(s(r.p, "user"));
		if (se == null || expired(se) || c != null && !idOf(c).equals(se.client) || !se.refresh.equals(s(r.p, "tokenRefresh")))
			return o("mensaje", "No fue posible renovar la sesión.");
		SESSIONS.remove(t);
		String fresh = hex(24);
		se.seen = now();
		se.refresh = hex(16); // each refresh token serves once: the answer carries the next one
		SESSIONS.put(fresh, se);
		StubBackend.log("token of client " + se.client + " renewed");
		return o("access_token", fresh, "token_type", "bearer", "expires_in", String.valueOf(setting("tokenSeconds", 900)), "scope", "read write",
				"refresh_token", se.refresh);
	}

	private static String checkPassword(JsonObject c, String id, String pw) {
		if (pw.length() < 8 || !pw.matches(".*\\d.*") || !pw.matches(".*[A-Z].*") || !pw.matches(".*[a-z].*") || pw.contains(" ") || pw.contains(id))
			return "Palabra inválida para ser utilizada como contraseña.";
		String low = plain(pw).toLowerCase();
		for (JsonElement w : settings.getAsJsonArray("reservedWords"))
			if (low.contains(w.getAsString())) return "La nueva contraseña es una palabra reservada.";
		if (pw.equals(s(c, "password")) || c.has("oldPasswords") && c.getAsJsonArray("oldPasswords").contains(new JsonPrimitive(pw)))
			return "Contraseña utilizada anteriormente";
		return null;
	}

	private static void setPassword(JsonObject c, String id, String pw) {
		if (!c.has("oldPasswords")) c.add("oldPasswords", new JsonArray());
		if (!s(c, "password").isEmpty()) c.getAsJsonArray("oldPasswords").add(s(c, "password"));
		c.addProperty("password", pw);
		c.addProperty("passType", "1");
		c.addProperty("attempts", 0);
		CODES.remove("temp:" + id);
		StubBackend.log("client " + id + " has a new password");
	}

	// ================================================================ money and holdings

	private record H(String m, String i, String s, double t, double c, double p, double y) {
		double value() { return t * p; }
		double cost() { return t * c; }
		double gain() { return r2(value()) - r2(cost()); }
	}

	private static List<H> holdings(JsonObject c) {
		List<H> r = new ArrayList<>();
		for (JsonElement e : c.getAsJsonArray("positions")) {
			JsonObject x = e.getAsJsonObject();
			double[] px = price(s(x, "m"), s(x, "i"), s(x, "s"), num(x, "c"));
			r.add(new H(s(x, "m"), s(x, "i"), s(x, "s"), num(x, "t"), num(x, "c"), px[0], px[1]));
		}
		return r;
	}

	/** {today's price, yesterday's price} of a holding. */
	private static double[] price(String m, String i, String s, double cost) {
		if (m.equals("MC")) {
			JsonObject x = issuer(i, s);
			if (x != null) return new double[]{num(x, "p"), num(x, "y")};
		} else if (m.equals("MD")) {
			JsonObject b = bond(i, s);
			if (b != null) { double v = bondPrice(b); return new double[]{v, v}; }
		} else {
			JsonObject f = fund(i, s);
			if (f != null) return new double[]{num(f, "p"), r6(num(f, "p") / (1 + num(f, "r1") / 36500))};
		}
		return new double[]{cost, cost};
	}

	private static JsonObject element(H x) {
		return o("type", x.m, "marketDescription", x.m, "emisora", x.i + " " + x.s, "issuer", x.i, "serie", x.s, "titlesQty", x.t,
				"titlesCost", r6(x.c), "todayPrice", r6(x.p), "priceVarPercentage", r2(x.c == 0 ? 0 : (x.p - x.c) / x.c * 100),
				"currentValue", r2(x.value()), "gainLoss", r2(x.gain()), "yesterdayPrice", r6(x.y), "costValue", r2(x.cost()), "priceVar", r2(x.y == 0 ? 0 : (x.p - x.y) / x.y * 100));
	}

	private static JsonArray totals(JsonObject c) {
		List<H> hs = holdings(c);
		double all = 0;
		for (H x : hs) all += x.value();
		JsonArray list = new JsonArray();
		for (String m : new String[]{"SD", "SR", "SC", "MD", "MC"}) {
			double v = 0;
			for (H x : hs) if (x.m.equals(m)) v += x.value();
			list.add(o("type", m, "marketDescription", m, "valueTotal", r2(v), "relativePercentage", r2(all == 0 ? 0 : v / all * 100)));
		}
		double cash = num(c, "cash"), whole = all + num(c, "usd") * num(settings, "usd") + cash; // the contract's cash, a share of its valueTotal
		list.add(o("type", "EF", "marketDescription", "EF", "valueTotal", r2(cash), "relativePercentage", r2(whole == 0 ? 0 : cash / whole * 100)));
		list.add(o("type", "OL", "marketDescription", "OL", "valueTotal", r2(num(c, "cash") - cashAt(c, 0)), "relativePercentage", 0));
		for (String k : contractsOf(s(c, "client"))) // the cash of the client's own bank account (cuenta eje)
			if ("banco".equalsIgnoreCase(s(contract(k), "area")))
				list.add(o("type", "EFCTAEJE", "marketDescription", "EFCTAEJE", "valueTotal", r2(num(contract(k), "cash")), "relativePercentage", 0));
		return list;
	}

	private static JsonArray cashList(JsonObject c) {
		double fx = num(settings, "usd");
		JsonArray list = arr(o("currency", "MXN", "initialPosition", r2(num(c, "cash")), "exchangeRate", 1, "currentValue", r2(num(c, "cash"))));
		if (num(c, "usd") > 0) list.add(o("currency", "USD", "initialPosition", r2(num(c, "usd")), "exchangeRate", fx, "currentValue", r2(num(c, "usd") * fx)));
		return list;
	}

	/** Cash once the movements settling within `days` business days are settled (cash itself counts all). */
	private static double cashAt(JsonObject c, int days) {
		LocalDate limit = biz(today(), days);
		double v = num(c, "cash");
		for (JsonElement e : c.getAsJsonArray("movements")) {
			JsonObject m = e.getAsJsonObject();
			if (LocalDate.parse(s(m, "liq")).isAfter(limit)) v -= num(m, "credit") - num(m, "debit");
		}
		return v;
	}

	private static double available(JsonObject c) {
		double v = num(c, "cash");
		for (int k = 0; k <= 4; k++) v = Math.min(v, cashAt(c, k));
		return r2(v);
	}

	private static JsonObject buyingPower(JsonObject c) {
		return o("currentCash", r2(cashAt(c, 0)), "cash24", r2(cashAt(c, 1)), "cash48", r2(cashAt(c, 2)), "cash72", r2(cashAt(c, 3)), "cash96", r2(cashAt(c, 4)));
	}

	private static JsonObject position(JsonObject c, String m, String i, String s) {
		for (JsonElement e : c.getAsJsonArray("positions")) {
			JsonObject x = e.getAsJsonObject();
			if (s(x, "m").equals(m) && s(x, "i").equals(i) && s(x, "s").equals(s)) return x;
		}
		return null;
	}

	// ================================================================ orders and their effects

	private static JsonObject newOrder(JsonObject c, String n, String type, String i, String s, String desc, double t, double p,
									  double amount, double fee, double vat, String status) {
		JsonObject o = new JsonObject();
		fillOrder(o, n, type, i, s, desc, t, p, amount, fee, vat, status, today());
		c.getAsJsonArray("orders").add(o);
		StubBackend.log("order " + s(o, "ref") + " " + type + " " + desc + " " + i + " " + s + " on contract " + n + ": " + status);
		return o;
	}

	private static void fillOrder(JsonObject o, String n, String type, String i, String s, String desc, double t, double p,
								  double amount, double fee, double vat, String status, LocalDate day) {
		if (!o.has("ref")) o.addProperty("ref", String.valueOf(++seq));
		JsonObject v = o("contract", n, "type", type, "i", i, "s", s, "desc", desc, "t", t, "p", p, "amount", r2(amount), "fee", r2(fee),
				"vat", r2(vat), "status", status, "date", day.toString(), "time", LocalTime.now().format(HMS),
				"eff", o("cash", new JsonArray(), "pos", new JsonArray(), "mov", new JsonArray()));
		for (Map.Entry<String, JsonElement> e : v.entrySet()) o.add(e.getKey(), e.getValue());
	}

	private static JsonArray eff(JsonObject order, String kind) {
		return order.getAsJsonObject("eff").getAsJsonArray(kind);
	}

	private static void cash(JsonObject order, String n, double delta) {
		JsonObject c = contract(n);
		c.addProperty("cash", r2(num(c, "cash") + delta));
		if (order != null) eff(order, "cash").add(arr(n, delta));
	}

	/** Adds dt titles bought (or sold, dt < 0) at price; a buy averages the cost. Undoing (order null) restores the cost. */
	private static void pos(JsonObject order, String n, String m, String i, String s, double dt, double price) {
		JsonObject c = contract(n), x = position(c, m, i, s);
		if (x == null) c.getAsJsonArray("positions").add(x = o("m", m, "i", i, "s", s, "t", 0, "c", price));
		double t = num(x, "t");
		if (order != null ? dt > 0 : dt < 0 && t + dt > 1e-9) x.add("c", n(r6((t * num(x, "c") + dt * price) / (t + dt))));
		x.add("t", n(t + dt));
		if (t + dt <= 1e-9) c.getAsJsonArray("positions").remove(x);
		if (order != null) eff(order, "pos").add(arr(n, m, i, s, dt, price));
	}

	private static void mov(JsonObject order, String n, String desc, String type, String i, String s, double t, double p, double amount,
							int key, int market, LocalDate liq) {
		contract(n).getAsJsonArray("movements").add(o("date", today().toString(), "liq", liq.toString(), "desc", desc, "type", type, "i", i, "s", s,
				"t", t, "p", p, type.equals("CARGO") ? "debit" : "credit", r2(amount), "key", key, "market", market, "ref", s(order, "ref")));
		eff(order, "mov").add(n);
	}

	private static void undo(JsonObject order) {
		for (JsonElement e : eff(order, "cash")) cash(null, e.getAsJsonArray().get(0).getAsString(), -e.getAsJsonArray().get(1).getAsDouble());
		for (JsonElement e : eff(order, "pos")) {
			JsonArray a = e.getAsJsonArray();
			pos(null, a.get(0).getAsString(), a.get(1).getAsString(), a.get(2).getAsString(), a.get(3).getAsString(), -a.get(4).getAsDouble(), a.get(5).getAsDouble());
		}
		for (JsonElement e : eff(order, "mov")) {
			Iterator<JsonElement> it = contract(e.getAsString()).getAsJsonArray("movements").iterator();
			while (it.hasNext()) if (s(it.next().getAsJsonObject(), "ref").equals(s(order, "ref"))) it.remove();
		}
	}

	private static JsonObject orderRow(JsonObject x) {
		boolean done = s(x, "status").contains("ASIGNADA") || s(x, "status").equals("SURTIDA");
		String day = s(x, "date"), price = n(num(x, "p")).getAsString();
		return o("issuer", o("issuerName", x.get("i"), "serie", x.get("s")),
				"order", o("orderReference", x.get("ref"), "amount", num(x, "amount"), "status", x.get("status"), "description", x.get("desc")),
				"orders", o("movementDescription", x.get("desc"), "routing", "MC".equals(s(x, "type")) ? "BMV" : "INTERNO",
						"orderType", switch (s(x, "type")) { case "MC" -> "LP"; case "DR" -> "ME"; default -> s(x, "type"); },
						"registryTime", x.get("time"), "validityOrderDate", day, "percentageHiddenVol", 0, "price", price, "lowerPrice", 0,
						"referencePriceOrder", num(x, "p"), "titlesAssigned", done ? (long) num(x, "t") : 0, "orderClasification", "NORMAL",
						"outputPercentage", 0, "higherPercentage", 0, "operationDate", day, "amountTitles", (long) num(x, "t"),
						"mktStatusQueryDate", day + " " + s(x, "time"), "outputPrice", 0, "currencyTypeShortKey", "MXN", "registryDate", day,
						"assignedPrice", done ? num(x, "p") : 0, "hiddenVolume", 0, "validityOrderTime", "15:00:00",
						"weightedAmount", num(x, "amount"), "fee", num(x, "fee"), "vat", num(x, "vat")));
	}

	/** Cancels an order of the client: capital-market orders while open, fund and money-market orders on their day. */
	private static JsonElement cancel(Req r, String contractNumber) {
		String ref = s(r.p, r.p.has("orderReference") ? "orderReference" : "operationReference");
		for (String n : contractsOf(r.client)) {
			if (contractNumber != null && !contractNumber.equals(n)) continue;
			for (JsonElement e : contract(n).getAsJsonArray("orders")) {
				JsonObject x = e.getAsJsonObject();
				if (!s(x, "ref").equals(ref)) continue;
				String type = s(x, "type"), st = s(x, "status");
				boolean can = type.equals("MC") ? st.equals("ORDEN VIGENTE")
						: (type.equals("SI") || type.equals("MD")) && !st.contains("CANCELADA") && s(x, "date").equals(today().toString());
				if (!can) return err(NOT_CANCELABLE);
				undo(x);
				x.addProperty("status", type.equals("MC") ? "ORDEN CANCELADA" : "CANCELADA");
				StubBackend.log("order " + ref + " cancelled");
				return o("result", 1, "mensaje", "La orden " + ref + " fue cancelada.");
			}
		}
		return err("La orden " + ref + " no existe.");
	}

	private static double[] quote(double t, double price, boolean buy) {
		double gross = r2(t * price), fee = r2(gross * num(settings, "commission")), vat = r2(fee * num(settings, "vat"));
		return new double[]{gross, fee, vat, buy ? r2(gross + fee + vat) : r2(gross - fee - vat)};
	}

	private static JsonElement stockOrder(Req r, String n, JsonObject c) {
		JsonObject p = r.p;
		boolean reg = r.name.endsWith("Registration"), buy = num(p, "iMovement") != 2;
		JsonObject i = issuer(s(p, "issuerName"), s(p, "serie"));
		if (i == null) return err("La emisora no existe.");
		double t = Math.floor(num(p, reg ? "securities" : "titlesQty")), price = r6(num(p, "price"));
		if (t <= 0) return err("El número de títulos debe ser mayor a cero.");
		if (price <= 0) return err("El precio debe ser mayor a cero.");
		double[] q = quote(t, price, buy);
		String in = s(i, "n"), is = s(i, "s");
		JsonObject held = position(c, "MC", in, is);
		if (buy && q[3] > available(c)) return err("Saldo insuficiente para realizar la operación.");
		if (!buy && (held == null || num(held, "t") < t)) return err("No cuenta con títulos suficientes para realizar la venta.");
		if (!reg)
			return ok("stockMarketOrderQuotation", o("client", o("contractNumber", n), "issuer", o("issuerName", in, "serie", is),
					"movement", buy ? "COMPRA" : "VENTA", "titlesQty", (long) t, "price", price,
					"orderQuotation", o("operationFeeAmount", q[1], "netAmount", q[3], "vat", q[2])));
		boolean filled = buy ? price >= num(i, "p") : price <= num(i, "p");
		JsonObject ord = newOrder(c, n, "MC", in, is, buy ? "COMPRA" : "VENTA", t, price, q[3], q[1], q[2], filled ? "ORDEN ASIGNADA" : "ORDEN VIGENTE");
		if (buy) cash(ord, n, -q[3]);
		if (filled || !buy) pos(ord, n, "MC", in, is, buy ? t : -t, price);
		if (filled && !buy) cash(ord, n, q[3]);
		if (filled) mov(ord, n, buy ? "COMPRA DE ACCIONES" : "VENTA DE ACCIONES", buy ? "CARGO" : "ABONO", in, is, t, price, q[3], buy ? 201 : 202, 1, biz(today(), 2));
		return ok("out_StockMarketOrderRegistration", arr(o("operationReference", ord.get("ref"),
				"operationDateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))));
	}

	private static JsonElement transfer(Req r, String n, JsonObject c) {
		double amount = r2(num(r.p, "amount"));
		String dest = s(r.p, "destinationAccount").trim(), toN = null;
		if (amount <= 0) return err("El importe debe ser mayor a cero.");
		for (String k : contractsOf(r.client)) if (!k.equals(n) && (k.equals(dest) || s(contract(k), "clabe").equals(dest))) toN = k;
		JsonObject bank = null;
		if (toN == null)
			for (JsonElement e : clients().getAsJsonObject(r.client).getAsJsonArray("bankAccounts"))
				if (s(e.getAsJsonObject(), "clabe").equals(dest)) bank = e.getAsJsonObject();
		if (toN == null && bank == null) return err("La cuenta destino no está registrada.");
		if (bank != null && amount > num(bank, "maxAmount")) return err("El importe excede el monto máximo permitido para la cuenta destino.");
		if (amount > available(c)) return err("Saldo insuficiente para realizar la transferencia.");
		String label = toN != null ? toN : s(bank, "bankName") + " " + dest.substring(Math.max(0, dest.length() - 4));
		JsonObject ord = newOrder(c, n, "DR", label, "", toN != null ? "TRASPASO" : "RETIRO", 0, 0, amount, 0, 0, "APLICADA");
		cash(ord, n, -amount);
		mov(ord, n, toN != null ? "TRASPASO ENTRE CONTRATOS" : "RETIRO DE EFECTIVO", "CARGO", "", "", 0, 0, amount, toN != null ? 103 : 110, 0, today());
		if (toN != null) {
			cash(ord, toN, amount);
			mov(ord, toN, "TRASPASO ENTRE CONTRATOS", "ABONO", "", "", 0, 0, amount, 102, 0, today());
			if ("casa".equalsIgnoreCase(s(contract(toN), "area"))) clients().getAsJsonObject(r.client).addProperty("funded", true);
		}
		return ok("transferResult", o("operationReference", ord.get("ref"),
				"operationDateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
				"trackingCode", "BNET" + today().toString().replace("-", "") + s(ord, "ref")));
	}

	private static JsonElement reporto(Req r, String n, JsonObject c) {
		JsonObject p = r.p;
		int vt = (int) num(p, "valueType"), term = (int) num(p, "term");
		double amount = r2(num(p, "netAmount"));
		for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("bands").entrySet()) {
			JsonObject b = e.getValue().getAsJsonObject();
			if (b.get("valueType").getAsInt() != vt) continue;
			for (JsonElement it : b.getAsJsonArray("items")) {
				JsonArray a = it.getAsJsonArray();
				if (a.get(1).getAsInt() != term) continue;
				if (amount < num(b, "min") || amount > num(b, "max"))
					return err("El importe debe estar entre $" + n(num(b, "min")).getAsString() + " y $" + n(num(b, "max")).getAsString() + ".");
				if (amount > available(c)) return err("Saldo insuficiente para realizar la operación.");
				double rate = num(p, "rateOfReturn") > 0 ? num(p, "rateOfReturn") : a.get(2).getAsDouble();
				String desc = a.get(0).getAsString(), id = e.getKey(), serie = term + "D";
				if (r.name.endsWith("Quotation"))
					return ok("cashAmount", r2(amount * (1 + rate / 100 * term / 360)), "issuerName", desc, "maxRate", rate, "success", "true");
				JsonObject ord = newOrder(c, n, "MD", id, serie, "COMPRA", amount, 1, amount, 0, 0, "ORDEN ASIGNADA");
				cash(ord, n, -amount);
				pos(ord, n, "MD", id, serie, amount, 1);
				mov(ord, n, "INVERSION EN " + desc, "CARGO", id, serie, amount, 1, amount, 401, 2, today());
				return ok("validationFlag", true, "orderReference", ord.get("ref"), "instrumentType", vt, "issuerName", desc, "operationType", 1,
						"rate", rate, "term", term, "price", 1, "titleQty", (long) amount, "netAmount", amount, "settlementType", 0,
						"operationDate", today().format(DMY), "operationTime", LocalTime.now().format(HMS), "settlementDate", today().format(DMY),
						"expirationDate", today().plusDays(term).format(DMY));
			}
		}
		return err("No hay una banda para el plazo solicitado.");
	}

	private static JsonElement bondOrder(Req r, String n, JsonObject c) {
		JsonObject p = r.p, b = bond(s(p, "issuer"), s(p, "serie"));
		if (b == null) return err("La emisora no existe.");
		double amount = num(p, "amount"), value = num(b, "nominal");
		if (amount < num(b, "minAmount") || amount > num(b, "maxAmount"))
			return err("El importe debe estar entre $" + n(num(b, "minAmount")).getAsString() + " y $" + n(num(b, "maxAmount")).getAsString() + ".");
		if (Math.abs(amount / value - Math.rint(amount / value)) > 1e-9)
			return err("El importe a invertir no es múltiplo de $" + n(value).getAsString() + ".");
		double price = bondPrice(b);
		long titles = (long) Math.floor(amount / price);
		double cost = r2(titles * price);
		if (titles <= 0) return err("El importe no alcanza para un título.");
		if (cost > available(c)) return err("Saldo insuficiente para realizar la operación.");
		LocalDate settle = biz(today(), 2);
		JsonObject out = o("price", price, "titlesQty", titles, "amount", cost, "settlementDate", epoch(settle, LocalTime.MIDNIGHT));
		if (r.name.endsWith("Quotation")) return ok("out_MoneyMarketOrderQuotation", out);
		JsonObject ord = newOrder(c, n, "MD", s(b, "issuer"), s(b, "serie"), "COMPRA", titles, price, cost, 0, 0, "ORDEN ASIGNADA");
		cash(ord, n, -cost);
		pos(ord, n, "MD", s(b, "issuer"), s(b, "serie"), titles, price);
		mov(ord, n, "COMPRA DE BONOS", "CARGO", s(b, "issuer"), s(b, "serie"), titles, price, cost, 402, 2, settle);
		out.add("operationReference", ord.get("ref"));
		return ok("out_MoneyMarketOrderRegistration", out);
	}

	private static JsonElement fundOrder(Req r, String n, JsonObject c) {
		JsonObject p = r.p, f = fund(s(p, "f_issuerName"), s(p, "f_serie"));
		if (f == null) return err("El fondo no existe.");
		boolean sell = num(p, "f_movementType") == 2, byTitles = num(p, "f_registrationType") == 1;
		double price = num(f, "p"), amountAsked = num(p, "f_titlesAmount") > 0 ? num(p, "f_titlesAmount") : num(p, "netAmount");
		long titles = (long) Math.floor(byTitles ? (num(p, "f_titlesQty") > 0 ? num(p, "f_titlesQty") : num(p, "f_titlesAmount")) : amountAsked / price);
		if (titles <= 0) return err("El importe no alcanza para un título del fondo.");
		double amount = r2(titles * price);
		LocalDate op = date(s(p, "f_OperationDate"), biz(today(), 0));
		LocalDate liq = date(s(p, "f_SettlementDate"), biz(op, sell ? f.get("settle").getAsInt() : 0));
		String fn = s(f, "n"), fs = s(f, "s"), mk = s(f, "mk"), clabe = s(p, "CLABE");
		JsonObject held = position(c, mk, fn, fs);
		if (!sell && amount > available(c)) return err("Saldo insuficiente para realizar la operación.");
		if (sell && (held == null || num(held, "t") < titles)) return err("No cuenta con títulos suficientes para realizar la venta.");
		boolean toBank = sell && clabe.length() > 2 && !clabe.equals("0");
		JsonObject side = o("fundType", f.get("famDesc"), "issuerName", fn, "serie", fs, "movementType", sell ? "VENTA" : "COMPRA",
				"operationDate", op.toString(), "settlementDate", liq.toString(), "titlesQty", titles, "amount", amount, "sellFee", "0.00",
				"registrationType", byTitles ? "TITULOS" : "IMPORTE", "operationDateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "vat", 0);
		if (r.name.endsWith("Quotation")) return ok("fundOrderResult", o("issuerSeller", side, "issuerBuyer", side.deepCopy()));
		JsonObject ord = newOrder(c, n, "SI", fn, fs, sell ? "VENTA" : "COMPRA", titles, price, amount, 0, 0, "ORDEN VIGENTE");
		int market = mk.equals("SD") ? 3 : 4;
		if (sell) {
			pos(ord, n, mk, fn, fs, -titles, price);
			if (!toBank) cash(ord, n, amount);
			mov(ord, n, "VENTA SOCIEDADES DE INVERSION", "ABONO", fn, fs, titles, price, amount, 302, market, liq);
			if (toBank) mov(ord, n, "RETIRO DE EFECTIVO", "CARGO", "", "", 0, 0, amount, 110, 0, liq);
		} else {
			cash(ord, n, -amount);
			pos(ord, n, mk, fn, fs, titles, price);
			mov(ord, n, "COMPRA SOCIEDADES DE INVERSION", "CARGO", fn, fs, titles, price, amount, 301, market, liq);
		}
		JsonObject buyer = side.deepCopy();
		buyer.add("price", n(price));
		buyer.add("netAmount", n(amount));
		return ok("fundOrderResult", o("clabe", toBank ? clabe : "", "firstOrderReference", ord.get("ref"),
				"retirementReference", toBank ? "R" + s(ord, "ref") : "", "issuerSeller", side, "issuerBuyer", buyer));
	}

	private static JsonElement bmv(JsonObject c, String option) {
		String st = s(c, "bmv");
		if (option.equals("S")) {
			if (st.equals("B")) return o("result", 2, "mensaje", "CUENTA SUSCRITA PREVIAMENTE");
			c.addProperty("bmv", "B");
			c.addProperty("bmvRegistry", today().format(DMY));
			return o("result", 1, "mensaje", "La suscripción al servicio BMV en línea quedó registrada.");
		}
		if (option.equals("C")) {
			if (!st.equals("B")) return o("result", 2, "mensaje", "El contrato no tiene contratado el servicio.");
			c.addProperty("bmv", "C");
			return o("result", 1, "mensaje", "La cancelación del servicio quedó registrada.");
		}
		String reg = c.has("bmvRegistry") ? s(c, "bmvRegistry") : st.equals("A") ? "" : LocalDate.parse(s(c, "opened")).format(DMY);
		return o("result", 1, "mensaje", "EXITO", "status", st, "registryDate", reg,
				"paymentDate", st.equals("A") ? "" : today().withDayOfMonth(1).plusMonths(1).format(DMY));
	}

	/** Statement periods: months (MMyyyy, type 3) or years (yyyy, types 4 and 9) since the opening, newest first. */
	private static List<String> periods(JsonObject c, int type) {
		LocalDate opened = LocalDate.parse(s(c, "opened")).withDayOfMonth(1);
		List<String> r = new ArrayList<>();
		if (type == 3)
			for (LocalDate m = today().withDayOfMonth(1).minusMonths(1); !m.isBefore(opened) && r.size() < 12; m = m.minusMonths(1))
				r.add(m.format(DateTimeFormatter.ofPattern("MMyyyy")));
		else
			for (int y = today().getYear() - 1; y >= opened.getYear() && r.size() < 5; y--) r.add(String.valueOf(y));
		return r;
	}

	// ================================================================ onboarding (Bursanet Pronto)

	private static final String CURP = "[A-Z][AEIOUX][A-Z]{2}\\d{6}[HM][A-Z]{2}[B-DF-HJ-NP-TV-Z]{3}[A-Z0-9]\\d";

	private static JsonArray catalog(String name, String idKey, String descKey) {
		JsonArray list = new JsonArray();
		for (JsonElement e : data.getAsJsonObject("catalogs").getAsJsonArray(name))
			list.add(o(idKey, e.getAsJsonArray().get(0), descKey, e.getAsJsonArray().get(1)));
		return list;
	}

	private static JsonElement countries() {
		return o("payload", o("estatus", 1, "nacionalidad", catalog("countries", "id", "pais")));
	}

	private static JsonElement postalCode(String code) {
		JsonObject pc = obj(data.getAsJsonObject("catalogs").getAsJsonObject("postalCodes"), code.trim());
		if (pc == null)
			return o("payload", o("postalCode", code, "neighborhood", new JsonArray(), "federalEntity", o("id", "", "description", ""),
					"municipality", o("id", "", "description", "")));
		JsonArray st = pc.getAsJsonArray("state"), mu = pc.getAsJsonArray("municipality");
		JsonArray cols = new JsonArray();
		for (JsonElement e : pc.getAsJsonArray("colonias")) cols.add(o("id", e.getAsJsonArray().get(0), "description", e.getAsJsonArray().get(1)));
		return o("payload", o("postalCode", code, "neighborhood", cols, "federalEntity", o("id", st.get(0), "description", st.get(1)),
				"municipality", o("id", mu.get(0), "description", mu.get(1))));
	}

	private static JsonObject renapo(String curp) {
		String c = curp.trim().toUpperCase();
		if (!c.matches(CURP)) return null;
		for (JsonElement e : data.getAsJsonArray("renapo")) {
			JsonObject x = e.getAsJsonObject().deepCopy();
			if (s(x, "curp").equals(c)) { x.remove("curp"); return x; }
		}
		return null;
	}

	private static boolean watchListed(String name, String last, String second) {
		for (JsonElement e : data.getAsJsonArray("watchList")) {
			JsonArray w = e.getAsJsonArray();
			String first = plain(name).toUpperCase().trim().split("\\s+")[0];
			if (first.equals(w.get(0).getAsString()) && plain(last).toUpperCase().trim().equals(w.get(1).getAsString())
					&& plain(second).toUpperCase().trim().equals(w.get(2).getAsString())) return true;
		}
		return false;
	}

	private static JsonElement otp(JsonObject p) {
		String tel = s(p, "telephoneNumber").replaceAll("\\D", "");
		int len = (int) num(p, "longitude");
		if (tel.length() != 10) return o("payload", o("status", false, "operationId", 0));
		int id = ++seq;
		String code = digits(len < 4 || len > 10 ? 6 : len);
		OTPS.put(id, o("code", code, "tries", 0, "until", now() + (long) Math.max(1, num(p, "validity")) * 60_000));
		StubBackend.sms(tel, "Bursanet: tu código de verificación es", code);
		return o("payload", o("status", true, "operationId", id));
	}

	private static JsonElement otpCheck(JsonObject p) {
		JsonObject x = OTPS.get((int) num(p, "otpId"));
		if (x == null) return o("payload", o("result", false, "type", 3));
		int tries = x.get("tries").getAsInt();
		if (tries >= 3) return o("payload", o("result", false, "type", 5));
		if (now() > x.get("until").getAsLong()) return o("payload", o("result", false, "type", 3));
		if (s(p, "otp").trim().equals(s(x, "code"))) { OTPS.remove((int) num(p, "otpId")); return o("payload", o("result", true, "type", 1)); }
		x.addProperty("tries", ++tries);
		return o("payload", o("result", false, "type", tries >= 3 ? 5 : 2));
	}

	private static JsonObject bean(JsonObject p, String k) {
		JsonElement e = p.get(k);
		if (e != null && e.isJsonPrimitive() && e.getAsString().trim().startsWith("{")) e = JsonParser.parseString(e.getAsString());
		return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
	}

	private static JsonElement onboarding(JsonObject p) {
		JsonObject gen = bean(p, "clientGeneralBean"), dom = bean(p, "clientDomiciliesBean"), idb = bean(p, "identityDataBean"), doc = bean(p, "documentDataBean");
		if (gen == null || dom == null || idb == null)
			return o("status", 400, "messages", arr("Solicitud incompleta: faltan los datos generales, el domicilio o la identidad."));
		List<String> errs = new ArrayList<>();
		String curp = s(idb, "curp").trim().toUpperCase(), tel = s(gen, "telephone").replaceAll("\\D", "");
		if (!curp.matches(CURP)) errs.add("La CURP no tiene un formato válido.");
		else if (renapo(curp) == null) errs.add("La CURP no fue encontrada en RENAPO.");
		if (watchListed(s(gen, "name"), s(gen, "surname"), s(gen, "secondSurname"))) errs.add("La solicitud no puede continuar. Comunícate con nosotros.");
		if (obj(data.getAsJsonObject("catalogs").getAsJsonObject("postalCodes"), s(dom, "postalCode").trim()) == null) errs.add("El código postal no existe.");
		if (!s(gen, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errs.add("El correo electrónico no es válido.");
		boolean used = false;
		for (JsonElement c : clients().asMap().values()) used |= s(c.getAsJsonObject(), "phone").equals(tel);
		if (tel.length() != 10) errs.add("El teléfono debe tener 10 dígitos.");
		else if (used) errs.add("Ya existe una cuenta con el teléfono proporcionado.");
		LocalDate birth = null;
		try { birth = LocalDate.parse(s(gen, "birthDate"), DateTimeFormatter.BASIC_ISO_DATE); } catch (Exception ignored) { /* reported below */ }
		if (birth == null || birth.plusYears(18).isAfter(today())) errs.add("El solicitante debe ser mayor de edad.");
		if (doc == null || s(doc, "obverseBase").isEmpty()) errs.add("Falta la imagen de la identificación.");
		if (!errs.isEmpty()) {
			JsonArray m = new JsonArray();
			for (String e : errs) m.add(o("message", e));
			StubBackend.log("account opening refused: " + errs);
			return o("status", 200, "payload", o("status", 2, "errorMsg", m));
		}
		int next = 10000001;
		while (clients().has(String.valueOf(next))) next++;
		String id = String.valueOf(next), contract = String.valueOf(2000001 + (next - 10000000) * 100);
		clients().add(id, o("password", "", "passType", "2", "name", (s(gen, "name") + " " + s(gen, "secondName")).trim().toUpperCase(),
				"lastName", s(gen, "surname").toUpperCase(), "surname", s(gen, "secondSurname").toUpperCase(), "phone", tel, "email", s(gen, "email"),
				"funded", false, "profile", 0, "bankAccounts", new JsonArray(), "curp", curp));
		contracts().add(contract, o("client", id, "status", "CC01", "alias", "", "area", "Casa", "service", "NO ASESORADO", "n2", true,
				"opened", today().toString(), "cash", 0, "usd", 0, "clabe", "03618" + String.format("%012d", Long.parseLong(contract)) + luhn(contract),
				"bmv", "A", "paperless", "0", "positions", new JsonArray(), "favorites", new JsonArray(), "movements", new JsonArray(), "orders", new JsonArray()));
		StubBackend.log("account opening registered: client " + id + ", contract " + contract + " (pending, temporary password by SMS)");
		return o("status", 200, "payload", o("status", 1, "clientUniqueNumber", id));
	}

	// ================================================================ market data

	private static JsonObject issuer(String n, String s) { return find("issuers", n, s); }

	private static JsonObject fund(String n, String s) { return find("funds", n, s); }

	/** An issuer or fund by name and, when given, serie. */
	private static JsonObject find(String list, String n, String s) {
		for (JsonElement e : data.getAsJsonArray(list)) {
			JsonObject i = e.getAsJsonObject();
			if (s(i, "n").equalsIgnoreCase(n.trim()) && (s.isEmpty() || s(i, "s").equalsIgnoreCase(s.trim()))) return i;
		}
		return null;
	}

	private static JsonObject security(String n, String s) {
		JsonObject i = issuer(n, s);
		return i != null ? i : fund(n, s);
	}

	private static JsonObject bond(String issuer, String serie) {
		for (JsonElement e : data.getAsJsonArray("bonds")) {
			JsonObject b = e.getAsJsonObject();
			if ((s(b, "issuer").equalsIgnoreCase(issuer) || s(b, "issuerID").equalsIgnoreCase(issuer)) && s(b, "serie").equalsIgnoreCase(serie)) return b;
		}
		return null;
	}

	/** Price per title of a bond: nominal value with its coupon to maturity, discounted at the effective rate. */
	private static double bondPrice(JsonObject b) {
		double days = num(b, "days");
		return r6(num(b, "nominal") * (1 + num(b, "couponRate") / 100 * days / 360) / (1 + num(b, "effectiveRate") / 100 * days / 360));
	}

	private static JsonObject bondRow(JsonObject b) {
		double rate = num(b, "effectiveRate");
		int days = (int) num(b, "days"), term = (int) num(b, "couponTerm");
		LocalDate start = today().minusDays(term - days % term);
		return o("issuer", b.get("issuer"), "issuerID", b.get("issuerID"), "serie", b.get("serie"),
				"issuerSerieCoupon", s(b, "issuer") + " " + s(b, "serie"), "daysToMaturity", days, "valueTypeID", b.get("valueTypeID"),
				"value", b.get("value"), "rateType", b.get("rateType"), "rateTypeDescription", b.get("rateTypeDescription"), "effectiveRate", rate,
				"spread", b.get("spread"), "spreadBursanet", b.get("spreadBursanet"), "minAmount", b.get("minAmount"), "maxAmount", b.get("maxAmount"),
				"floatingIndex", b.get("floatingIndex"), "ratePromBuy", r2(rate + 0.10), "rateClientBuy", r2(rate - num(b, "spreadBursanet")),
				"ratePromSale", r2(rate - 0.10), "rateClientSale", r2(rate + num(b, "spreadBursanet")),
				"redemptionDate", epoch(today().plusDays(days), LocalTime.MIDNIGHT), "couponNextCutOff", epoch(start.plusDays(term), LocalTime.MIDNIGHT),
				"couponStartDate", epoch(start, LocalTime.MIDNIGHT), "couponTerm", term);
	}

	/** A quote as E36/E43 list it, or (ws) as the websocket's MarketDataTuple frame. */
	private static JsonObject quoteRow(JsonObject i, boolean ws) {
		double p = num(i, "p"), y = num(i, "y"), vol = num(i, "vol"), ops = num(i, "ops"), tick = p < 50 ? 0.01 : 0.05;
		String day = today().toString();
		Object[] kv = {"closingPrice", y, "lastPrice", p, "priceVar", r3((p - y) / y * 100), "tradeBuy", (long) (vol * 0.004),
				"tradeBuyPrice", r2(p - tick), "tradeSell", (long) (vol * 0.003), "tradeSellPrice", r2(p + tick), "quantityBuySell", (long) vol,
				"quantityCounting", (long) ops, "exchangeBuySell", r2(vol * p), "exchangeCounting", r2(ops * p),
				"maxPrice", r2(Math.max(p, y) * 1.006), "maxPriceDateTime", day + " 11:42:10", "minPrice", r2(Math.min(p, y) * 0.994),
				"minPriceDateTime", day + " 08:37:25", "averagePrice", r3((p + y) / 2), "companyName", i.get("co")};
		JsonObject is = o("issuerSerie", s(i, "n") + " " + s(i, "s"), "serie", i.get("s"), "issuerName", i.get("n")), r = new JsonObject();
		if (!ws) {
			r.add("issuer", is);
			for (int k = 0; k < kv.length; k += 2) r.add((String) kv[k], j(kv[k + 1]));
			return r;
		}
		JsonObject wi = new JsonObject();
		for (Map.Entry<String, JsonElement> e : is.entrySet()) wi.add("ns0:" + cap(e.getKey()), e.getValue());
		r.add("ns0:Issuer", wi);
		for (int k = 0; k < kv.length - 2; k += 2) r.add("ns0:" + cap((String) kv[k]), j(kv[k + 1]));
		return o("ns0:MarketDataTuple", r);
	}

	private static JsonElement issuerList(Req r) {
		JsonObject p = r.p, c = contract(s(p, "contractNumber"));
		int market = (int) num(p, "market"), monitor = (int) num(p, "monitor");
		List<JsonObject> list = new ArrayList<>();
		for (JsonElement e : data.getAsJsonArray("issuers")) list.add(e.getAsJsonObject());
		if (market == 1 && monitor == 1) {
			if (c == null || !s(c, "client").equals(r.client)) return err("El contrato " + s(p, "contractNumber") + " no pertenece al cliente.");
			JsonArray fav = c.getAsJsonArray("favorites");
			list.removeIf(i -> !fav.contains(new JsonPrimitive(s(i, "n") + " " + s(i, "s"))));
			if (list.isEmpty()) return err("No tienes emisoras favoritas.");
		} else if (market == 2 && monitor == 2) list.removeIf(i -> !i.get("ipc").getAsBoolean());
		else if (market == 5) list.removeIf(i -> !s(i, "mk").equals("SIC"));
		else if (market == 4) list.removeIf(i -> !s(i, "mk").equals("TRAC"));
		else if (market == 2) {
			list.removeIf(i -> !s(i, "mk").equals("BMV"));
			if (monitor == 3 || monitor == 4) {
				list.sort(Comparator.comparingDouble((JsonObject i) -> num(i, "vol") * num(i, "p")));
				if (monitor == 3) java.util.Collections.reverse(list);
				list = list.subList(0, Math.min(5, list.size()));
			}
		}
		JsonArray out = new JsonArray();
		for (JsonObject i : list) out.add(quoteRow(i, false));
		return ok("out_ClientIssuersMarketInfoQuery", out);
	}

	/** Minutes of the trading session (08:30 to 15:00) elapsed now; before the opening, the whole last session. */
	private static int sessionMinutes() {
		LocalTime now = LocalTime.now();
		return now.isBefore(LocalTime.of(8, 45)) || now.isAfter(LocalTime.of(15, 0)) ? 390
				: (int) java.time.Duration.between(LocalTime.of(8, 30), now).toMinutes();
	}

	private static LocalDate sessionDay() {
		LocalDate d = today();
		if (LocalTime.now().isBefore(LocalTime.of(8, 45)) || d.getDayOfWeek().getValue() > 5)
			do d = d.minusDays(1); while (d.getDayOfWeek().getValue() > 5);
		return d;
	}

	/** The index now: the app sorts the points by time and shows the first as the current value, so only the latest one is sent. */
	private static JsonArray ipcDay() {
		JsonObject x = data.getAsJsonObject("ipc");
		return arr(o("ipcindex", num(x, "last"), "ipctime", LocalTime.of(8, 30).plusMinutes(30L * (sessionMinutes() / 30)).format(HMS)));
	}

	/** Websocket frames of one round: quotes of the feed's issuers, or the IPC index. */
	static synchronized List<String> frames(String feed, int round) {
		List<String> out = new ArrayList<>();
		if (feed.equals("INDEX")) {
			JsonObject x = data.getAsJsonObject("ipc");
			double last = num(x, "last"), prev = num(x, "prev");
			JsonObject t = o("Tendency", last >= prev ? "A" : "B", "Subsector", 0, "Sample", "IPC", "Ups", x.get("ups"), "IndexStatus", "A",
					"Downs", x.get("downs"), "Index", last, "Amount", x.get("amount"), "Variation", r2(last - prev), "WithoutChange", x.get("same"),
					"Percentage", r4((last - prev) / prev * 100), "NumberOfOperations", x.get("ops").getAsLong() + round, "Branch", 0,
					"Time", LocalTime.now().format(HMS), "Volume", x.get("volume"), "Subbranch", 0, "Sector", 0, "OperationDate", today().toString());
			JsonObject w = new JsonObject();
			for (Map.Entry<String, JsonElement> e : t.entrySet()) w.add("ns0:" + e.getKey(), e.getValue());
			out.add(ascii(GSON.toJson(o("ns0:StockMarketIndexTuple", w))));
			return out;
		}
		for (JsonElement e : data.getAsJsonArray("issuers")) {
			JsonObject i = e.getAsJsonObject();
			boolean sic = s(i, "mk").equals("SIC");
			if (feed.equals("ALL") || feed.equals("SIC") == sic) out.add(ascii(GSON.toJson(quoteRow(i, true))));
		}
		return out;
	}

	/** A security's closing price on a past day, from its anchors (h: evenly over the last year, the last one yesterday). */
	private static double past(JsonObject sec, LocalDate d) {
		JsonArray h = sec.getAsJsonArray("h");
		if (h == null || h.size() == 0) return num(sec, "p");
		long back = Math.max(1, java.time.temporal.ChronoUnit.DAYS.between(d, today()));
		double x = Math.max(0, (h.size() - 1) * (1 - (back - 1) / 364.0));
		int a = (int) Math.floor(x), b = Math.min(h.size() - 1, a + 1);
		double v = h.get(a).getAsDouble() + (h.get(b).getAsDouble() - h.get(a).getAsDouble()) * (x - a);
		double wiggle = Math.sin(back * 1.7 + s(sec, "n").hashCode() % 7) * 0.006 * Math.sin(Math.PI * (x - a));
		return r6(v * (1 + wiggle));
	}

	static synchronized String intraday(String n, String s) {
		JsonObject sec = security(n, s);
		JsonArray list = new JsonArray();
		if (sec != null) {
			double p = num(sec, "p"), y = sec.has("y") ? num(sec, "y") : past(sec, today().minusDays(1));
			int steps = Math.max(1, sessionMinutes() / 15);
			for (int k = 0; k <= steps; k++) {
				double f = (double) k / steps, v = k == steps ? p : y + (p - y) * f + Math.sin(k * 1.3 + n.length()) * p * 0.002;
				list.add(o("registryTime", epoch(sessionDay(), LocalTime.of(8, 30).plusMinutes(15L * k)), "price", r6(v)));
			}
		}
		return ascii(GSON.toJson(o("outFactsbyIssuerQuery", o("factsByIssuerVO", list))));
	}

	static synchronized String history(String n, String s) {
		JsonObject sec = security(n, s);
		JsonArray list = new JsonArray();
		if (sec != null)
			for (LocalDate d = today().minusDays(365); d.isBefore(today()); d = d.plusDays(1))
				if (d.getDayOfWeek().getValue() < 6) list.add(o("date", String.valueOf(epoch(d, LocalTime.MIDNIGHT)), "price", past(sec, d)));
		return ascii(GSON.toJson(o("result", list)));
	}

	static synchronized String portfolios() {
		JsonObject src = data.getAsJsonObject("portfolios"), out = new JsonObject();
		for (String k : new String[]{"portafoliosModelo", "portafoliosTematicos"}) {
			JsonArray list = new JsonArray();
			for (JsonElement e : src.getAsJsonArray(k)) {
				JsonObject pf = e.getAsJsonObject().deepCopy();
				JsonArray pos = new JsonArray();
				for (JsonElement x : pf.getAsJsonArray("posicion")) {
					JsonArray a = x.getAsJsonArray();
					JsonObject i = issuer(a.get(0).getAsString(), a.get(1).getAsString());
					pos.add(o("emisora", a.get(0), "serie", a.get(1), "iconoAvatarPng", "https://www.portfolios.example/images/" + a.get(0).getAsString().toLowerCase() + ".png",
							"razonSocial", i == null ? a.get(0) : i.get("co"), "ponderacion", a.get(2).getAsString() + "%"));
				}
				pf.add("posicion", pos);
				list.add(pf);
			}
			out.add(k, list);
		}
		out.add("disclaimer", src.get("disclaimer"));
		return ascii(GSON.toJson(out));
	}

	/** Reverse geocoding of the city nearest to latlng=lat,lon; the app reads results[len-3]. */
	static synchronized String geocode(String query) {
		double lat = 19.43, lon = -99.13;
		for (String kv : query.split("&"))
			if (kv.startsWith("latlng=")) {
				String[] ll = URLDecoder.decode(kv.substring(7), StandardCharsets.UTF_8).split(",");
				try { lat = Double.parseDouble(ll[0].trim()); lon = Double.parseDouble(ll[1].trim()); } catch (Exception ignored) { /* default */ }
			}
		String city = "";
		double best = Double.MAX_VALUE;
		for (JsonElement e : settings.getAsJsonArray("cities")) {
			JsonArray c = e.getAsJsonArray();
			double d = Math.pow(c.get(1).getAsDouble() - lat, 2) + Math.pow(c.get(2).getAsDouble() - lon, 2);
			if (d < best) { best = d; city = c.get(0).getAsString(); }
		}
		JsonArray results = new JsonArray();
		for (String name : new String[]{"Centro", city, city, city, "México"})
			results.add(o("address_components", arr(o("long_name", name, "short_name", name, "types", arr("political"))), "formatted_address", name));
		return ascii(GSON.toJson(o("results", results, "status", "OK")));
	}

	/** A one-page PDF with a title and a few lines (documents, statements). */
	static byte[] pdf(String title, List<String> lines) {
		StringBuilder text = new StringBuilder("BT /F1 16 Tf 56 760 Td (").append(pdfText(title)).append(") Tj /F1 11 Tf");
		for (String l : lines) text.append(" 0 -24 Td (").append(pdfText(l)).append(") Tj");
		text.append(" 0 -24 Td (").append(pdfText("Documento del sustituto del servidor (stand-in), " + today().format(DMY))).append(") Tj ET");
		String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
				"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
				"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
				"<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
		StringBuilder out = new StringBuilder("%PDF-1.4\n");
		List<Integer> offsets = new ArrayList<>();
		for (int k = 0; k < objs.length; k++) {
			offsets.add(out.length());
			out.append(k + 1).append(" 0 obj\n").append(objs[k]).append("\nendobj\n");
		}
		int xref = out.length();
		out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
		for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
		out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
		return out.toString().getBytes(StandardCharsets.US_ASCII);
	}

	private static String pdfText(String s) {
		return plain(s).replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
	}

	// ================================================================ helpers

	static JsonObject o(Object... kv) {
		JsonObject r = new JsonObject();
		for (int k = 0; k + 1 < kv.length; k += 2) r.add((String) kv[k], j(kv[k + 1]));
		return r;
	}

	static JsonArray arr(Object... values) {
		JsonArray a = new JsonArray();
		for (Object v : values) a.add(j(v));
		return a;
	}

	private static JsonElement j(Object v) {
		if (v == null) return JsonNull.INSTANCE;
		if (v instanceof JsonElement) return ((JsonElement) v).deepCopy();
		if (v instanceof Double || v instanceof Float) return n(((Number) v).doubleValue());
		if (v instanceof Number) return new JsonPrimitive((Number) v);
		if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
		if (v instanceof Collection) {
			JsonArray a = new JsonArray();
			for (Object x : (Collection<?>) v) a.add(j(x));
			return a;
		}
		return new JsonPrimitive(v.toString());
	}

	private static JsonObject ok(Object... kv) {
		JsonObject r = o("result", 1, "mensaje", "EXITO");
		for (Map.Entry<String, JsonElement> e : o(kv).entrySet()) r.add(e.getKey(), e.getValue());
		return r;
	}

	private static JsonObject err(String message) {
		return o("result", 2, "mensaje", message);
	}

	/** A number without exponent notation: whole numbers as integers, others with up to 6 decimals. */
	static JsonPrimitive n(double x) {
		if (Double.isNaN(x) || Double.isInfinite(x)) x = 0;
		if (x == Math.rint(x) && Math.abs(x) < 1e15) return new JsonPrimitive((long) x);
		BigDecimal b = BigDecimal.valueOf(x).setScale(6, RoundingMode.HALF_UP).stripTrailingZeros();
		return new JsonPrimitive(new BigDecimal(b.toPlainString()));
	}

	private static String s(JsonObject o, String k) {
		JsonElement e = o == null ? null : o.get(k);
		return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
	}

	/** A number sent as a JSON number or as text ("1,250.50" and "$" allowed). */
	private static double num(JsonObject o, String k) {
		try { return Double.parseDouble(s(o, k).replace(",", "").replace("$", "").trim()); } catch (NumberFormatException e) { return 0; }
	}

	private static JsonObject obj(JsonObject o, String k) {
		JsonElement e = o == null ? null : o.get(k);
		return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
	}

	private static double r2(double x) { return Math.round(x * 100) / 100.0; }
	private static double r3(double x) { return Math.round(x * 1000) / 1000.0; }
	private static double r4(double x) { return Math.round(x * 10000) / 10000.0; }
	private static double r6(double x) { return Math.round(x * 1e6) / 1e6; }

	private static String cap(String k) { return Character.toUpperCase(k.charAt(0)) + k.substring(1); }

	private static String fullName(JsonObject c) { return (s(c, "name") + " " + s(c, "lastName") + " " + s(c, "surname")).trim(); }

	/** Text with accents removed (comparisons, PDF). */
	private static String plain(String s) { return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", ""); }

	static String ascii(String s) {
		StringBuilder b = new StringBuilder(s.length() + 32);
		for (char ch : s.toCharArray()) {
			if (ch < 0x80) b.append(ch);
			else b.append(String.format("\\u%04x", (int) ch));
		}
		return b.toString();
	}

	private static String digits(int n) {
		StringBuilder b = new StringBuilder();
		for (int k = 0; k < n; k++) b.append(RND.nextInt(10));
		return b.toString();
	}

	private static String hex(int bytes) {
		byte[] b = new byte[bytes];
		RND.nextBytes(b);
		StringBuilder r = new StringBuilder();
		for (byte x : b) r.append(String.format("%02x", x));
		return r.toString();
	}

	/** Check digit of a reference number (Luhn). */
	private static int luhn(String number) {
		int sum = 0;
		boolean dbl = true;
		for (int k = number.length() - 1; k >= 0; k--) {
			int d = Character.digit(number.charAt(k), 10);
			if (d < 0) continue;
			if (dbl) { d *= 2; if (d > 9) d -= 9; }
			sum += d;
			dbl = !dbl;
		}
		return (10 - sum % 10) % 10;
	}

	private static LocalDate today() { return LocalDate.now(); }

	private static long now() { return Instant.now().toEpochMilli(); }

	private static long epoch(LocalDate d, LocalTime t) { return d.atTime(t).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(); }

	/** n business days after d (d itself moved forward off a weekend first). */
	private static LocalDate biz(LocalDate d, int n) {
		while (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) d = d.plusDays(1);
		for (int k = 0; k < n; k++) {
			d = d.plusDays(1);
			while (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY) d = d.plusDays(1);
		}
		return d;
	}

	/** yyyy-MM-dd or dd/MM/yyyy; def when empty or unreadable. */
	private static LocalDate date(String text, LocalDate def) {
		String t = text.trim();
		try { return t.contains("/") ? LocalDate.parse(t, DMY) : LocalDate.parse(t.length() > 10 ? t.substring(0, 10) : t); } catch (Exception e) { return def; }
	}
}
