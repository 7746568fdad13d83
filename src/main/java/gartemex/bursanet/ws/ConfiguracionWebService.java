/*
 * Builds, in one static init call, the base addresses and operation names the app's web-service
 * clients use, and supplies Volley helpers that share that state. init must run before anything
 * reads the URL, timeout or result-code fields: until then the strings are null and the ints are
 * 0, and a string concatenated from a null field would contain the text "null". Inside init each
 * base is assigned before any constant appended to it, so the order of the assignments matters.
 * The helpers build a retry policy from the timeout, JSON headers carrying a bearer token and the
 * Android ID, a JSON request body from a Bundle, and today's date as text.
 */
package gartemex.bursanet.ws;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONObject;

public class ConfiguracionWebService {

    /**
     * Prefixed to both root addresses built in init (WS_PATH and the money-market base), so
     * changing it shifts every derived URL together.
     */
    public static final String WS_TEST = "";

    /**
     * Log tag used by getBody; it is null until init assigns it.
     */
    private static String TAG;

    private static String URL_IDEAS_INVERSION;

    /**
     * Request timeout in milliseconds, read by ConfiguracionRetryPolicyVolley at each call, so a
     * change after init affects only policies created afterwards.
     */
    public static int TIME_OUT_WEBSERVICE;

    /**
     * Root that every service base is appended to; each base ends with a slash so operation names
     * can be concatenated directly.
     */
    public static String WS_PATH;
    public static String urlWsSecurity;
    public static String urlAccessos;
    public static String urlAuth;
    public static String urlNoauth;
    public static String urlWsContract;
    public static String urlWsConfiguracion;
    public static String urlWsTransferencias;
    public static String urlWsTraspaso;
    public static String urlWsPortafolio;
    public static String urlWsBalance;
    public static String urlWsBonos;
    public static String urlWsCatalogs;
    public static String urlWsClientConfigurations;

    /**
     * Result codes set by init; VolleyErrorResponseAObjeto reports failures without a server
     * response body using CODIGO_ERROR, which reads 0 if init has not run.
     */
    public static int CODIGO_EXITOSO;
    public static int CODIGO_ERROR;
    public static String DESCRIPCION_EXITO;

    public static int CODIGO_EXCEPTION;

    /****************************************************************************************************************
     *                                              a) accesosQueryOps
     ****************************************************************************************************************/
    public static String METODO_WSACCESOS_FLAG;

    public static String METODO_WSACCESOS_BURSANETCONTRACTEDPLANSQUERYOP;

    public static String METODO_WSACCESOS_EBCLIENTPERMISSIONSTREEQUERY;


    /****************************************************************************************************************
     *                                              a) WSSecurityManagementOps
     ****************************************************************************************************************/
    public static String METODO_WSSECURITY_USERVALIDATION;
    public static String METODO_WSSECURITY_ENROLLMENTSTATUS;
    public static String METODO_WSSECURITY_REFRESHTOKEN;
    /**
     * Unlike most of the security names here, init stores a full URL in this one, built from
     * WS_PATH.
     */
    public static String METODO_WSSECURITY_LOGOUT;
    public static String METODO_WSSECURITY_USERNAMEQUERY;
    public static String METODO_WSSECURITY_TERMS_CONDITION_ADVISOR;

    /****************************************************************************************************************
     *                                              b) WSActipassManagementOps
     ****************************************************************************************************************/
    public static String METODO_WSACTIPASSMANAGEMENT_TOKENCHALLENGEBYCLIENTREQUEST;
    public static String METODO_WSACTIPASSMANAGEMENT_PASSCODECHALLENGEBYCLIENTVALIDATION;


    /****************************************************************************************************************
     *                                              a) WSBalanceManagementOps
     ****************************************************************************************************************/
    public static String METODO_WSBALANCE_CONTRACTSBALANCESBYPORTFOLIOQUERY;


    /****************************************************************************************************************
     *                                              a) ContractManagementOps
     ****************************************************************************************************************/
    public static String METODO_WSCONTRACT_BMVONLINEADMIN;


    public static String METODO_WSCLIENTCONFIGURATIONS_PAPERLESSSERVICESMANAGEMENT;

    public static String METODO_WSCLIENTCONFIGURATIONS_CLIENTE_NOTIFICATION_MEANS_QUERY;

    public static String METODO_WSCONFIGURACION_BANKSCATALOG;

