package gartemex.bursanet.funciones;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Singleton. The Context from the first getInstance call is kept in a static field, and later
 * calls ignore their argument.
 */
public class Permisos {

    /**
     * Instancia para la clase
     */
    public static Permisos instance = null;

    /**
     * Variable donde almacenara el contexto
     * para poder activar y consultar los permisos
     */
    private static Context context;

    /**
     * String que almacena el nombre generico
     * del permiso
     */
    public final static String LEER_MEMORIA = Manifest.permission.READ_EXTERNAL_STORAGE;
    public final static String ESCRIBIR_MEMORIA = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static String PERMISO_TELEFONO = Manifest.permission.CALL_PHONE;
    public static String PERMISO_LOCALIZACION = Manifest.permission.ACCESS_FINE_LOCATION;


    /**
     * Constructor que se ejecuta una vez la clase
     * esta instanciada
     */
    private Permisos(Context ctx) {
        context = ctx;
    }


    /**
     * Con este metodo obtenemos
     * siempre la misma instancia de la clase
     */
    public static synchronized Permisos getInstance(Context ctx) {
        // Only the first call creates the instance and stores its Context. The static checks below
        // need this to have run first.
        if (instance == null) {
            instance = new Permisos(ctx);
        }
        return instance;
    }


    /**
     * Permiso para otorgar acceso a la memoria externa
     * solo lectura
     */
    public static boolean canAccesReadStorage() {
        return (hasPermission(LEER_MEMORIA));
    }


    /**
     * Permiso para otorgar acceso a la memoria externa
     * escritura
     */
    public static boolean canAccesWriteStorage() {
        return (hasPermission(ESCRIBIR_MEMORIA));
    }

    /**
     * Permiso para otorgar acceso al telefono
     */
    public boolean canAccesPhone() {
        return (hasPermission(Manifest.permission.CALL_PHONE));
    }


    /**
     * Permiso para comprobar el permiso
     * que solicitara, siempre y cuando
     * el usuario tenga la version
     * >= 23
     */
    public static boolean hasPermission(String userPermission) {
        // Below API 23 permissions are granted at install time, so this returns true without
        // checking. Otherwise it asks the Context stored by getInstance.
        return (!isM() ||
                (context.checkSelfPermission(userPermission)
                        == PackageManager.PERMISSION_GRANTED));
    }


    /**
     * verifica que el sdk sea mayor o igual a 23
     */
    public static boolean isM() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

}
