/*
 * Holds the result of a user validation: client and name data, password and access details,
 * session tokens and timing values, and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle twenty values in one fixed order, which must
 * stay identical on both sides. DelayTime is static, so it is shared by every instance; setting it
 * on one object or unparceling any object changes it for all. Two methods convert stored minute
 * counts: one to seconds for the delay, one to milliseconds for the remaining time.
 */
package gartemex.bursanet.ws.Objetos;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class UserValidation  implements Parcelable {

    /**
     * 60 * 1000 = 60,000 milliseconds per minute; it is used with the 20-minute default in
     * getRemainingTime.
     */
    private final int UN_MINUTO_EN_MILISEGUNDOS = 60 * 1000;
    private final int TIEMPO_DEFAULT_VEINTE_MINUTOS = 20;
    /**
     * Public and static, and used as the initial value in the delay conversion.
     */
    public static final int DOS_MINUTOS_SEGUNDOS = 120;

    private int result;
    private String mensaje;
    private String ClientID;
    private String name;
    private String UserName;
    private String LastName;
    private String Surname;
    private String PasswordType;
    private int PasswordLifeTime;
    private String LastAccess;
    private String SecretImage;
    private int Maturity;
    /**
     * Static and package-private, so one value is shared by all instances and can be written from
     * anywhere in this package.
     */
    static int DelayTime;
    private int RemainingTime;
    private String kWord;
    private String ubicacionZonaHoraria;
    private String token;
    private String refreshToken;
    private int tiempoVida;
    private long entrada;

    public UserValidation(){
    }

    protected UserValidation(Parcel in) {
        this.result = in.readInt();
        this.mensaje = in.readString();
        this.ClientID = in.readString();
        this.name = in.readString();
        this.UserName = in.readString();
        this.LastName = in.readString();
        this.Surname = in.readString();
        this.PasswordType = in.readString();
        this.PasswordLifeTime = in.readInt();
        this.LastAccess = in.readString();
        this.SecretImage = in.readString();
        this.Maturity = in.readInt();
        // Writes the shared static field, so rebuilding any object from a Parcel replaces the
        // delay seen by every other instance.
        DelayTime = in.readInt();
        this.RemainingTime = in.readInt();
        this.kWord = in.readString();
        this.ubicacionZonaHoraria = in.readString();
        this.token = in.readString();
        this.refreshToken = in.readString();
        this.tiempoVida = in.readInt();
        this.entrada = in.readLong();
    }

    public static int getDelayTime() {
        return DelayTime;
    }

    /**
     * An instance method that writes the static field, so calling it on one object changes the
     * value all objects return.
     */
    public void setDelayTime(int delayTime) {
        DelayTime = delayTime;
    }

    /**
     * Converts the shared delay from minutes to seconds; for example, a DelayTime of 3 gives 3 *
     * 60 = 180. A DelayTime still at 0 gives 0, not the 120 set first.
     */
    public static int ObtenerTiempoRestanteDeMinutosASegundos()
    {
        int ret = DOS_MINUTOS_SEGUNDOS;

        try
        {
            ret = UserValidation.getDelayTime() *60;
        }
        catch(Exception ex)
        {

        }

        return ret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order the same as the Parcel constructor; the static DelayTime sits between
     * Maturity and RemainingTime on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.result);
        dest.writeString(this.mensaje);
        dest.writeString(this.ClientID);
        dest.writeString(this.name);
        dest.writeString(this.UserName);
        dest.writeString(this.LastName);
        dest.writeString(this.Surname);
        dest.writeString(this.PasswordType);
        dest.writeInt(this.PasswordLifeTime);
        dest.writeString(this.LastAccess);
        dest.writeString(this.SecretImage);
        dest.writeInt(this.Maturity);
        dest.writeInt(DelayTime);
        dest.writeInt(this.RemainingTime);
        dest.writeString(this.kWord);
        dest.writeString(this.ubicacionZonaHoraria);
        dest.writeString(this.token);
        dest.writeString(this.refreshToken);
        dest.writeInt(this.tiempoVida);
        dest.writeLong(this.entrada);
    }

    public static final Parcelable.Creator<UserValidation> CREATOR = new Parcelable.Creator<UserValidation>() {
        @Override
        public UserValidation createFromParcel(Parcel source) {
            return new UserValidation(source);
        }

        @Override
        public UserValidation[] newArray(int size) {
            return new UserValidation[size];
        }
    };

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getSurname() {
        return Surname;
    }

    public void setSurname(String surname) {
        Surname = surname;
    }

    public String getPasswordType() {
        return PasswordType;
    }

    public void setPasswordType(String passwordType) {
        PasswordType = passwordType;
    }

    public int getPasswordLifeTime() {
        return PasswordLifeTime;
    }

    public void setPasswordLifeTime(int passwordLifeTime) {
        PasswordLifeTime = passwordLifeTime;
    }

    public String getLastAccess() {
        return LastAccess;
    }

    public void setLastAccess(String lastAccess) {
        LastAccess = lastAccess;
    }

    public String getSecretImage() {
        return SecretImage;
    }

    public void setSecretImage(String secretImage) {
        SecretImage = secretImage;
    }

    public int getMaturity() {
        return Maturity;
    }

    public void setMaturity(int maturity) {
        Maturity = maturity;
    }

    /**
     * Converts the stored minutes to milliseconds, so the getter returns a different unit than
     * setRemainingTime takes; for example, 20 minutes gives 20 * 60,000 = 1,200,000.
     */
    public int getRemainingTime() {
        int ret = TIEMPO_DEFAULT_VEINTE_MINUTOS * UN_MINUTO_EN_MILISEGUNDOS;

        try
        {
            // Int arithmetic: any value above 35,791 overflows, since 35,792 * 60,000 =
            // 2,147,520,000 exceeds 2,147,483,647 and wraps to a negative number.
            ret = RemainingTime * UN_MINUTO_EN_MILISEGUNDOS;
        }
        catch(Exception ex)
        {
            Log.e(UserValidation.class.getCanonicalName(),ex.toString());
        }

        return ret;
    }

    /**
     * Stores minutes as given; the millisecond conversion happens only when the getter is called.
     */
    public void setRemainingTime(int remainingTime) {
        RemainingTime = remainingTime;
    }

    public String getkWord() {
        return kWord;
    }

    public void setkWord(String kWord) {
        this.kWord = kWord;
    }

    public String getUbicacionZonaHoraria() {
        return ubicacionZonaHoraria;
    }

    public void setUbicacionZonaHoraria(String ubicacionZonaHoraria) {
        this.ubicacionZonaHoraria = ubicacionZonaHoraria;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public int getTiempoVida() {
        return tiempoVida;
    }

    public void setTiempoVida(int tiempoVida) {
        this.tiempoVida = tiempoVida;
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getEntrada() {
        return entrada;
    }

    public void setEntrada(long entrada) {
        this.entrada = entrada;
    }
}
