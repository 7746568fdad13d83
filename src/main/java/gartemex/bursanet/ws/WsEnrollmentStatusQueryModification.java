/*
 * Converts an enrollment-status reply, a parse failure or a Volley error into an
 * EnrollmentStatusQueryModification with result and mensaje, plus client ID, step and code when
 * the reply parsed.
 */
package gartemex.bursanet.ws;

import gartemex.bursanet.ws.Objetos.EnrollmentStatusQueryModification;
import gartemex.bursanet.ws.Objetos.VolleyErrorResponse;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class WsEnrollmentStatusQueryModification {
    /*---------------------------Variables---------------------------*/
    public static final String STEP_CLIENTE_NO_ENROLADO = "0";

    final Context context;

    /*---------------------------Constructor---------------------------*/
    public WsEnrollmentStatusQueryModification(Context context) {
        this.context = context;
    }

    public EnrollmentStatusQueryModification jsonParserEnrollmentStatusQueryModification(String stringResponseVolley){
        EnrollmentStatusQueryModification enrollmentStatusQueryModification = new EnrollmentStatusQueryModification();
        try {
            // A body that is not JSON throws here; the opt calls below never throw and give "" or
            // 0 for missing keys.
            JSONObject jsonObject = new JSONObject(stringResponseVolley);

            enrollmentStatusQueryModification.setResult(jsonObject.optInt("result"));
            enrollmentStatusQueryModification.setMensaje(jsonObject.optString("mensaje"));
            enrollmentStatusQueryModification.setClientID(jsonObject.optString("clientID"));
            // A missing step becomes "", which does not equal STEP_CLIENTE_NO_ENROLADO.
            enrollmentStatusQueryModification.setStep(jsonObject.optString("step"));
            enrollmentStatusQueryModification.setCode(jsonObject.optString("code"));
        }catch (JSONException e){
            enrollmentStatusQueryModification = ExceptionErrorEnrollmentStatusQueryModification(ConfiguracionWebService.CODIGO_ERROR,e.toString());
        }
        return enrollmentStatusQueryModification;
    }

    /**
     * Only result and mensaje are set; client ID, step and code stay at their defaults.
     */
    public EnrollmentStatusQueryModification ExceptionErrorEnrollmentStatusQueryModification(int tipoError, String mensajeError){
        EnrollmentStatusQueryModification EnrollmentStatusQueryModification = new EnrollmentStatusQueryModification();
        EnrollmentStatusQueryModification.setResult(tipoError);
        EnrollmentStatusQueryModification.setMensaje(mensajeError);
        return EnrollmentStatusQueryModification;
    }

    /**
     * Mapping is delegated to VolleyErrorResponseAObjeto with the stored context, and only its
     * result and mensaje are copied.
     */
    public EnrollmentStatusQueryModification VolleyErrorEnrollmentStatusQueryModification(VolleyError volleyError){
        EnrollmentStatusQueryModification enrollmentStatusQueryModification = new EnrollmentStatusQueryModification();
        VolleyErrorResponseAObjeto volleyErrorResponseAObjeto = new VolleyErrorResponseAObjeto(context);
        VolleyErrorResponse obj = volleyErrorResponseAObjeto.convertirVolleyErrorResponseAObjeto(volleyError);
        enrollmentStatusQueryModification.setResult(obj.result);
        enrollmentStatusQueryModification.setMensaje(obj.mensaje);
        return enrollmentStatusQueryModification;
    }
}
