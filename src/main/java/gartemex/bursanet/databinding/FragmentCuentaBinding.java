/*
 * Gives typed access to the view tree of the fragment_cuenta layout by holding a final, non-null
 * reference to each required child view, so callers never look views up themselves. Callers either
 * call inflate, which builds the tree and passes its root to bind, or call bind directly on a tree
 * that is already inflated. bind looks up each id in a fixed order and calls the private
 * constructor only once every lookup has returned a view. The first id that is not found stops the
 * process with a NullPointerException naming that id. After construction nothing changes: every
 * reference is final and is set exactly once.
 */
package gartemex.bursanet.databinding;

import gartemex.bursanet.R;
import gartemex.bursanet.widgets.FontManager.FontButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. The class is final and its constructor private, so bind, called directly or through
 * inflate, is the only way to get an instance.
 */
public final class FragmentCuentaBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. It is typed as
     * ConstraintLayout because bind casts the root to that class, so the layout's root must be
     * one.
     */
    private final ConstraintLayout rootView;

    /**
     * Every public field below is final and never null in a built instance, because bind returns
     * only after each lookup has found a view. Each field's type matches the cast that bind
     * applies to the view found under that id.
     */
    public final FontButton btnCerrarSesion;

    public final TextView cuentaBancaria;

    public final ImageView imageView34;

    public final ImageView imageView35;

    public final ImageView imageView356;

    public final ImageView imageView44;

    public final ImageView imgBanco;

    public final ImageView imgContract;

    public final ImageView imgLimite;

    public final ImageView imgPerfil;

    public final ConstraintLayout llAprendeInvertir;

    public final LinearLayout llButton;

    public final ConstraintLayout llLimiteTransferencias;

    public final ConstraintLayout llMasAjustes;

    public final ConstraintLayout llMasAyuda;

    public final ConstraintLayout llMasBanco;

    public final ConstraintLayout llMasContrato;

    public final ConstraintLayout llMasVideos;

    public final LinearLayout llMenu;

    public final ConstraintLayout llPerfilInversionista;

    public final TextView textView14;

    public final TextView textView23;

    public final TextView textView24;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView56;

    public final TextView tvBanco;

    public final TextView tvChip;

    public final TextView tvContract;

    public final TextView tvContracts;

    public final TextView tvLimite;

    public final TextView tvName;

    public final TextView tvPerfil;

    public final TextView tvSaludo;

    /**
     * Only stores the references and runs no checks of its own. It relies on bind having already
     * verified that each argument is non-null and of the right type.
     */
    private FragmentCuentaBinding(ConstraintLayout rootView, FontButton btnCerrarSesion,
            TextView cuentaBancaria, ImageView imageView34, ImageView imageView35,
            ImageView imageView356, ImageView imageView44, ImageView imgBanco,
            ImageView imgContract, ImageView imgLimite, ImageView imgPerfil,
            ConstraintLayout llAprendeInvertir, LinearLayout llButton,
            ConstraintLayout llLimiteTransferencias, ConstraintLayout llMasAjustes,
            ConstraintLayout llMasAyuda, ConstraintLayout llMasBanco,
            ConstraintLayout llMasContrato, ConstraintLayout llMasVideos, LinearLayout llMenu,
            ConstraintLayout llPerfilInversionista, TextView textView14, TextView textView23,
            TextView textView24, TextView textView4, TextView textView5, TextView textView56,
            TextView tvBanco, TextView tvChip, TextView tvContract, TextView tvContracts,
            TextView tvLimite, TextView tvName, TextView tvPerfil, TextView tvSaludo) {
        this.rootView = rootView;
        this.btnCerrarSesion = btnCerrarSesion;
        this.cuentaBancaria = cuentaBancaria;
        this.imageView34 = imageView34;
        this.imageView35 = imageView35;
        this.imageView356 = imageView356;
        this.imageView44 = imageView44;
        this.imgBanco = imgBanco;
        this.imgContract = imgContract;
        this.imgLimite = imgLimite;
        this.imgPerfil = imgPerfil;
        this.llAprendeInvertir = llAprendeInvertir;
        this.llButton = llButton;
        this.llLimiteTransferencias = llLimiteTransferencias;
        this.llMasAjustes = llMasAjustes;
        this.llMasAyuda = llMasAyuda;
        this.llMasBanco = llMasBanco;
        this.llMasContrato = llMasContrato;
        this.llMasVideos = llMasVideos;
        this.llMenu = llMenu;
        this.llPerfilInversionista = llPerfilInversionista;
        this.textView14 = textView14;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView56 = textView56;
        this.tvBanco = tvBanco;
        this.tvChip = tvChip;
        this.tvContract = tvContract;
        this.tvContracts = tvContracts;
        this.tvLimite = tvLimite;
        this.tvName = tvName;
        this.tvPerfil = tvPerfil;
        this.tvSaludo = tvSaludo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater creates no
     * layout params for the root, so the caller must supply them when it later adds the root to a
     * container.
     */
    public static FragmentCuentaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to LayoutInflater.inflate and attaches the root afterwards. That way the
     * returned view is the layout's own root and not the parent, which bind needs because it casts
     * the root to ConstraintLayout. Passing the parent still lets the inflater build layout params
     * that suit the parent's type. If attachToParent is true, parent must not be null, or addView
     * throws.
     */
    public static FragmentCuentaBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cuenta, parent, false);
        if (attachToParent) {
            // The root is attached before bind runs. So if the layout lacks a required view, the
            // tree is still added to parent at the moment bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree whose ids match fragment_cuenta, not only one that came from inflate.
     * A view of the wrong class under an id makes that lookup's cast throw ClassCastException. A
     * root that is not a ConstraintLayout makes the final cast throw, but only after every lookup
     * has succeeded.
     */
    public static FragmentCuentaBinding bind(View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id whose
        // lookup failed, which the error code below needs.
        int id;
        // The labelled block replaces a deep chain of nested ifs. Any failed lookup breaks out
        // past the return to the error code that follows the block, so the constructor is reached
        // only when every reference has been resolved.
        missingId: {
            // id is assigned before each findViewById, so it always names the lookup in progress.
            // If an assignment were moved after its lookup, the error would report the previous id
            // instead of the missing one.
            id = R.id.btn_cerrar_sesion;
            // findViewById searches rootView and its descendants. The cast is not checked against
            // the layout, so a view of another class under this id throws ClassCastException here
            // rather than producing null.
            FontButton btnCerrarSesion = (FontButton) rootView.findViewById(id);
            if (btnCerrarSesion == null) {
                break missingId;
            }

            id = R.id.cuentaBancaria;
            TextView cuentaBancaria = (TextView) rootView.findViewById(id);
            if (cuentaBancaria == null) {
                break missingId;
            }

            id = R.id.imageView34;
            ImageView imageView34 = (ImageView) rootView.findViewById(id);
            if (imageView34 == null) {
                break missingId;
            }

            id = R.id.imageView35;
            ImageView imageView35 = (ImageView) rootView.findViewById(id);
            if (imageView35 == null) {
                break missingId;
            }

            id = R.id.imageView356;
            ImageView imageView356 = (ImageView) rootView.findViewById(id);
            if (imageView356 == null) {
                break missingId;
            }

            id = R.id.imageView44;
            ImageView imageView44 = (ImageView) rootView.findViewById(id);
            if (imageView44 == null) {
                break missingId;
            }

            id = R.id.img_banco;
            ImageView imgBanco = (ImageView) rootView.findViewById(id);
            if (imgBanco == null) {
                break missingId;
            }

            id = R.id.img_contract;
            ImageView imgContract = (ImageView) rootView.findViewById(id);
            if (imgContract == null) {
                break missingId;
            }

            id = R.id.img_limite;
            ImageView imgLimite = (ImageView) rootView.findViewById(id);
            if (imgLimite == null) {
                break missingId;
            }

            id = R.id.img_perfil;
            ImageView imgPerfil = (ImageView) rootView.findViewById(id);
            if (imgPerfil == null) {
                break missingId;
            }

            id = R.id.ll_aprende_invertir;
            ConstraintLayout llAprendeInvertir = (ConstraintLayout) rootView.findViewById(id);
            if (llAprendeInvertir == null) {
                break missingId;
            }

            id = R.id.ll_button;
            LinearLayout llButton = (LinearLayout) rootView.findViewById(id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.ll_limite_transferencias;
            ConstraintLayout llLimiteTransferencias = (ConstraintLayout) rootView.findViewById(id);
            if (llLimiteTransferencias == null) {
                break missingId;
            }

            id = R.id.ll_mas_ajustes;
            ConstraintLayout llMasAjustes = (ConstraintLayout) rootView.findViewById(id);
            if (llMasAjustes == null) {
                break missingId;
            }

            id = R.id.ll_mas_ayuda;
            ConstraintLayout llMasAyuda = (ConstraintLayout) rootView.findViewById(id);
            if (llMasAyuda == null) {
                break missingId;
            }

            id = R.id.ll_mas_banco;
            ConstraintLayout llMasBanco = (ConstraintLayout) rootView.findViewById(id);
            if (llMasBanco == null) {
                break missingId;
            }

            id = R.id.ll_mas_contrato;
            ConstraintLayout llMasContrato = (ConstraintLayout) rootView.findViewById(id);
            if (llMasContrato == null) {
                break missingId;
            }

            id = R.id.ll_mas_videos;
            ConstraintLayout llMasVideos = (ConstraintLayout) rootView.findViewById(id);
            if (llMasVideos == null) {
                break missingId;
            }

            id = R.id.ll_menu;
            LinearLayout llMenu = (LinearLayout) rootView.findViewById(id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.ll_perfil_inversionista;
            ConstraintLayout llPerfilInversionista = (ConstraintLayout) rootView.findViewById(id);
            if (llPerfilInversionista == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = (TextView) rootView.findViewById(id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = (TextView) rootView.findViewById(id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.textView24;
            TextView textView24 = (TextView) rootView.findViewById(id);
            if (textView24 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = (TextView) rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = (TextView) rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView56;
            TextView textView56 = (TextView) rootView.findViewById(id);
            if (textView56 == null) {
                break missingId;
            }

            id = R.id.tv_banco;
            TextView tvBanco = (TextView) rootView.findViewById(id);
            if (tvBanco == null) {
                break missingId;
            }

            // Example: if the layout lacks tv_chip, every lookup from btn_cerrar_sesion through
            // tv_banco succeeds. id is then set to R.id.tv_chip, findViewById returns null, and
            // the break leaves id at R.id.tv_chip for the message. Later lookups such as
            // tv_contract and tv_saludo are never tried.
            id = R.id.tv_chip;
            TextView tvChip = (TextView) rootView.findViewById(id);
            if (tvChip == null) {
                break missingId;
            }

            id = R.id.tv_contract;
            TextView tvContract = (TextView) rootView.findViewById(id);
            if (tvContract == null) {
                break missingId;
            }

            id = R.id.tv_contracts;
            TextView tvContracts = (TextView) rootView.findViewById(id);
            if (tvContracts == null) {
                break missingId;
            }

            id = R.id.tv_limite;
            TextView tvLimite = (TextView) rootView.findViewById(id);
            if (tvLimite == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_perfil;
            TextView tvPerfil = (TextView) rootView.findViewById(id);
            if (tvPerfil == null) {
                break missingId;
            }

            id = R.id.tv_saludo;
            TextView tvSaludo = (TextView) rootView.findViewById(id);
            if (tvSaludo == null) {
                break missingId;
            }

            // Reached only when all lookups have returned views. The cast of the root to
            // ConstraintLayout happens here, after the child lookups, so a root of another class
            // is detected last.
            return new FragmentCuentaBinding((ConstraintLayout) rootView, btnCerrarSesion,
                    cuentaBancaria, imageView34, imageView35, imageView356, imageView44, imgBanco,
                    imgContract, imgLimite, imgPerfil, llAprendeInvertir, llButton,
                    llLimiteTransferencias, llMasAjustes, llMasAyuda, llMasBanco, llMasContrato,
                    llMasVideos, llMenu, llPerfilInversionista, textView14, textView23, textView24,
                    textView4, textView5, textView56, tvBanco, tvChip, tvContract, tvContracts,
                    tvLimite, tvName, tvPerfil, tvSaludo);
        }
        // Converts the failing numeric id into its full resource name, of the form
        // package:id/entry, so the message is readable. getResourceName throws
        // Resources.NotFoundException if the id has no matching resource.
        String missingId = rootView.getResources().getResourceName(id);
        // This String shares the name missingId with the label above, which Java allows because
        // labels and variables live in separate namespaces. The missing view is reported as a
        // NullPointerException, matching the null that findViewById returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