    public static String METODO_WSCTRANSFERENCIAS_DESTINATIONACCOUNTQUERY;

    /**
     * Money-market base, built in init from its own copy of the root address rather than from
     * WS_PATH.
     */
    public static String urlWsMercadoDeDinero;

    public static String METODO_WSMERCADODEDINERO_BONDMARKETBANDS;

    public static String METODO_WSMERCADODEDINERO_BONDMARKETORDERQUOTATION;


    public static String METODO_WSMERCADODEDINERO_CASHBYDATE;

    public static String METODO_BONOS_EN_DIRECTO_CONSULTA_EMISORAS;

    public static String METODO_BONOS_EN_DIRECTO_COTIZACION;

    public static String METODO_BONOS_EN_DIRECTO_REGISTRO_ORDEN;

    public static String METODO_CONTRACT_BALANCE;

    public static String METODO_SECURITIES_PORTAFOLIO_QUERY;

    public static String METODO_SECURITIES_PORTAFOLIO_QUERY_12;

    public static String METODO_STOCK_MARKET_ORDER_CANCELATION;

    public static String METODO_MOVIMIENTOS_PORTAFOLIO;

    public static String METODO_ESTADOS_CUENTA;

    public static String METODO_CONSULTA_DOC_ESTADOS_CUENTA;

    public static String METODO_BROKERAGE_HOUSE_PORTAFOLIO_QUERY;

    public static String METODO_PORTAFOLIO_BROKERAGEHOUSE;

    public static String METODO_CASHBYDATE;

    public static String METODO_BANKCONTRACTBALANCE;

    public static String METODO_ORDERS_BY_DATE_OP;

    public static String METODO_TRANSFER_REQUEST_OP;

    public static String URL_FONDO_CAPITALES;

    public static String URL_FONDO_INVESTMENTS;

    public static String METODO_TOKENCHALLENGE;

    public static String METODO_PASSCODE;

    public static String METODO_FONDO_BUYING_POWER;

    public static String METODO_FONDO_INVESTMENTS;

    public static String METODO_FONDO_FUND_QUERY;

    public static String METODO_FONDO_FUND_OPERATION;

    public static String METODO_FONDO_FUND_QUOTATION;

    public static String METODO_FONDO_FUND_ORDER_CANCELATION;

    public static String METODO_FONDO_FUND_ORDER_REGISTRATION;

    public static String METODO_FONDO_BANK_ACCOUNTS;

    public static String METODO_FONDO_BMVONLINEADMIN;

    public static String METODO_MERCADO_CAPITALES_MARKET_INFO_QUERY;

    public static String METODO_MERCADO_CAPITALES_IPC_DAY_QUERY;

    public static String METODO_MERCADO_CAPITALES_ORDER_TYPE_CATALOG;

    public static String METODO_MERCADO_CAPITALES_STOCK_MARKET_ORDER_QUOTATION;

    public static String METODO_MERCADO_CAPITALES_STOCK_MARKET_ORDER_REGISTRATION;

    public static String METODO_MERCADO_CAPITALES_ISSUER_TRADES_GRAPHIC_QUERY;

    public static String METODO_MERCADO_CAPITALES_ISSUER_GENERAL_INFO_QUERY;

    public static String METODO_MERCADO_CAPITALES_ISSUER_ADD_FAVORITE_QUERY;

    public static String METODO_WSMERCADODEDINERO_BONDMARKETORDERREGISTRATION;
    public static String METODO_CATALOGO_BANCOS;

    public static String METODO_BROKEN_DESTINATION_ACCOUNT_QUERY;

    public static String METODO_CONFIGURACION_CONTRACT_ALIAS_REGISTRO;

    public static String METODO_CONTRACT_DATE;

    public static String METODO_BROKER_DESTINATION;

    public static String METODO_MODEL_PORT_FOLIO_CRITERIO_QUERY;

    public static String METODO_MODEL_PORT_FOLIO_DETAIL_QUERY;

    public static String URL_GUARDAR_PERFILADOR;

    public static String URL_CONULTAR_PERFILADOR;

    public static String URL_RECUPERAR_NOMBRE;
    public static String URL_ENVIO_PIN;
    public static String URL_CAMBIAR_PASSWORD;

    public static String URL_RECUPERAR_SESION;
    public static String URL_ENVIO_PIN_SESION;

