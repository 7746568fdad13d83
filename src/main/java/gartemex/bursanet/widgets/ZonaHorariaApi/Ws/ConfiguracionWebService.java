/*
 * Constants for the reverse-geocode endpoint and sensor flag; TimeZoneApi builds its URL inline
 * instead of reading them.
 */
package gartemex.bursanet.widgets.ZonaHorariaApi.Ws;

public class ConfiguracionWebService {

    public static final String urlWsGoogleMapsJson = "https://maps.googleapis.com/maps/api/geocode/json";
    public static final String SENSOR_ACTIVO = "true";

}
