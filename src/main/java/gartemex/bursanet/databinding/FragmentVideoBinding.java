/*
 * Binds the fourteen required views of the fragment_video layout to typed fields. The inflate
 * overloads load the layout and pass it to bind, which looks each id up under the root in a fixed
 * order. Bind builds the binding only when all fourteen views are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Its public fields are final and non-null once built; getRoot exposes the private root.
 */
public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three fields hold ConstraintLayout children (this one, pulsoDiario and termometroEconomico),
   * bound from snake_case ids such as R.id.analisis_semanal.
   */
  @NonNull
  public final ConstraintLayout analisisSemanal;

  @NonNull
  public final ImageView btnCloseVideo;

  @NonNull
  public final ImageView imgVideoDiaria;

  @NonNull
  public final ImageView imgVideoSemSecyEmp;

  @NonNull
  public final ImageView imgVideoSemTer;

  @NonNull
  public final ConstraintLayout pulsoDiario;

  @NonNull
  public final ConstraintLayout termometroEconomico;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView titlePulsoDiario;

  @NonNull
  public final TextView titleSectoresEmpresas;

  @NonNull
  public final TextView titleTermometroEconomico;

  /**
   * Private; called only by bind once all fourteen lookups have returned non-null views.
   */
  private FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout analisisSemanal, @NonNull ImageView btnCloseVideo,
      @NonNull ImageView imgVideoDiaria, @NonNull ImageView imgVideoSemSecyEmp,
      @NonNull ImageView imgVideoSemTer, @NonNull ConstraintLayout pulsoDiario,
      @NonNull ConstraintLayout termometroEconomico, @NonNull TextView textView44,
      @NonNull TextView textView46, @NonNull TextView textView48, @NonNull TextView textView69,
      @NonNull TextView titlePulsoDiario, @NonNull TextView titleSectoresEmpresas,
      @NonNull TextView titleTermometroEconomico) {
    this.rootView = rootView;
    this.analisisSemanal = analisisSemanal;
    this.btnCloseVideo = btnCloseVideo;
    this.imgVideoDiaria = imgVideoDiaria;
    this.imgVideoSemSecyEmp = imgVideoSemSecyEmp;
    this.imgVideoSemTer = imgVideoSemTer;
    this.pulsoDiario = pulsoDiario;
    this.termometroEconomico = termometroEconomico;
    this.textView44 = textView44;
    this.textView46 = textView46;
    this.textView48 = textView48;
    this.textView69 = textView69;
    this.titlePulsoDiario = titlePulsoDiario;
    this.titleSectoresEmpresas = titleSectoresEmpresas;
    this.titleTermometroEconomico = titleTermometroEconomico;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent, when given, only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws; the view stays
    // attached if bind then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but only succeeds for a tree holding all fourteen ids with views of the
   * declared types.
   */
  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of checks decides which id is reported: if analisis_semanal and btnCloseVideo
      // are both absent, the error names analisis_semanal.
      id = R.id.analisis_semanal;
      ConstraintLayout analisisSemanal = rootView.findViewById(id);
      if (analisisSemanal == null) {
        break missingId;
      }

      id = R.id.btnCloseVideo;
      ImageView btnCloseVideo = rootView.findViewById(id);
      if (btnCloseVideo == null) {
        break missingId;
      }

      id = R.id.imgVideoDiaria;
      ImageView imgVideoDiaria = rootView.findViewById(id);
      if (imgVideoDiaria == null) {
        break missingId;
      }

      id = R.id.imgVideoSemSecyEmp;
      ImageView imgVideoSemSecyEmp = rootView.findViewById(id);
      if (imgVideoSemSecyEmp == null) {
        break missingId;
      }

      id = R.id.imgVideoSemTer;
      ImageView imgVideoSemTer = rootView.findViewById(id);
      if (imgVideoSemTer == null) {
        break missingId;
      }

      id = R.id.pulso_diario;
      ConstraintLayout pulsoDiario = rootView.findViewById(id);
      if (pulsoDiario == null) {
        break missingId;
      }

      id = R.id.termometro_economico;
      ConstraintLayout termometroEconomico = rootView.findViewById(id);
      if (termometroEconomico == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      // Same R.id.textView48 constant as in FragmentVentaMercadoDeCapitalesBinding; the search is
      // limited to this rootView.
      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = rootView.findViewById(id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.title_pulso_diario;
      TextView titlePulsoDiario = rootView.findViewById(id);
      if (titlePulsoDiario == null) {
        break missingId;
      }

      id = R.id.title_sectores_empresas;
      TextView titleSectoresEmpresas = rootView.findViewById(id);
      if (titleSectoresEmpresas == null) {
        break missingId;
      }

      id = R.id.title_termometro_economico;
      TextView titleTermometroEconomico = rootView.findViewById(id);
      if (titleTermometroEconomico == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown after all lookups succeed.
      return new FragmentVideoBinding((ConstraintLayout) rootView, analisisSemanal, btnCloseVideo,
          imgVideoDiaria, imgVideoSemSecyEmp, imgVideoSemTer, pulsoDiario, termometroEconomico,
          textView44, textView46, textView48, textView69, titlePulsoDiario, titleSectoresEmpresas,
          titleTermometroEconomico);
    }
    // Yields a name like gartemex.bursanet:id/imgVideoDiaria for the id that broke out, so the
    // message names the view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