    public static String METODO_EMISORAS_RAZON_SOCIAL;

    public static String METODO_EMISORAS_ACCIONES;

    /******************************************
     * AGREGADO PARA ONBOARDING MICROSERVICIOS
     * ****************************************/

    public static String URL_COUNTRIES;

    public static String URL_SEND_OTP;
    public static String URL_VALIDATE_OTP;

    public static String URL_VALIDATE_ACCOUNT;

    public static String URL_VALIDATE_CURP;

    public static String URL_POSTAL_CODE;

    public static String URL_BLACK_LIST;

    public static String URL_SEND_EMAIL;

    public static String URL_ONBOARDING;

    public static String URL_CATALOGO_ACTIVIDAD_ECONOMICA;

    public static String URL_CATALOGO_OCUPACION;

    public static String URL_CATALOGO_ORIGEN_RECURSOS;

    public static String URL_CATALOGO_USO_CONTRATO;

    public static String URL_CATALOGO_PROPOSITO_INVERSION;

    public static String URL_NAME_VALIDATION_ACCOUNT;

    public static String URL_SEND_OTP_PASSWORD;

    public static String URL_SEND_CHANGE_PASSWORD;

    public static String CORREO_DESTINO = "contacto@correo.example";

    /**
     * INICIALIZACION DE LAS URL DE LOS SERVICIOS.
     */
    public static void init()
    {

        // Simple class name, used as the log tag by getBody.
        TAG = ConfiguracionWebService.class.getSimpleName();

        // 35000 ms, that is 35 seconds for the first attempt before the retry policy's backoff
        // applies.
        TIME_OUT_WEBSERVICE = 35000;

        // Must be assigned first: every base in the next block concatenates it, and a base built
        // while it was still null would start with the text "null".
        WS_PATH                 = ConfiguracionWebService.WS_TEST
                                + "https://servicio.example/"
                                + "BursanetRest/";

        // Service bases, one per backend area; many full-URL constants further down append an
        // operation name to one of these, so each must be set before its users.
        urlWsSecurity           = WS_PATH               + "inicio/";
        urlAccessos             = WS_PATH               + "accesos/";
        urlAuth                 = WS_PATH               + "oauth/";
        urlNoauth               = WS_PATH               + "noauth/";
        urlWsContract           = WS_PATH               + "capitales/";
        urlWsConfiguracion      = WS_PATH               + "configuracion/";
        urlWsTransferencias     = WS_PATH               + "retiro/";
        urlWsTraspaso           = WS_PATH               + "traspasoContrato/";
        urlWsPortafolio         = WS_PATH               + "portafolioBursanet/";
        urlWsBalance            = WS_PATH               + "balance/";
        urlWsBonos              = WS_PATH               + "bonosDirecto/";

        // Result codes: 1 for success, 2 for error, -1 for exception, with DESCRIPCION_EXITO as
        // the matching success text.
        CODIGO_EXITOSO          = 1;
        CODIGO_ERROR            = 2;
        DESCRIPCION_EXITO       = "EXITO";

        CODIGO_EXCEPTION        = -1;

        // From here most METODO_WS constants are bare operation names with no base, so a caller
        // must join them to a base; the constants that start from a base variable are already
        // complete URLs.
        METODO_WSACCESOS_BURSANETCONTRACTEDPLANSQUERYOP
                                = "bursanetContractedPlansQueryOp";

        METODO_WSACCESOS_FLAG   = "userOperationBrkgHouseValidation";

        /*****************************************************************************
         *                                  url's
        *******************************************************************************/
        /************************************************************************************************
         *                                              a) WSSecurityManagementOps
         *****************************************************************************************************/
        METODO_WSSECURITY_USERVALIDATION
                                = "userValidation";

        METODO_WSSECURITY_ENROLLMENTSTATUS
                                = "enrollmentStatus";

        METODO_WSSECURITY_REFRESHTOKEN
                                = "refreshToken";

        // Full URL, WS_PATH plus the operation, unlike the bare names around it; it relies on
        // WS_PATH having been assigned above.
        METODO_WSSECURITY_LOGOUT
                                = ConfiguracionWebService.WS_PATH + "logout";

        // Holds a path with its own leading segment, neither a bare name nor a full URL.
        METODO_WSSECURITY_USERNAMEQUERY
                                = "noauth/userNameClientQuery";

        // Also a segment-prefixed path; no base in this class contains its first segment.
        METODO_WSSECURITY_TERMS_CONDITION_ADVISOR = "digitalChannels/biometricLogRegistration";

        /*************************************************************************************************
         *                                              b) WSActipassManagementOps
         *******************************************************************************************************/
        METODO_WSACTIPASSMANAGEMENT_TOKENCHALLENGEBYCLIENTREQUEST
                                = "tokenChallengeByClientRequest";
        METODO_WSACTIPASSMANAGEMENT_PASSCODECHALLENGEBYCLIENTVALIDATION
                                = "passCodeChallengeByClientValidation";


        /*******************************************************************************************************
         *                                               a) WSBalanceManagementOps
         *****************************************************************************************************/
        METODO_WSBALANCE_CONTRACTSBALANCESBYPORTFOLIOQUERY
                                = "getContractClientSesion";

        /*********************************************************************************************
         *                                               a) ContractManagementOps
         *******************************************************************************************/
        METODO_WSCONTRACT_BMVONLINEADMIN
                                = "bMVOnlineAdmin";

        /********************************************************************************************************
         *                                                a)  WSClientConfigurationsManagementOps
         *******************************************************************************************************/
        METODO_WSCLIENTCONFIGURATIONS_PAPERLESSSERVICESMANAGEMENT
                                = "paperlessServicesManagement";

        METODO_WSCLIENTCONFIGURATIONS_CLIENTE_NOTIFICATION_MEANS_QUERY
                                = "clientNotificationMeansQuery";

        /********************************************************************************************
        *                                                  a)  WSConfiguracionManagementOps
        ***************************************************************************************************/

        METODO_WSCONFIGURACION_BANKSCATALOG
                                = "BanksCatalog";

        /*********************************************************************************************
        *                                                   a)  WSCuentasTransferencias
        * *******************************************************************************************/
        METODO_WSCTRANSFERENCIAS_DESTINATIONACCOUNTQUERY
                                = "destinationAccountQuery";

        /*******************************************************************************************
        *                                                    a)  WSMercadoDeDineroBono
        *******************************************************************************************/

        urlWsMercadoDeDinero    = ConfiguracionWebService.WS_TEST
                                + "https://servicio.example/"
                                + "BursanetRest/mercadoDinero/";

        // The money-market base just built equals WS_PATH plus "mercadoDinero/", since it repeats
        // the same prefix and literals; the bond-market names that follow are bare operation
        // names.
        METODO_WSMERCADODEDINERO_BONDMARKETBANDS
                                = "bondMarketBands";

        METODO_WSMERCADODEDINERO_BONDMARKETORDERQUOTATION
                                = "bondMarketOrderQuotation";

        METODO_WSMERCADODEDINERO_BONDMARKETORDERREGISTRATION
                                = "bondMarketOrderRegistration";

        // Same operation name as METODO_CASHBYDATE further down, which instead holds a full URL on
        // the portfolio base.
        METODO_WSMERCADODEDINERO_CASHBYDATE
                                = "cashByDate";

        // Full URLs on the bonos base; correct only because urlWsBonos was assigned in the base
        // block above.
        METODO_BONOS_EN_DIRECTO_CONSULTA_EMISORAS
                                = urlWsBonos + "moneyMarketIssuersSeriesQuery";

        METODO_BONOS_EN_DIRECTO_COTIZACION
                                = urlWsBonos + "moneyMarketOrderQuotation";

        METODO_BONOS_EN_DIRECTO_REGISTRO_ORDEN
                                = urlWsBonos + "moneyMarketOrderRegistration";

        /********************************************************************************************************
         *                                             a) ClientesPortafolios
         *****************************************************************************************************/

        METODO_CONTRACT_BALANCE = urlWsPortafolio + "a2KContractBalance";

        // Bare name placed among full portfolio URLs; it has no base prefix.
        METODO_BROKEN_DESTINATION_ACCOUNT_QUERY = "brokerDestinationAccountQuery";

        // Portfolio-base URLs; the _v1_2 and _1_2 suffixes are part of the operation names, not
        // query parameters.
        METODO_SECURITIES_PORTAFOLIO_QUERY
                                = urlWsPortafolio + "securitiesPortfolioQuery";

        METODO_SECURITIES_PORTAFOLIO_QUERY_12
                                = urlWsPortafolio + "securitiesPortfolioQuery_v1_2";

        METODO_STOCK_MARKET_ORDER_CANCELATION
                                = urlWsPortafolio + "stockMarketOrderCancelation";

        METODO_BROKERAGE_HOUSE_PORTAFOLIO_QUERY
                                = urlWsPortafolio + "brokerageHousePortfolioQuery_1_2";

        METODO_MOVIMIENTOS_PORTAFOLIO
                                = urlWsPortafolio + "a2KGetContractMovementsOp";

        METODO_ESTADOS_CUENTA
                                = urlWsPortafolio + "accountStatementAvailabilityQuery";

        METODO_CONSULTA_DOC_ESTADOS_CUENTA
                                = urlWsPortafolio + "accountStatementQuery";

        // Copies the brokerage-house query URL, so it must stay after that assignment; placed
        // earlier it would copy null.
        METODO_PORTAFOLIO_BROKERAGEHOUSE
                                = METODO_BROKERAGE_HOUSE_PORTAFOLIO_QUERY;

        METODO_CASHBYDATE
                                = urlWsPortafolio + "cashByDate";

        /********************************************************************************************************
         *                                               a) Balance
         ********************************************************************************************************/

        METODO_BANKCONTRACTBALANCE
                                = urlWsBalance + "bankContractBalance";

        // Sits under the Balance heading but is built on the portfolio base, not urlWsBalance.
        METODO_ORDERS_BY_DATE_OP
                                = urlWsPortafolio + "ordersByDateQueryOp";

        // Own-account transfers go through the traspaso base.
        METODO_TRANSFER_REQUEST_OP
                                = urlWsTraspaso + "transferOwnAccounts";

        // Bare names again, with no base prefix.
        METODO_CONTRACT_DATE
                                = "contractOpeningDateQuery";
        METODO_BROKER_DESTINATION
                                = "contractBankdataQuery";

        METODO_CONFIGURACION_CONTRACT_ALIAS_REGISTRO
                                = "uCClientContractAliasRegistration";


        /************************************************************************************************
        *                                              a) WSSecurityManagementOps
        *****************************************************************************************************/

        METODO_TOKENCHALLENGE
                                = urlWsSecurity + "tokenChallengeByClientRequest";

        // Full-URL counterparts, on the security base, of the bare token and passcode names set
        // earlier.
        METODO_PASSCODE
                                = urlWsSecurity + "passCodeChallengeByClientValidation";

        /*******************************************************************************
         *                                                 FONDOS DE INVERSION
         *
         ****************************************************************************/

        URL_FONDO_CAPITALES     = WS_PATH + "capitales/";

        // URL_FONDO_CAPITALES, set just above, holds the same value as urlWsContract, so both
        // reach the same capitales endpoints; the fund constants below use the fondosInversion
        // base.
        URL_FONDO_INVESTMENTS   = WS_PATH + "fondosInversion/";

        METODO_FONDO_BMVONLINEADMIN
                                = URL_FONDO_CAPITALES + "bMVOnlineAdmin";

        METODO_FONDO_BUYING_POWER
                                = URL_FONDO_INVESTMENTS + "buyingPower";

        METODO_FONDO_INVESTMENTS
                                = URL_FONDO_INVESTMENTS + "investmentIssuersQuery";

        METODO_FONDO_FUND_QUERY
                                = URL_FONDO_INVESTMENTS + "fundQuery";

        METODO_FONDO_FUND_OPERATION
                                = URL_FONDO_INVESTMENTS + "fundOperationDataQuery";

        METODO_FONDO_FUND_QUOTATION
                                = URL_FONDO_INVESTMENTS + "fundOrderQuotation";

        // Cancellation is the one fund operation built on the portfolio base rather than the fund
        // base.
        METODO_FONDO_FUND_ORDER_CANCELATION
                                = urlWsPortafolio       + "fundOrderCancelation";

        METODO_FONDO_FUND_ORDER_REGISTRATION
                                = URL_FONDO_INVESTMENTS + "fundOrderRegistration";

        METODO_FONDO_BANK_ACCOUNTS
                                = URL_FONDO_INVESTMENTS + "a2KBankAccountsQuery";

        /*******************************************************************************
         *                                                 MERCADO DE CAPITALES
         ****************************************************************************/

        METODO_MERCADO_CAPITALES_MARKET_INFO_QUERY
                                = URL_FONDO_CAPITALES   + "clientIssuersMarketInfoQuery";

        // Capital-market operations reuse the capitales base assigned in the fund block, so that
        // block must run first.
        METODO_MERCADO_CAPITALES_IPC_DAY_QUERY
                                = URL_FONDO_CAPITALES   + "iPCDayQuery";

        METODO_MERCADO_CAPITALES_ORDER_TYPE_CATALOG
                                = URL_FONDO_CAPITALES   + "orderTypeCatalog";

        METODO_MERCADO_CAPITALES_STOCK_MARKET_ORDER_QUOTATION
                                = URL_FONDO_CAPITALES   + "capitalMarketOrderManagementQuotation";

        METODO_MERCADO_CAPITALES_STOCK_MARKET_ORDER_REGISTRATION
                                = URL_FONDO_CAPITALES   + "capitalMarketOrderManagementRegistration";

        // Issuer trades for the chart come from the portfolio base, unlike the other
        // capital-market constants.
        METODO_MERCADO_CAPITALES_ISSUER_TRADES_GRAPHIC_QUERY
                                = urlWsPortafolio       + "issuerTradesForGraphicQuery";

        METODO_MERCADO_CAPITALES_ISSUER_GENERAL_INFO_QUERY
                                = URL_FONDO_CAPITALES   + "issuerGeneralInfoQuery";

        METODO_MERCADO_CAPITALES_ISSUER_ADD_FAVORITE_QUERY
                                = URL_FONDO_CAPITALES   + "clientIssuersSelectionRegistration";

        //Metodo para obtener catalogo de bancos_bd
        METODO_CATALOGO_BANCOS  = "banksCatalog";

        /*******************************************************************************
        *                                               IDEAS DE INVERSION
        ****************************************************************************/

        URL_IDEAS_INVERSION     = WS_PATH + "ideasInversion/";

        // Relies on URL_IDEAS_INVERSION, the private base assigned just above.
        METODO_MODEL_PORT_FOLIO_CRITERIO_QUERY
                                = URL_IDEAS_INVERSION   + "modelPortfolioByCriterionQuery";

        METODO_MODEL_PORT_FOLIO_DETAIL_QUERY
                                = URL_IDEAS_INVERSION   + "modelPortfolioDetailQuery";

        // Name recovery and PIN calls go through the noauth base.
        URL_RECUPERAR_NOMBRE = urlNoauth + "firstNameUser";
        URL_ENVIO_PIN = urlNoauth + "pinSendUser";
        URL_CAMBIAR_PASSWORD = urlNoauth + "validatePinUser";

        URL_RECUPERAR_SESION = urlNoauth + "pinRecoveryValidation";
        URL_ENVIO_PIN_SESION = urlNoauth + "pinSending";

        // Carries a fixed language query parameter, so the value already includes a query string;
        // the two perfilador URLs at the end do the same.
        METODO_EMISORAS_RAZON_SOCIAL = urlWsContract + "isuuersSeriesQuery" + "?language=SPA";

        METODO_EMISORAS_ACCIONES = urlWsContract + "contractIssuersMarketInfoQuery";
        

       /**************************
                                        AGREGADO PARA ONBOARDING MICROSERVICIOS
                                          ***************************************/

        String URL_OTP                      = WS_PATH + "support/otp/";


        // Local bases for the onboarding services; they exist only inside init, and only the URL
        // constants built from them are kept.
        String urlBase                      = WS_PATH + "microservices/client-bursanet/";
        String urlRegistry                  = urlBase + "registry/";
        String urlSap                       = urlBase + "sap/";
        // The address-registry base sits under a different microservices path than urlBase.
        String urlMsAddress                 = WS_PATH + "microservices/registry/";

        //AGREGADO PARA ONBOARDING MICROSERVICIOS
        URL_COUNTRIES                       = urlRegistry + "countries";
        // OTP generation and validation share the support/otp base held in the local URL_OTP.
        URL_SEND_OTP                        = URL_OTP + "generator";
        URL_VALIDATE_OTP                    = URL_OTP + "validation";
        URL_VALIDATE_ACCOUNT                = urlRegistry + "validateContract";
        URL_VALIDATE_CURP                   = urlRegistry + "curpValidationQuery";
        URL_POSTAL_CODE                     = urlRegistry + "postalCodeQuery";
        // The watch-list query goes straight on the client base, not under registry or sap.
        URL_BLACK_LIST                      = urlBase  + "watchlistquery";
        URL_SEND_EMAIL                      = urlNoauth + "notificationsAndAlertsRest";
        URL_CATALOGO_ACTIVIDAD_ECONOMICA    = urlSap + "occupation";
        URL_CATALOGO_OCUPACION              = urlSap + "economicActivity";
        URL_CATALOGO_ORIGEN_RECURSOS        = urlSap + "sourceResources";
        URL_CATALOGO_USO_CONTRATO           = urlSap + "useContract";
        URL_CATALOGO_PROPOSITO_INVERSION    = urlSap + "investmentPurpose";

        // Final onboarding registration posts to the address-registry base, not to urlRegistry.
        URL_ONBOARDING                      = urlMsAddress + "digitalAccountRegistrationOnboarding";
        URL_NAME_VALIDATION_ACCOUNT         = urlNoauth + "firstNamePassTypeUser";
        URL_SEND_OTP_PASSWORD               = urlNoauth + "activationKeyRequest";

        // Built on the security base, unlike the password-related URLs above that use noauth.
        URL_SEND_CHANGE_PASSWORD            = urlWsSecurity + "clientEnrollmentRequest";

        // Both perfilador URLs carry the fixed language query parameter.
        URL_CONULTAR_PERFILADOR             = urlWsPortafolio + "getPorfolioByUser" + "?language=SPA";
        URL_GUARDAR_PERFILADOR              = urlWsPortafolio + "addPorfolioByUser" + "?language=SPA";
    }

