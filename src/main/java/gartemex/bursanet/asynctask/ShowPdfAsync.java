/*
 * Downloads a PDF with an HTTP GET on a background thread into a file from
 * FuncionesMovil.getOutputMediaFile, then gives the file and a Bundle with "codigo" and "mensaje"
 * to the OnTaskDelegate on the UI thread. The static volatile running flag is set true by every
 * constructor and cleared by onCancelled. It is checked before connecting, for each chunk read and
 * again in onPostExecute. Because the flag and the context are static, they are shared by all
 * instances, so building a new task sets running to true for every task.
 */
package gartemex.bursanet.asynctask;

import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.interfaces.OnTaskDelegate;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ShowPdfAsync extends AsyncTask<String, Integer, File> {
    private final static String TAG = ShowPdfAsync.class.getSimpleName();
    /**
     * Milliseconds, so the connect timeout and the read timeout are each two minutes.
     */
    static final int TIMEOUT_VALUE = 120000;
    /**
     * Set to 1 only when the response code is under 300, and to 0 on the other paths. Together
     * with Mensaje it fills the result bundle in onPostExecute.
     */
    int codigo = 0;
    final String URL;
    final String Nombre;
    /**
     * Static, so each constructor overwrites the context that any other running instance uses.
     */
    private static Context context;
    private volatile static boolean running;
    private OnTaskDelegate delegate;
    String Mensaje;

    public ShowPdfAsync(Context context, String URL, String Nombre, OnTaskDelegate delegate) {
        this.URL = URL;
        this.Nombre = Nombre;
        this.delegate = delegate;
        this.context = context;
        ShowPdfAsync.running = true;
    }

    @Override
    protected File doInBackground(String... params) {
        HttpURLConnection urlConnection = null;
        File file = null;
        try {
            Log.i(TAG, URL);
            // If the task was cancelled before it started, it returns null without creating a file
            // or connecting.
            if (!ShowPdfAsync.running)
                return file;
            file = FuncionesMovil.getOutputMediaFile(FuncionesMovil.MEDIA_TYPE_PDF, Nombre, context);
            URL url = new URL(URL);
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.setRequestMethod("GET");
            urlConnection.setDoOutput(false);
            urlConnection.setConnectTimeout(TIMEOUT_VALUE);
            urlConnection.setReadTimeout(TIMEOUT_VALUE);
            // Asking for the response code sends the request, so the connect() call further down
            // adds no new round trip.
            int responseCode = urlConnection.getResponseCode();
            System.out.println(responseCode);

            String location = urlConnection.getHeaderField("Location");
            System.out.println(location);

            // Any code under 300 counts as success. A redirect or an error code goes to the else
            // branch, which still returns the file object but writes nothing to it.
            if (urlConnection.getResponseCode() < 300) {
                codigo = 1;
                Mensaje = "OK";
                urlConnection.connect();
                // This is -1 when the server sends no length, and then no progress is published.
                int fileLength = urlConnection.getContentLength();

                    // The body is read from a new stream opened on url, not from urlConnection's
                    // own stream, with a 10240-byte buffer.
                    InputStream is = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 10240);
                    FileOutputStream output = null;
                    try {
                    output = new FileOutputStream(file);
                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;
                    if (ShowPdfAsync.running) {//validar si fue cancelada la operacion
                        while ((count = is.read(data)) != -1) {
                            // After a cancel, the loop still reads to the end of the stream but
                            // writes and counts no more chunks.
                            if (ShowPdfAsync.running) {
                                total += count;
                                if (fileLength > 0)
                                    publishProgress(new Integer[]{(int) (total * 100 / fileLength), 1});//Poner en el progress las barra de progreso
                                output.write(data, 0, count);
                            }
                        }
                    }
                    output.flush();
                    } finally {
                        // The nested finally closes the input stream even if closing the output
                        // stream throws.
                        try {
                            if (output != null) {
                                output.close();
                            }
                        } finally {
                            is.close();
                        }
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
            }
            else
                {
                codigo = 0;
                Mensaje = "Documento no disponible";
            }
        } catch (IOException e) {
            codigo = 0;
            Mensaje = "Documento no disponible";
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            Log.d(this.getClass().getCanonicalName(), "URL CANCELADA: \t" + URL);
            Log.e(TAG, "error" + e.getMessage(), e);
            e.printStackTrace();
        }
        return file;
    }

    @Override
    protected void onPostExecute(final File res) {
        // A cancel that comes after doInBackground has finished still sends a null file to the
        // delegate, together with the codigo and mensaje already set.
        super.onPostExecute(res);
        File x;
        if (!ShowPdfAsync.running) {
            x = null;
        } else {
            x = res;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("codigo", codigo);
        bundle.putString("mensaje", Mensaje);
        delegate.taskCompletionResult(x, bundle);
    }

    @Override
    protected void onCancelled() {
        // Runs on the UI thread in place of onPostExecute after cancel(). It stops the copy loop
        // and reports codigo 0 with "cancelado".
        ShowPdfAsync.running = false;
        Log.d(this.getClass().getCanonicalName(), "URL CANCELADA: \t" + URL);
        Bundle bundle = new Bundle();
        bundle.putInt("codigo", 0);
        bundle.putString("mensaje", "cancelado");
        delegate.taskCompletionResult(null, bundle);
        super.onCancelled();
    }
}
