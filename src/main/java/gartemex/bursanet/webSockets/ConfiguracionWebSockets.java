/*
 * Holds the connection timeout and the streaming endpoint URLs. Each URL is built by appending a
 * path name to one shared secure WebSocket base address.
 */
package gartemex.bursanet.webSockets;

public class ConfiguracionWebSockets
{
	/**
	 * Sixty seconds in milliseconds (60 × 1000 = 60000), the unit the connection timeout expects.
	 */
	public static final int TIMEOUT_WEB_SOCKET = 60 * 1000;
	private static final String PRODUCTION_IP = "wss://streaming.example/RestService/";

	public static final String URL_WEB_SOCKET_BMVIPC = PRODUCTION_IP + "webSocketBMVIPCFACTS";
	public static final String URL_WEB_SOCKET_BMVIPCDD = PRODUCTION_IP + "webSocketBMVIPCDD";

	public static final String URL_WEB_SOCKET_IPC = PRODUCTION_IP + "webSocketBMVIPC";
	public static final String URL_WEB_SOCKET_SIC = PRODUCTION_IP + "webSocketSIC";
	public static final String URL_WEB_SOCKET_SICDD = PRODUCTION_IP + "webSocketSICDD";
	public static final String URL_WEB_SOCKET_BMVALL = PRODUCTION_IP + "webSocketBMVALL";
	public static final String URL_WEB_SOCKET_BMVALLDD = PRODUCTION_IP + "webSocketBMVALLDD";

}