    /**
     * Builds a fresh Volley retry policy on each call, using TIME_OUT_WEBSERVICE as the initial
     * timeout with Volley's default retry count and backoff multiplier. On each retry Volley grows
     * the timeout by the current timeout times the multiplier, so with a multiplier of 1 a 35000
     * ms first attempt is followed by a 70000 ms one. Called before init, the timeout would be 0.
     */
    public static DefaultRetryPolicy ConfiguracionRetryPolicyVolley()
    {
        return new DefaultRetryPolicy(TIME_OUT_WEBSERVICE,
                                      DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                      DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }

    /**
     * Builds the header map for authenticated calls: JSON content type, bearer authorization and
     * the device identifier from getDeviceID. A null accessToken still yields a header, ending in
     * the text "null", since string concatenation turns null into that text.
     */
    public static HashMap<String,String> getHeaders(Context context, String accessToken)
    {
        HashMap<String,String> headers = new HashMap<>();

        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer  " + accessToken);
        // May put a null value when the Android ID lookup threw, because getDeviceID then returns
        // null.
        headers.put("DeviceID", getDeviceID(context));

        return headers;
    }

    /**
     * Turns every Bundle entry into a JSON string property by calling toString on each value, so
     * numbers and booleans arrive as strings, e.g. an int 5 becomes "5". Returns the JSON text as
     * bytes.
     */
    public static byte[] getBody(Bundle parametros)
    {
        JSONObject jObject = new JSONObject();

        try
        {
            // Any exception ends the loop at that key: properties already put stay in the object,
            // the rest are dropped, and the partial object is still returned.
            for(String key : parametros.keySet())
            {
                Object valor = parametros.get(key);
                jObject.put(key, valor.toString());
            }
        }
        catch (Exception e)
        {
            Log.e(TAG, e.getMessage());
        }

        // String.getBytes with no argument uses the platform default charset.
        return jObject.toString().getBytes();
    }

    /**
     * Returns the Android ID from secure settings, or null after logging when the lookup throws,
     * for example on a null context.
     */
    public static String getDeviceID(Context context)
    {
        try
        {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        catch (Exception e)
        {
            Log.e("getDeviceID", e.getMessage());
            return null;
        }
    }

    /**
     * Returns today's date as yyyy-MM-dd in the device's default time zone and locale, with month
     * and day zero-padded to two digits; returns null after logging if formatting throws.
     */
    public static String getAuxiliaryDate()
    {
        try
        {
            Calendar calendar = Calendar.getInstance();
            // A new formatter per call, since SimpleDateFormat instances are not thread-safe and
            // this static method may be called from any thread.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            return formatter.format(calendar.getTime());
        }
        catch (Exception e)
        {
            Log.e("getAuxiliaryDate", e.getMessage());
            return null;
        }
    }
}
